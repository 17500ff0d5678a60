/*
 * Property set for ValidationFailureMessage: calls the inherited service-message definitions
 * first, then adds one required property, validationItems, whose elements are
 * ValidationFailureItem.
 */
package com.paypal.android.foundation.core.model;

class ValidationFailureMessagePropertySet extends ServiceMessage.ServiceMessagePropertySet {
    static final String KEY_validationFailureMessage_validationItems = "validationItems";
    
    @Override
    protected void defineProperties() {
        super.defineProperties();
        addProperty(Property.create(KEY_validationFailureMessage_validationItems, ValidationFailureItem.class, PropertyTraits.getInstance().required(), null));
    }
}
