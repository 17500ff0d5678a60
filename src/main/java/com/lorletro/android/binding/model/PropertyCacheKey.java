package com.lorletro.android.binding.model;

/**
 * Cache key for a property descriptor: a bean class and a property name. Two keys are equal when
 * both parts are, so a key built anew finds the cached entry.
 */
public class PropertyCacheKey {
    private final Class<?> beanClass;
    private final String propertyName;

    /**
     * Neither part may be null: equals() and hashCode() call methods on both.
     */
    public PropertyCacheKey(Class<?> beanClass, String propertyName) {
        this.beanClass = beanClass;
        this.propertyName = propertyName;
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares the exact class, so a subclass key never equals a PropertyCacheKey.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PropertyCacheKey that = (PropertyCacheKey) o;
        return beanClass.equals(that.beanClass) && propertyName.equals(that.propertyName);
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals(), so equal keys always give equal hashes.
        return 31 * beanClass.hashCode() + propertyName.hashCode();
    }

    @Override
    public String toString() {
        return beanClass.getName() + "." + propertyName;
    }
}
