package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier that tells the framework to inject the map of validation error events.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ValidationMixPanelEvent {

}
