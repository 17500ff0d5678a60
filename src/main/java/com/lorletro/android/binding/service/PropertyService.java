/*
 * Gives the binding service reflective access to bean properties: it lists an object's getters as
 * property descriptors and reads or writes a named property. Method lists come from MethodCache
 * and single descriptors from PropertyCache, so reflection on a class is repeated only when its
 * cache entry is missing. Property names keep the getter's capitalization: getText gives "Text",
 * and a lookup of "Text" matches a getter named getText with a non-void return type.
 */
package com.lorletro.android.binding.service;

import com.google.common.collect.Iterables;
import com.lorletro.android.binding.model.PropertyDescriptor;
import com.lorletro.android.binding.predicate.GetterPredicate;
import com.lorletro.android.binding.transformer.PropertyDescriptorTransformer;
import com.lorletro.android.common.service.LogServiceImpl;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the service that deals directly with
 * property descriptors.
 *
 */
@Singleton
public class PropertyService {
    private LogServiceImpl logService;
    private GetterPredicate getterPredicate;
    private PropertyDescriptorTransformer propertyDescriptorTransformer;
    private MethodCache methodCache;
    private PropertyCache propertyCache;

    @Inject
    public PropertyService(LogServiceImpl logService,
                           GetterPredicate getterPredicate,
                           PropertyDescriptorTransformer propertyDescriptorTransformer,
                           MethodCache methodCache,
                           PropertyCache propertyCache) {
        this.logService = logService;
        this.getterPredicate = getterPredicate;
        this.propertyDescriptorTransformer = propertyDescriptorTransformer;
        this.methodCache = methodCache;
        this.propertyCache = propertyCache;
    }

    public Iterable<PropertyDescriptor> getPropertyDescriptors(Object obj) {
        Iterable<Method> methods = methodCache.getMethods(obj.getClass());
        Iterable<Method> getters = Iterables.filter(methods, getterPredicate);

        return Iterables.transform(getters, propertyDescriptorTransformer);
    }

    public PropertyDescriptor getPropertyDescriptor(Object obj, String propertyName) {
        return propertyCache.getPropertyDescriptor(obj.getClass(), propertyName);
    }

    /**
     * Returns null both when the property has no descriptor and when the getter throws, so callers
     * cannot tell a failed read from a property that really holds null.
     */
    public Object getPropertyValue(Object obj, String propertyName) {
        Object value = null;
        try {
            PropertyDescriptor propertyDescriptor = getPropertyDescriptor(obj, propertyName);
            if (propertyDescriptor != null) {
                value = propertyDescriptor.getGetter().invoke(obj);
            }
        } catch (Throwable throwable) {
            logService.debug("BindingService: Unable to read property '" + propertyName + "' from object: " + obj);
        }
        return value;
    }

    /**
     * Writing needs a setter named "set" plus the property name whose parameter type equals the
     * getter's return type; without one the call does nothing and logs nothing, while a failing
     * invoke, such as one given a value of the wrong type, is caught and logged with its message.
     */
    public void setPropertyValue(Object obj, String propertyName, Object value) {
        try {
            PropertyDescriptor propertyDescriptor = getPropertyDescriptor(obj, propertyName);
            if (propertyDescriptor == null) {
                logService.debug("BindingService: Unable to find property '" + propertyName + "' of object: " + obj + " (Does it have a getter?)");
            } else {
                Method setter = propertyDescriptor.getSetter();
                if (setter != null) {
                    setter.invoke(obj, value);
                }
            }
        } catch (Throwable throwable) {
            logService.debug("BindingService: Unable to write to property '" +
                    propertyName + "' of object: " +
                    obj + " - Exception: " + throwable.getMessage());
        }
    }
}
