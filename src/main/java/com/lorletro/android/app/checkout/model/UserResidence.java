/*
 * Pairs an address with how its normalization ended. It is not Serializable, so any Serializable
 * class holding it in a non-transient field would fail to serialize.
 */
package com.lorletro.android.app.checkout.model;

import com.lorletro.android.business.address.model.Address;

public class UserResidence {
    private final Address address;
    private final AddressNormalization addressNormalization;

    public UserResidence(Address address, AddressNormalization addressNormalization) {
        this.address = address;
        this.addressNormalization = addressNormalization;
    }

    public Address getAddress() {
        return this.address;
    }

    public AddressNormalization getAddressNormalization() {
        return this.addressNormalization;
    }
}
