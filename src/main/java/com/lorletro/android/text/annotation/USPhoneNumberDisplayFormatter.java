/*
 * A runtime-retained injection qualifier that marks one binding apart from others of the same
 * type.
 */
package com.lorletro.android.text.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface USPhoneNumberDisplayFormatter {

}
