package com.lorletro.android.mapi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier annotation indicating the field uses the MAPI API-Auth API
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MapiAuth { }
