package com.lorletro.android.binding.service;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Iterables;
import com.lorletro.android.binding.model.PropertyCacheKey;
import com.lorletro.android.binding.model.PropertyDescriptor;
import com.lorletro.android.binding.predicate.PropertyPredicate;

import java.lang.reflect.Method;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is responsible for caching property descriptors - we get a cache miss if we need to compute
 * the property descriptor, but a cache hit if we have it cached. We do this caching for speed.
 *
 * The cache is keyed on a tuple of (clazz,propertyName).
 */
@Singleton
public class PropertyCache extends CacheLoader<PropertyCacheKey, PropertyDescriptor> {
    /**
     * Keyed on (class, property name), with at most 1000 entries.
     */
    private LoadingCache<PropertyCacheKey,PropertyDescriptor> cache;
    private MethodCache methodCache;

    @Inject
    public PropertyCache(MethodCache methodCache) {
        cache = CacheBuilder.newBuilder().maximumSize(1000).build(this);
        this.methodCache = methodCache;
    }

    /**
     * Takes the first public method matching "get" plus the name with a non-void return, and
     * returns null when none matches.
     */
    @Override
    public PropertyDescriptor load(PropertyCacheKey key) throws Exception {
        Iterable<Method> methods = methodCache.getMethods(key.getBeanClass());
        Iterable<Method> getters = Iterables.filter(methods, new PropertyPredicate(key.getPropertyName()));

        Iterator<Method> iterator = getters.iterator();
        return iterator.hasNext() ? new PropertyDescriptor(iterator.next()) : null;
    }

    /**
     * A new key is built on every call, so lookups hit the cache only if PropertyCacheKey compares
     * by value.
     */
    public PropertyDescriptor getPropertyDescriptor(Class<?> beanClass, String propertyName) {
        return cache.getUnchecked(new PropertyCacheKey(beanClass, propertyName));
    }
}
