/*
 * Runtime-retained qualifier annotation that marks one binding among several of the same type.
 */
package com.lorletro.android.transfercancellation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TransferCancellationConflictError {
}
