/*
 * Holds the sign-up form values as a serializable bean of seven string fields with plain getters
 * and setters. Five setters carry @BindTo with a form view id, the same five ids that
 * SignupFragmentModule maps to field paths and analytics names. The two country ISO setters have
 * no @BindTo and are not tied to any view id.
 */
package com.lorletro.android.signup.model;

import com.lorletro.android.app.R;
import com.lorletro.android.binding.annotation.BindTo;

import java.io.Serializable;

public class Signup implements Serializable {
    /**
     * Kept fixed so serialized forms stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String countryOfResidenceISO;
    private String recipientCountryISO;
    private String emailAddress;
    private String password;

    public String getFirstName() {
        return firstName;
    }

    @BindTo(R.id.firstName)
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @BindTo(R.id.lastName)
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @BindTo(R.id.phoneNumber)
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryOfResidenceISO() {
        return countryOfResidenceISO;
    }

    public void setCountryOfResidenceISO(String countryOfResidenceISO) {
        this.countryOfResidenceISO = countryOfResidenceISO;
    }

    public String getRecipientCountryISO() {
        return recipientCountryISO;
    }

    public void setRecipientCountryISO(String recipientCountryISO) {
        this.recipientCountryISO = recipientCountryISO;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @BindTo(R.id.emailAddress)
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    @BindTo(R.id.password)
    public void setPassword(String password) {
        this.password = password;
    }
}
