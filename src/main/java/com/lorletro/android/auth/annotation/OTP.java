/*
 * Runtime-retained injection qualifier that tells this binding apart from others of the same type.
 */
package com.lorletro.android.auth.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OTP {
}
