/*
 * Stores four strings fixed at construction; each getter returns its value unchanged, with no
 * checks or formatting.
 */
package com.lorletro.android.app.fragment.myprofile;

/**
 * The texts the my-profile screen shows, each already formatted; any of them may be null.
 */
public class MyProfileModel {

    private final String fullName;
    private final String primaryEmail;
    private final String phoneNumber;
    private final String address;

    /**
     * Arguments are stored in the order given with no validation, so two strings swapped at a call
     * site would go unnoticed here.
     */
    public MyProfileModel(String fullName, String primaryEmail, String phoneNumber, String address) {
        this.fullName = fullName;
        this.primaryEmail = primaryEmail;
        this.phoneNumber = phoneNumber;
        this.address = address;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }
}
