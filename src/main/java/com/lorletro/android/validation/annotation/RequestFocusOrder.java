package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates that the {@link java.util.Comparator<android.view.View>} for the sole
 * purpose of comparing views just before the framework requests focus on a particular
 * view. This is useful when the framework requests the focus to be on the first error field based on it's
 * screen position rather than the order in the error collection that the error messages are returned.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface RequestFocusOrder {
}
