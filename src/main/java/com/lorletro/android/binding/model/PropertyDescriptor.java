package com.lorletro.android.binding.model;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class represents a bean-style property - we expect
 * the getter and setter for a property to conform to the
 * standard.
 *
 */
public class PropertyDescriptor {
    public static final String GETTER_PREFIX = "get";
    public static final String SETTER_PREFIX = "set";

    public static final String GETTER_EXPECTED = "This constructor expects a getter as its argument, but received: ";

    private Method getter;

    /**
     * Rejects any method whose name does not start with "get", so boolean "is" getters are never
     * accepted.
     */
    public PropertyDescriptor(final @NotNull Method getter) {
        if (!getter.getName().startsWith(GETTER_PREFIX)) {
            throw new IllegalArgumentException(GETTER_EXPECTED + getter.getName());
        }

        this.getter = getter;
    }

    /**
     * Strips the prefix and keeps the case, so "getFirstName" gives "FirstName".
     */
    public String getPropertyName() {
         return getter.getName().substring(GETTER_PREFIX.length());
    }

    public Method getGetter() {
        return getter;
    }

    /**
     * Looks up a public "set" method whose one parameter is exactly the getter's return type.
     * Returns null when there is none.
     */
    @Nullable
    public Method getSetter() {
        Method method = null;
        try {
            method = getter.getDeclaringClass().getMethod(SETTER_PREFIX + getPropertyName(), getGetter().getReturnType());
        } catch (NoSuchMethodException e) {
            // Does not have a setter - OK
        }
        return method;
    }
}
