package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates that a field map containing transformation of validation mapi field codes to GA mapi field codes.
 * We will need this to make sure we don't break our analytics when mapi changes names to a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ValidationAnalyticsFieldMap {
}
