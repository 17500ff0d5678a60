package com.lorletro.android.app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the main Application.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication { }
