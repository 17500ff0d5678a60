package com.lorletro.android.binding.predicate;

import com.google.common.base.Predicate;

import java.lang.reflect.Method;

/**
 * Use this predicate to check to see if a method
 * matches a property.
 *
 */
public class PropertyPredicate implements Predicate<Method> {
    private String propertyName;

    public PropertyPredicate(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Matches "get" plus the exact property name, case-sensitive, with any return type except
     * void.
     */
    @Override
    public boolean apply(Method method) {
        return method.getName().equals("get" + this.propertyName) &&
                method.getReturnType() != void.class;
    }
}
