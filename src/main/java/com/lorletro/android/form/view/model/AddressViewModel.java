/*
 * Holds the five text values of an address form and exposes each one through a getter and setter
 * pair tagged with @BindTo view ids, so a binding layer can read and write them. Every field
 * starts as an empty string, so the getters return non-null values until a setter or the
 * five-argument constructor stores null.
 */
package com.lorletro.android.form.view.model;

import com.lorletro.android.app.R;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;

public class AddressViewModel {
    private String address1 = "";
    private String address2 = "";
    private String city = "";
    private String state = "";
    private String zip = "";

    public AddressViewModel() {
    }

    public AddressViewModel(String address1, String address2, String city, String state, String zip) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    @BindTo(R.id.address1)
    public String getAddress1() {
        return address1;
    }

    @BindTo(R.id.address1)
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @BindTo(R.id.address2)
    public String getAddress2() {
        return address2;
    }

    @BindTo(R.id.address2)
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @BindTo(R.id.city)
    public String getCity() {
        return city;
    }

    @BindTo(R.id.city)
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Unlike the other pairs, which give only a view id, the state getter and setter both name
     * Property.VALUE, so reads and writes go through that property of the state view.
     */
    @BindTo(view = R.id.state, property = Property.VALUE)
    public String getState() {
        return state;
    }

    @BindTo(view = R.id.state, property = Property.VALUE)
    public void setState(String state) {
        this.state = state;
    }

    @BindTo(R.id.zip)
    public String getZip() {
        return zip;
    }

    @BindTo(R.id.zip)
    public void setZip(String zip) {
        this.zip = zip;
    }
}
