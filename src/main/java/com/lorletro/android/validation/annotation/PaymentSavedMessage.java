package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates payment saved message
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface PaymentSavedMessage {
}
