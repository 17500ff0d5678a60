/*
 * View model of one recipient's name, five address lines, two phone numbers and email. Its getters
 * carry @BindTo ids, so a binding service can copy text and visibility onto views. Text getters
 * return the fields as given. Each visibility getter runs the matching field through
 * getFieldVisibility, so visibility follows whether that field has text. The name and contact
 * fields drive a surrounding container, while each address line drives its own view.
 */
package com.lorletro.android.recipient.model;

import com.lorletro.android.app.R;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;
import com.lorletro.android.common.util.AppUtil;

import java.io.Serializable;

import org.springframework.util.StringUtils;

public class RecipientViewModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String addressLine4;
    private String addressLine5;
    private String mobileNumber;
    private String phoneNumber;
    private String email;

    /**
     * Stores every value verbatim; a null field is accepted and simply counts as having no text
     * for visibility.
     */
    public RecipientViewModel(String name, String addressLine1, String addressLine2, String addressLine3,
                              String addressLine4, String addressLine5, String mobileNumber, String phoneNumber, String email) {
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.addressLine4 = addressLine4;
        this.addressLine5 = addressLine5;
        this.mobileNumber = mobileNumber;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    /**
     * Name text goes to recipientName, but its visibility drives name_container, so the whole
     * container is shown or hidden, not just the text view.
     */
    @BindTo(R.id.recipientName)
    public String getName() {
        return name;
    }

    @BindTo(R.id.address1)
    public String getAddressLine1() {
        return addressLine1;
    }

    @BindTo(R.id.address2)
    public String getAddressLine2() {
        return addressLine2;
    }

    @BindTo(R.id.address3)
    public String getAddressLine3() {
        return addressLine3;
    }

    @BindTo(R.id.address4)
    public String getAddressLine4() {
        return addressLine4;
    }

    @BindTo(R.id.address5)
    public String getAddressLine5() {
        return addressLine5;
    }

    @BindTo(R.id.phoneMobile)
    public String getMobileNumber() {
        return mobileNumber;
    }

    @BindTo(R.id.phoneOther)
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @BindTo(R.id.phoneEmail)
    public String getEmail() {
        return email;
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.name_container)
    public int getNameVisibility() {
        return getFieldVisibility(name);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.mobile_container)
    public int getMobileNumberVisibility() {
        return getFieldVisibility(mobileNumber);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.phone_container)
    public int getPhoneNumberVisibility() {
        return getFieldVisibility(phoneNumber);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.email_container)
    public int getEmailVisibility() {
        return getFieldVisibility(email);
    }

    /**
     * Here text and visibility target the same view id, address1, so the line's own view is shown
     * or hidden.
     */
    @BindTo(property = Property.VISIBILITY, view = R.id.address1)
    public int getAddress1Visibility() {
        return getFieldVisibility(addressLine1);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.address2)
    public int getAddress2Visibility() {
        return getFieldVisibility(addressLine2);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.address3)
    public int getAddress3Visibility() {
        return getFieldVisibility(addressLine3);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.address4)
    public int getAddress4Visibility() {
        return getFieldVisibility(addressLine4);
    }

    @BindTo(property = Property.VISIBILITY, view = R.id.address5)
    public int getAddress5Visibility() {
        return getFieldVisibility(addressLine5);
    }

    /**
     * StringUtils.hasText is false for null, "" and "  " and true for " A ", so values that hold
     * only whitespace count as empty; the boolean goes to AppUtil.visibleOrGone for the int flag.
     */
    private int getFieldVisibility(String field) {
        return AppUtil.visibleOrGone(StringUtils.hasText(field));
    }
}
