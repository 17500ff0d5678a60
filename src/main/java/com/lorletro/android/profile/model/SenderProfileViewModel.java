/*
 * A serializable holder for the sender's profile whose getter and setter pairs are tied by BindTo
 * to form field names. Birth date is the exception and binds by view ID with the BIRTH_DATE
 * property to a BirthDate object. Country and subdivision each expose a code and a name on the
 * same key, while nationality exposes only its code. resetData clears the address group and the
 * email opt-in and leaves the identity and contact fields.
 */
package com.lorletro.android.profile.model;

import com.lorletro.android.app.R;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;
import com.lorletro.android.form.model.BirthDate;

import java.io.Serializable;

public class SenderProfileViewModel implements Serializable {
	/**
	 * A fixed serial version keeps stored instances readable after compatible edits to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String address1;
	private String address2;
	/**
	 * Held as a BirthDate rather than a string; its fields stay zero until set, and then it
	 * renders as an empty string.
	 */
	private BirthDate birthDate;
	private String city;
	private String countryKey;
	private String countryName;
	private String electronicVerificationConsent;
	private String firstName;
	private String lastName;
	private String maternalName;
	private String nationalityKey;
    private String phoneNumber;
    private String mobileNumber;
	private String postalCode;
	private String emailOptIn;
	private String subdivisionKey;
	private String subdivisionName;

	@BindTo("address1")
	public String getAddress1() {
		return address1;
	}

	@BindTo("address2")
	public String getAddress2() {
		return address2;
	}

	/**
	 * Bound by view ID instead of a field name, with BIRTH_DATE telling the binder to exchange a
	 * BirthDate object.
	 */
	@BindTo(id = R.id.birthdate, property = Property.BIRTH_DATE)
	public BirthDate getBirthDate() {
		return birthDate;
	}

	@BindTo("city")
	public String getCity() {
		return city;
	}

	/**
	 * Same key as getCountryName; KEY selects the code and VALUE selects the display name.
	 */
	@BindTo(value = "country", property = Property.KEY)
	public String getCountryKey() {
		return countryKey;
	}

	@BindTo(value = "country", property = Property.VALUE)
	public String getCountryName() {
		return countryName;
	}

	/**
	 * Binds the VALUE property of its key, unlike the plain text bindings.
	 */
	@BindTo(value = "electronicVerificationConsent", property = Property.VALUE)
	public String getElectronicVerificationConsent() {
		return electronicVerificationConsent;
	}

	@BindTo(value = "emailOptIn")
	public String getEmailOptIn() {
		return emailOptIn;
	}

	@BindTo(value = "firstName")
	public String getFirstName() {
		return firstName;
	}

	@BindTo(value = "lastName")
	public String getLastName() {
		return lastName;
	}

	@BindTo("maternalName")
	public String getMaternalName() {
		return maternalName;
	}

	/**
	 * Mobile and phone numbers bind to separate keys and are stored independently.
	 */
	@BindTo("mobileNumber")
    public String getMobileNumber() {
        return mobileNumber;
    }

	/**
	 * Nationality binds only its KEY property, and the class has no matching name field.
	 */
	@BindTo(value = "nationality", property = Property.KEY)
	public String getNationalityKey() {
		return nationalityKey;
	}

	@BindTo("phoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @BindTo("postalCode")
	public String getPostalCode() {
		return postalCode;
	}

	@BindTo(value = "subdivision", property = Property.KEY)
	public String getSubdivisionKey() {
		return subdivisionKey;
	}

	@BindTo(value = "subdivision", property = Property.VALUE)
	public String getSubdivisionName() {
		return subdivisionName;
	}

	/**
	 * Clears the street lines, city, subdivision pair, postal code and email opt-in. It leaves the
	 * names, birth date, country pair, nationality, both phone numbers and the verification
	 * consent.
	 */
	public void resetData() {
		this.address1 = null;
		this.address2 = null;
		this.city = null;
		this.subdivisionKey = null;
		this.subdivisionName = null;
		this.postalCode = null;
		this.emailOptIn = null;
	}

	@BindTo("address1")
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@BindTo("address2")
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	/**
	 * The setter carries the same ID binding as the getter, so the binder can read and write the
	 * field.
	 */
	@BindTo(id = R.id.birthdate, property = Property.BIRTH_DATE)
	public void setBirthDate(BirthDate birthDate) {
		this.birthDate = birthDate;
	}

	@BindTo("city")
	public void setCity(String city) {
		this.city = city;
	}

	@BindTo(value = "country", property = Property.KEY)
	public void setCountryKey(String countryKey) {
		this.countryKey = countryKey;
	}

	@BindTo(value = "country", property = Property.VALUE)
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	@BindTo(value = "electronicVerificationConsent", property = Property.VALUE)
	public void setElectronicVerificationConsent(String electronicVerificationConsent) {
		this.electronicVerificationConsent = electronicVerificationConsent;
	}

	@BindTo(value = "emailOptIn")
	public void setEmailOptIn(String emailOptIn) {
		this.emailOptIn = emailOptIn;
	}

	@BindTo(value = "firstName")
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@BindTo(value = "lastName")
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@BindTo("maternalName")
	public void setMaternalName(String maternalName) {
		this.maternalName = maternalName;
	}

	@BindTo("mobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

	@BindTo(value = "nationality", property = Property.KEY)
	public void setNationalityKey(String nationalityKey) {
		this.nationalityKey = nationalityKey;
	}

	@BindTo("phoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @BindTo("postalCode")
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	@BindTo(value = "subdivision", property = Property.KEY)
	public void setSubdivisionKey(String subdivisionKey) {
		this.subdivisionKey = subdivisionKey;
	}

	@BindTo(value = "subdivision", property = Property.VALUE)
	public void setSubdivisionName(String subdivisionName) {
		this.subdivisionName = subdivisionName;
	}
}
