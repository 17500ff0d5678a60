package com.lorletro.android.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates {@link javax.inject.Provider} of a {@link android.widget.ScrollView} id
 * whenever a form containing view flips between its child views
 * (for instance, when Edit and Summary views flip).
 * A form scrollview, must wrap the whole form.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface FormScrollViewId {
}
