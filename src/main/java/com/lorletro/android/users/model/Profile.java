/*
 * Profile rows are built from the server's sender or recipient model through one of the two
 * copying constructors, each of which copies the name and contact fields and then hands the
 * address to setAddress, which owns every address column. The no-argument constructor lets ORMLite
 * create an empty instance when it reads a row and fill the annotated fields from the columns.
 * Each field is one column, and the getters and setters change one column at a time with no
 * cross-checks, so only setAddress keeps the address columns consistent with each other.
 */
package com.lorletro.android.users.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.mapi.model.Address;
import com.lorletro.android.mapi.model.NamedValue;
import com.lorletro.android.mapi.model.RecipientProfile;
import com.lorletro.android.mapi.model.SenderProfile;

/**
 * Row of the local "Profiles" table: a sender or recipient profile with its address flattened into
 * columns. The state and country are kept as code and name; users, recipients, transfers and payment
 * sources link to a row through its id.
 */
@DatabaseTable(tableName = "Profiles")
public class Profile {

    /**
     * id = true makes this String the table's primary key, and it holds the id the server gave the
     * profile rather than a locally generated one.
     */
    @DatabaseField(id = true)
    protected String id;

    /**
     * Only the sender constructor fills this, so rows built from a RecipientProfile keep null here
     * unless setUserId is called.
     */
    @DatabaseField
    protected String userId;

    @DatabaseField
    protected String firstName;

    @DatabaseField
    protected String lastName;

    /**
     * Copied from the server as given; it is not built from firstName and lastName here, so the
     * three can disagree.
     */
    @DatabaseField
    protected String fullName;

    @DatabaseField
    protected String address1;

    @DatabaseField
    protected String address2;

    @DatabaseField
    protected String address3;

    @DatabaseField
    protected String neighborhood;

    @DatabaseField
    protected String city;

    @DatabaseField
    protected String county;

    @DatabaseField
    protected String region;

    /**
     * Holds the key of the address's state NamedValue, paired with stateName; both are null when
     * the address or its state is null.
     */
    @DatabaseField
    protected String stateCode;

    @DatabaseField
    protected String stateName;

    @DatabaseField
    protected String postalCode;

    /**
     * Holds the key of the address's country NamedValue, paired with countryName, and is filled
     * independently of the state columns.
     */
    @DatabaseField
    protected String countryCode;

    @DatabaseField
    protected String countryName;

    @DatabaseField
    protected String phoneNumber;

    @DatabaseField
    protected String mobileNumber;

    @DatabaseField
    protected String emailAddress;

    public Profile() {
    }

    /**
     * Copies a server sender profile; a missing address leaves the address columns null.
     */
    public Profile(SenderProfile senderProfile) {
        this.id = senderProfile.getId();
        this.userId = senderProfile.getUserId();
        this.firstName = senderProfile.getFirstName();
        this.lastName = senderProfile.getLastName();
        this.fullName = senderProfile.getFullName();
        this.phoneNumber = senderProfile.getPhoneNumber();
        this.mobileNumber = senderProfile.getMobileNumber();
        this.emailAddress = senderProfile.getEmailAddress();
        // setAddress runs last and writes every address column, nulls included, so it does not
        // disturb the name and contact fields set above.
        setAddress(senderProfile.getAddress());
    }

    /**
     * Copies a server recipient profile; recipient profiles carry no user id.
     */
    public Profile(RecipientProfile recipientProfile) {
        this.id = recipientProfile.getId();
        this.firstName = recipientProfile.getFirstName();
        this.lastName = recipientProfile.getLastName();
        this.fullName = recipientProfile.getFullName();
        this.phoneNumber = recipientProfile.getPhoneNumber();
        this.mobileNumber = recipientProfile.getMobileNumber();
        this.emailAddress = recipientProfile.getEmailAddress();
        // userId is never assigned on this path and stays at Java's default of null.
        setAddress(recipientProfile.getAddress());
    }

    /**
     * Flattens the address into the address columns: the state and country keys become the codes and
     * their names the names. A null address, state or country clears the matching columns.
     */
    public void setAddress(Address address) {
        // Every column is assigned on each call, so calling this on an existing profile replaces
        // the whole address rather than merging: an address with no county sets county to null
        // even if the row had one.
        boolean hasAddress = address != null;
        this.address1 = hasAddress ? address.getAddress1() : null;
        this.address2 = hasAddress ? address.getAddress2() : null;
        this.address3 = hasAddress ? address.getAddress3() : null;
        this.neighborhood = hasAddress ? address.getNeighborhood() : null;
        this.city = hasAddress ? address.getCity() : null;
        this.county = hasAddress ? address.getCounty() : null;
        this.region = hasAddress ? address.getRegion() : null;
        this.postalCode = hasAddress ? address.getPostalCode() : null;
        // The state is checked apart from the address, so an address whose getState() returns null
        // still fills the street and city columns and leaves only stateCode and stateName null.
        NamedValue state = hasAddress ? address.getState() : null;
        this.stateCode = state == null ? null : state.getKey();
        this.stateName = state == null ? null : state.getName();
        // The country check does not depend on the state: an address with a country but no state
        // gets countryCode and countryName while both state columns stay null.
        NamedValue country = hasAddress ? address.getCountry() : null;
        this.countryCode = country == null ? null : country.getKey();
        this.countryName = country == null ? null : country.getName();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null for rows built from a RecipientProfile unless setUserId was called afterwards.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Unlike setAddress, this changes the code alone, so calling it without setStateName can leave
     * the code and the name describing different states.
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Like setCountryCode, this leaves the paired column untouched; change both together to keep
     * them matching.
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
