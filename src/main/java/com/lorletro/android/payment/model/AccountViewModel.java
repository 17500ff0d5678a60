/*
 * Holds the fields of a bank account form, and binds each one to a view through a getter and
 * setter pair that carry the same BindTo annotation. Address data lives in one AddressViewModel
 * that can be reached two ways. It can be reached whole, through getAddress and setAddress, which
 * are bound to the registration address view. It can also be reached field by field, through flat
 * address accessors that read and write that same object. The address must be non-null before any
 * flat address accessor runs.
 */
package com.lorletro.android.payment.model;

import com.lorletro.android.R;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;
import com.lorletro.android.form.view.model.AddressViewModel;

public class AccountViewModel {

    private String accountType;
    private String routingNumber;
    private String accountNumber;
    private AddressViewModel address;
    private String phone;
    private String nickname;

    /**
     * Starts with an empty AddressViewModel so the flat address setters have an object to write
     * into; every other field stays null.
     */
    public AccountViewModel() {
        this.address = new AddressViewModel();
    }

    /**
     * Builds the address from the five loose strings; routingNumber and accountNumber are not
     * parameters and stay null until their setters run.
     */
    public AccountViewModel(String nickname, String accountType, String address1, String address2, String city, String state, String zip, String phone) {
        this.nickname = nickname;
        this.accountType = accountType;
        this.phone = phone;
        this.address = new AddressViewModel(
                address1,
                address2,
                city,
                state,
                zip
        );
    }

    /**
     * The short form of BindTo names only a view id, while this form also names the Property of
     * R.id.account_switch that the value maps to; the getter and setter name the same pair.
     */
    @BindTo(property = Property.VALUE, view = R.id.account_switch)
    public String getAccountType() {
        return accountType;
    }

    @BindTo(property = Property.VALUE, view = R.id.account_switch)
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @BindTo(R.id.routing_number)
    public String getRoutingNumber() {
        return routingNumber;
    }

    @BindTo(R.id.routing_number)
    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    @BindTo(R.id.account_number)
    public String getAccountNumber() {
        return accountNumber;
    }

    @BindTo(R.id.account_number)
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @BindTo(property = Property.ADDRESS, view = R.id.registration_address)
    public AddressViewModel getAddress() {
        return address;
    }

    /**
     * Replaces the object that the flat address accessors delegate to, so passing null makes the
     * next of them throw NullPointerException, and edits made earlier through them stay on the old
     * object.
     */
    @BindTo(property = Property.ADDRESS, view = R.id.registration_address)
    public void setAddress(AddressViewModel address) {
        this.address = address;
    }

    @BindTo(R.id.phone)
    public String getPhone() {
        return phone;
    }

    @BindTo(R.id.phone)
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @BindTo(R.id.nickname)
    public String getNickname() {
        return nickname;
    }

    @BindTo(R.id.nickname)
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    /**
     * Writes into the shared address in place, so getAddress shows the change without a call to
     * setAddress.
     */
    @BindTo(R.id.address_line_1)
    public void setAddress1(String address1) {
        address.setAddress1(address1);
    }

    @BindTo(R.id.address_line_2)
    public void setAddress2(String address2) {
        address.setAddress2(address2);
    }

    @BindTo(R.id.address_city)
    public void setCity(String city) {
        address.setCity(city);
    }

    @BindTo(property = Property.VALUE, view = R.id.address_state)
    public void setStateName(String stateName) {
        address.setState(stateName);
    }

    @BindTo(R.id.address_zip)
    public void setZipCode(String zipCode) {
        address.setZip(zipCode);
    }

    @BindTo(R.id.address_line_1)
    public String getAddress1() {
        return address.getAddress1();
    }

    @BindTo(R.id.address_line_2)
    public String getAddress2() {
        return address.getAddress2();
    }

    @BindTo(R.id.address_city)
    public String getCity() {
        return address.getCity();
    }

    @BindTo(property = Property.VALUE, view = R.id.address_state)
    public String getStateName() {
        return address.getState();
    }

    @BindTo(R.id.address_zip)
    public String getZipCode() {
        return address.getZip();
    }

    /**
     * String concatenation renders a null field as "null" and the address through its own
     * toString.
     */
    @Override
    public String toString() {
        return "AccountViewModel [accountType=" + accountType + ", routingNumber=" + routingNumber + ", accountNumber=" + accountNumber
                + ", address=" + address + ", phone=" + phone + ", nickname=" + nickname + "]";
    }
}
