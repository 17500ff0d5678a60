/*
 * Qualifier annotation, kept at runtime, that selects one binding of a type.
 */
package com.lorletro.android.ui.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface FailSafe {

}
