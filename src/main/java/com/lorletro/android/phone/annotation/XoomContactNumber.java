package com.lorletro.android.phone.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for a {@link String} fetched from a {@code String} resource encoding the official,
 * customer-facing phone number of Xoom.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface XoomContactNumber {
}
