/*
 * Runtime-retained qualifier that marks the String holding the INR disbursement disclaimer.
 */
package com.lorletro.android.recipient.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface RupeeDisclaimer {
}
