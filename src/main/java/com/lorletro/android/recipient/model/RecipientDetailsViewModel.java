/*
 * Immutable, serializable holder of a recipient's name, address, phone number and disbursement
 * details, each exposed twice to the binding layer. A text getter returns the raw value, and a
 * visibility getter computes an int from that same value through VisibilityUtils. Each @BindTo
 * pairs a getter with a view id: visibility getters use the id form with Property.VISIBILITY, and
 * text getters use the value form.
 */
package com.lorletro.android.recipient.model;

import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;

import java.io.Serializable;

import util.VisibilityUtils;

public class RecipientDetailsViewModel implements Serializable {

    /**
     * Declared explicitly so Java serialization uses this fixed id instead of computing one from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String address;
    private final String phoneNumber;
    private final String disbursementDetails;

    public RecipientDetailsViewModel(String name, String address, String phoneNumber, String disbursementDetails) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.disbursementDetails = disbursementDetails;
    }

    /**
     * The visibility comes from the name value alone, so it can change only by building a new
     * instance with a different name.
     */
    @BindTo(id = 2131363094, property = Property.VISIBILITY)
    public int getNameVisibility() {
        return VisibilityUtils.visibilityOf(name);
    }

    @BindTo(id = 2131363087, property = Property.VISIBILITY)
    public int getAddressVisibility() {
        return VisibilityUtils.visibilityOf(address);
    }

    @BindTo(id = 2131363097, property = Property.VISIBILITY)
    public int getPhoneNumberVisibility() {
        return VisibilityUtils.visibilityOf(phoneNumber);
    }

    @BindTo(id = 2131362383, property = Property.VISIBILITY)
    public int getDisbursementDetailsVisibility() {
        return VisibilityUtils.visibilityOf(disbursementDetails);
    }

    @BindTo(value = 2131363088)
    public String getAddress() {
        return address;
    }

    @BindTo(value = 2131362384)
    public String getDisbursementDetails() {
        return disbursementDetails;
    }

    @BindTo(value = 2131363095)
    public String getName() {
        return name;
    }

    @BindTo(value = 2131363098)
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
