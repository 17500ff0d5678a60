package com.lorletro.android.binding.predicate;

import com.google.common.base.Predicate;
import com.lorletro.android.binding.model.PropertyDescriptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Use this predicate to find the bean-style getters of a class:
 * non-static methods named "get" plus a property name that take
 * no arguments and return a value. getClass() is one of them.
 *
 */
@Singleton
public class GetterPredicate implements Predicate<Method> {

    @Inject public GetterPredicate() {}

    @Override
    public boolean apply(Method method) {
        // A method named only the prefix has no property name, so the length check drops it.
        // Static methods drop out too, since there is no bean to call them on.
        return method.getName().startsWith(PropertyDescriptor.GETTER_PREFIX) &&
                method.getName().length() > PropertyDescriptor.GETTER_PREFIX.length() &&
                method.getParameterTypes().length == 0 &&
                method.getReturnType() != void.class &&
                !Modifier.isStatic(method.getModifiers());
    }

}
