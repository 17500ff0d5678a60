package com.lorletro.android.binding.service;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is responsible for caching the public methods of classes,
 * keeping at most a bounded number of classes.
 *
 */
@Singleton
public class MethodCache extends CacheLoader<Class<?>, List<Method>> {
    private LoadingCache<Class<?>, List<Method>> cache;

    @Inject
    public MethodCache() {
        // Holds at most 1000 classes. Past that, entries are evicted and reloaded on their next
        // use.
        cache = CacheBuilder.newBuilder().maximumSize(1000).build(this);
    }

    @Override
    public List<Method> load(Class<?> key) throws Exception {
        // getMethods returns public methods, including inherited ones.
        return Arrays.asList(key.getMethods());
    }

    public List<Method> getMethods(Class<?> key) {
        // getUnchecked throws an unchecked exception if loading fails.
        return cache.getUnchecked(key);
    }
}
