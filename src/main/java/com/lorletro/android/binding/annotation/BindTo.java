package com.lorletro.android.binding.annotation;

import com.lorletro.android.binding.model.Property;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation binds the property of an object to a
 * field in a view. This makes it straightforward to have
 * the binding system move data from the view to the
 * object and vise-versa.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindTo {
    /**
     * Specify the field of the object we are bound
     * to.
     *
     * This can be used to bind from a text field, to a
     * check box for example.
     *
     * By default we assume text.
     */
    Property property() default Property.TEXT;

    /**
     * This is the id of the view that were are
     * reading from and writing to.
     */
    int view() default -1;

    /**
     * This is an alias for the view property. Just in case
     * somebody likes to type less ;)
     */
    int value() default -1;

    /**
     * Another alias for the view property.
     */
    int id() default -1;
}
