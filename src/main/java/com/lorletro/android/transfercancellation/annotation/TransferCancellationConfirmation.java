/*
 * Qualifier annotation retained at runtime, so injection can distinguish otherwise identical
 * bindings of a type.
 */
package com.lorletro.android.transfercancellation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TransferCancellationConfirmation {
}
