package com.paypal.android.foundation.core.model;

/**
 * IMutableDataObject is an interface for mutable objects.
 *
 * Mutable object is used by SDK to create instances of data objects.  For example, SDK first creates a mutable object,
 * and set different values, and then finally call build() to create an instance of data object.
 *
 *
 *
 */

public interface IMutableDataObject<T extends IDataObject, MT extends IMutableDataObject > extends PropertySetContainer {

    /**
     * Returns Class information of object to be built.
     */
    Class<T> getDataObjectClass();

    /**
     * Builds a dataObject from mutable object.
     * @return Instance of custom data object.
     */
    T build();
}
