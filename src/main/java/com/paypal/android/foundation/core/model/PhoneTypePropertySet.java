package com.paypal.android.foundation.core.model;

/**
 * Its properties come from NamedModelObjectPropertySet; only the id class is bound here.
 */
class PhoneTypePropertySet extends NamedModelObjectPropertySet<PhoneType.Id> {
    @Override
    protected Class<PhoneType.Id> getIdClass() {
        return PhoneType.Id.class;
    }
}
