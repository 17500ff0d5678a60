/*
 * Immutable set of a recipient's name parts and email, nested as the profile in RecipientRequest.
 * Name parts stay separate (first, middle, last, maternal), and nothing is validated or joined
 * here, so null or empty parts pass through unchanged.
 */
package com.lorletro.android.remote.cool.model;

public class RecipientProfile {

    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String maternalName;
    private final String email;

    public RecipientProfile(String firstName, String middleName, String lastName, String maternalName, String email) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.maternalName = maternalName;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaternalName() {
        return maternalName;
    }

    public String getMiddleName() {
        return middleName;
    }
}
