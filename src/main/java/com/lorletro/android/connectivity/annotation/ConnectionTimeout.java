/*
 * Qualifier, kept at runtime, that separates bindings of the same type under this marker.
 */
package com.lorletro.android.connectivity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectionTimeout {
}
