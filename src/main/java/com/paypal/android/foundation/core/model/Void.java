/*
 * Empty model object: built with no JSON object or parsing context, and naming neither a mutable
 * class nor a property set.
 */
package com.paypal.android.foundation.core.model;

public class Void extends ModelObject {
    public Void() {
        super(null, null);
    }

    @Override
    protected Class getMutableClass() {
        return null;
    }

    @Override
    protected Class getPropertySetClass() {
        return null;
    }
}
