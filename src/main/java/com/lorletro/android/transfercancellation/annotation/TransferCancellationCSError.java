/*
 * Qualifier annotation, kept at runtime, letting injection tell apart bindings that share one
 * type.
 */
package com.lorletro.android.transfercancellation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TransferCancellationCSError {
}
