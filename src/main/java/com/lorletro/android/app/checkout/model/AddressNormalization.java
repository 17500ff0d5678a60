/*
 * Outcome of normalizing an address, stored beside it in UserResidence.
 */
package com.lorletro.android.app.checkout.model;

public enum AddressNormalization {
    APPLIED,
    OVERRIDDEN,
    API_DOWN,
    CANNOT_NORMALIZE
}
