/*
 * Maps a row of the Countries table for ORMLite, keyed by a two-character country code, with a
 * name and a string of available disbursement types. Equality and hashing use only the code and
 * the name.
 */
package com.lorletro.android.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Countries")
public class Country {

    @DatabaseField(id = true, width = 2)
    private String countryCode;
    @DatabaseField
    private String countryName;
    @DatabaseField
    private String availableDisbursementTypes;

    Country() {
        // Default constructor is required by ORMLite
    }

    public Country(String countryCode, String countryName, String availableDisbursementTypes) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.availableDisbursementTypes = availableDisbursementTypes;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Seeds with 31 * 17 = 527 rather than the running result; for code "US", whose String
        // hash is 2718, this gives 3245 before the name is mixed in. A null code throws
        // NullPointerException.
        result = prime * 17 + countryCode.hashCode();
        result = prime * result + ((countryName == null) ? 0 : countryName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }

        // With no name, a distinct object is never equal, not even one with the same code and no
        // name.
        if (countryName == null) {
            return false;
        }

        Country country = (Country) obj;
        return !(!countryCode.equals(country.countryCode) || !countryName.equals(country.countryName));
    }

    public String getAvailableDisbursementTypes() {
        return availableDisbursementTypes;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

}
