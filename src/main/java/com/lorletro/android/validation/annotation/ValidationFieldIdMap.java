package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates that a field map containing association of fields and mapi field codes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ValidationFieldIdMap {
}
