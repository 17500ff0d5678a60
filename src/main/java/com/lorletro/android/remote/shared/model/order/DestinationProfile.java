package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order destination
 */
public class DestinationProfile {
    /**
     * All name parts and contact fields are final and unchecked. Optional parts such as middleName
     * or maternalName may be passed as null and are kept as null.
     */
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String maternalName;
    private final String email;
    private final String country;

    /**
     * Creates an instance of {@code DestinationProfile}
     * @param firstName the first name
     * @param middleName the middle name
     * @param lastName the last name
     * @param maternalName the mothers name
     * @param email the email
     * @param country the country
     */
    public DestinationProfile(String firstName, String middleName, String lastName, String maternalName, String email, String country) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.maternalName = maternalName;
        this.email = email;
        this.country = country;
    }
    public String getCountry() {
        return country;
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
