/*
 * Converts between the string form of a UniqueId and the instance held for a given subtype.
 * toInternal looks the string up through UniqueId.forKey, which caches instances, so equal strings
 * map to the same cached instance. toExternal returns the id's string value.
 */
package com.paypal.android.foundation.core.model;

import util.Preconditions;

public class UniqueIdPropertyTranslator<T extends UniqueId> implements PropertyTranslator {

    private Class<T> type;

    /**
     * type sets which UniqueId subclass toInternal produces, and it is reported as the internal
     * type.
     */
    public UniqueIdPropertyTranslator(Class<T> type) {
        this.type = type;
    }

    @Override
    public Class getExternalType() {
        return String.class;
    }

    @Override
    public Object toInternal(Object currencyCodeString) {
        // The argument must be non-null and a String, matching getExternalType.
        Preconditions.checkNotNull(currencyCodeString);
        Preconditions.checkInstance(currencyCodeString, this.getExternalType());

        if (!getExternalType().isAssignableFrom(currencyCodeString.getClass())) {
            return null;
        }

        String currencyCodeStr = (String) currencyCodeString;
        T result = null;

        if (currencyCodeStr != null) {
            // forKey rejects the abstract UniqueId itself and, on a cache miss, builds the subtype
            // through its String constructor.
            result = UniqueId.forKey(type, currencyCodeStr);
        }

        return result;
    }

    @Override
    public Object toExternal(Object currencyCode) {
        Preconditions.checkNotNull(currencyCode);
        Preconditions.checkInstance(currencyCode, this.getInternalType());

        if (!UniqueId.class.isAssignableFrom(currencyCode.getClass())) {
            return null;
        }

        UniqueId numericCurrencyCode = (UniqueId) currencyCode;
        String result = null;

        if (numericCurrencyCode != null) {
            result = numericCurrencyCode.getValue();
        }

        return result;
    }

    @Override
    public Class getInternalType() {
        return type;
    }
}
