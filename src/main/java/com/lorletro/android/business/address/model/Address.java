/*
 * Holds a postal address as an immutable, serializable value of eight string fields, set once in
 * the constructor and read back through getters. Equality and hashing both cover all eight fields,
 * so two instances with the same text in every field are interchangeable as map keys or set
 * members, and toString prints every field on its own line.
 */
package com.lorletro.android.business.address.model;

import java.io.Serializable;
import java.util.Objects;

public class Address implements Serializable {
    /**
     * Pinning the serial version keeps previously serialized addresses readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private final String addressLine1;
    private final String addressLine2;
    private final String countryCode;
    private final String city;
    private final String subdivisionName;
    private final String subdivisionCode;
    private final String postalCode;
    private final String countryName;

    /**
     * Every argument is a String and none is checked, so any field may be null and swapped
     * arguments compile silently; keep callers in this exact positional order.
     */
    public Address(String addressLine1, String addressLine2, String countryCode, String city,
            String subdivisionName, String subdivisionCode, String postalCode,
            String countryName) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.countryCode = countryCode;
        this.city = city;
        this.subdivisionName = subdivisionName;
        this.subdivisionCode = subdivisionCode;
        this.postalCode = postalCode;
        this.countryName = countryName;
    }

    /**
     * Objects.equals treats two nulls as equal, so addresses whose missing parts are all null on
     * both sides still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof Address))
            return false;
        Address address = (Address) o;
        return Objects.equals(addressLine1, address.addressLine1) &&
               Objects.equals(addressLine2, address.addressLine2) &&
               Objects.equals(countryCode, address.countryCode) &&
               Objects.equals(city, address.city) &&
               Objects.equals(subdivisionName, address.subdivisionName) &&
               Objects.equals(subdivisionCode, address.subdivisionCode) &&
               Objects.equals(postalCode, address.postalCode) &&
               Objects.equals(countryName, address.countryName);
    }

    /**
     * Hashes the same eight fields that equals compares, keeping equal addresses in the same hash
     * bucket as the equals/hashCode contract requires.
     */
    @Override
    public int hashCode() {
        return Objects.hash(addressLine1, addressLine2, countryCode, city, subdivisionName,
                            subdivisionCode, postalCode, countryName);
    }

    /**
     * Null fields appear as the text "null", for example "  city: null".
     */
    @Override
    public String toString() {
        return "class Address {\n" + "  addressLine1: " + addressLine1 + "\n" + "  addressLine2: " +
               addressLine2 + "\n" + "  countryCode: " + countryCode + "\n" + "  city: " + city +
               "\n" + "  subdivisionName: " + subdivisionName + "\n" + "  subdivisionCode: " +
               subdivisionCode + "\n" + "  postalCode: " + postalCode + "\n" + "  countryName: " +
               countryName + "\n" + "}\n";
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSubdivisionCode() {
        return subdivisionCode;
    }

    public String getSubdivisionName() {
        return subdivisionName;
    }
}
