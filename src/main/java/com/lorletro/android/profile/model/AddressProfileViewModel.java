/*
 * A serializable holder for address input whose getter and setter pairs carry BindTo keys matching
 * form field names. Country and subdivision each have two accessor pairs on the same key. The KEY
 * property holds the selected code and the VALUE property holds its display name. clearAddressData
 * resets everything except the country pair.
 */
package com.lorletro.android.profile.model;

import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;

import java.io.Serializable;

public class AddressProfileViewModel implements Serializable {
	/**
	 * A fixed serial version keeps stored instances readable after compatible edits to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String address1;
	private String address2;
	private String city;
	private String countryKey;
	private String countryName;
	private String postalCode;
	private String subdivisionKey;
	private String subdivisionName;

	/**
	 * Leaves countryKey and countryName set, so the country choice survives while the street,
	 * city, subdivision and postal code are cleared.
	 */
	public void clearAddressData() {
		this.address1 = null;
		this.address2 = null;
		this.city = null;
		this.subdivisionKey = null;
		this.subdivisionName = null;
		this.postalCode = null;
	}

	@BindTo("address1")
	public String getAddress1() {
		return address1;
	}

	@BindTo("address2")
	public String getAddress2() {
		return address2;
	}

	@BindTo("city")
	public String getCity() {
		return city;
	}

	/**
	 * Shares the country key with getCountryName; the property value picks the code rather than
	 * the display name.
	 */
	@BindTo(value = "country", property = Property.KEY)
	public String getCountryKey() {
		return countryKey;
	}

	@BindTo(value = "country", property = Property.VALUE)
	public String getCountryName() {
		return countryName;
	}

	@BindTo("postalCode")
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * Subdivision follows the same key-and-value split as country.
	 */
	@BindTo(value = "subdivision", property = Property.KEY)
	public String getSubdivisionKey() {
		return subdivisionKey;
	}

	@BindTo(value = "subdivision", property = Property.VALUE)
	public String getSubdivisionName() {
		return subdivisionName;
	}

	@BindTo("address1")
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@BindTo("address2")
	public void setAddress2(String address2) {
		this.address2 = address2;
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
