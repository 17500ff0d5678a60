package com.lorletro.android.binding.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation when you want the binding system
 * to find the view to attach the properties to for you.
 *
 * Annotate your getter.
 *
 * The value of the property you're tagging must be an integer;
 * otherwise a warning is logged and no view id is used.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewId {
}
