/*
 * Holds a card payment form: number, type, CVV, expiration date, holder name, nickname, phone and
 * billing address, each bound to a view through BindTo. The billing address is one
 * AddressViewModel, reached whole through the billing address view binding and also through flat
 * accessors that delegate to it. Both paths see the same edits as long as setAddress does not
 * replace the object.
 */
package com.lorletro.android.payment.model;

import com.lorletro.android.R;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;
import com.lorletro.android.form.view.model.AddressViewModel;
import com.lorletro.android.ui.model.ExpirationDate;

public class CardViewModel {

    private String nickname;
    private String cardType;
    private String cardNumber;
    private String cvv;
    private ExpirationDate expirationDate;
    private AddressViewModel address;
    private String phone;
    private String firstName;
    private String lastName;

    /**
     * Builds an ExpirationDate from two zeros and an empty address, so the expiration getter and
     * the flat address setters have objects to work on before any data is bound.
     */
    public CardViewModel() {
        this.expirationDate = new ExpirationDate(0, 0);
        this.address = new AddressViewModel();
    }

    /**
     * Stores the given ExpirationDate as is, which may be null; cardNumber, cardType, firstName
     * and lastName are not parameters and stay null.
     */
    public CardViewModel(String nickname, String cvv, ExpirationDate expirationDate, String address1, String address2, String city, String state, String zip, String phone) {
        this.nickname = nickname;
        this.cvv = cvv;
        this.expirationDate = expirationDate;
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
     * Bound to R.id.registration_billing_address, which is a different view from the one the
     * account model uses, though both use Property.ADDRESS.
     */
    @BindTo(property = Property.ADDRESS, view = R.id.registration_billing_address)
    public AddressViewModel getAddress() {
        return address;
    }

    @BindTo(R.id.card_number)
    public String getCardNumber() {
        return cardNumber;
    }
    
    @BindTo(property = Property.VALUE, view = R.id.card_type)
    public String getCardType() {
        return cardType;
    }

    /**
     * Has no BindTo annotation, while setCVV below is bound to R.id.cvv.
     */
    public String getCVV() {
        return cvv;
    }

    /**
     * Bound with Property.EXPIRATION_DATE, so the whole ExpirationDate object, not a string, moves
     * between this model and R.id.form_expiration_date.
     */
    @BindTo(property = Property.EXPIRATION_DATE, view = R.id.form_expiration_date)
    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    @BindTo(R.id.firstname)
    public String getFirstName() {
        return firstName;
    }

    /**
     * The last name binds to R.id.registration_last_name while the first name binds to
     * R.id.firstname; each getter and setter pair uses the same id.
     */
    @BindTo(R.id.registration_last_name)
    public String getLastName() {
        return lastName;
    }

    @BindTo(R.id.nickname)
    public String getNickname() {
        return nickname;
    }

    @BindTo(R.id.phone)
    public String getPhone() {
        return phone;
    }

    /**
     * Swapping the address retargets every flat address accessor below it, and passing null makes
     * those accessors throw NullPointerException.
     */
    @BindTo(property = Property.ADDRESS, view = R.id.registration_billing_address)
    public void setAddress(AddressViewModel address) {
        this.address = address;
    }

    @BindTo(R.id.card_number)
    public void setCardNumber(String creditCardNumber) {
        this.cardNumber = creditCardNumber;
    }

    @BindTo(property = Property.VALUE, view = R.id.card_type)
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @BindTo(R.id.cvv)
    public void setCVV(String cvv) {
        this.cvv = cvv;
    }

    @BindTo(property = Property.EXPIRATION_DATE, view = R.id.form_expiration_date)
    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    @BindTo(R.id.firstname)
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @BindTo(R.id.registration_last_name)
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @BindTo(R.id.nickname)
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @BindTo(R.id.phone)
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @BindTo(R.id.address_line_1)
    public String getAddress1() {
        return address.getAddress1();
    }

    /**
     * Mutates the shared address in place, so getAddress reflects the change at once.
     */
    @BindTo(R.id.address_line_1)
    public void setAddress1(String address1) {
        address.setAddress1(address1);
    }

    @BindTo(R.id.address_line_2)
    public String getAddress2() {
        return address.getAddress2();
    }

    @BindTo(R.id.address_line_2)
    public void setAddress2(String address2) {
        address.setAddress2(address2);
    }

    @BindTo(R.id.address_city)
    public String getCity() {
        return address.getCity();
    }

    @BindTo(R.id.address_city)
    public void setCity(String city) {
        address.setCity(city);
    }

    /**
     * The state field is bound by Property.VALUE on R.id.address_state, unlike the other address
     * fields, which use the short form.
     */
    @BindTo(property = Property.VALUE, view = R.id.address_state)
    public String getStateName() {
        return address.getState();
    }

    @BindTo(property = Property.VALUE, view = R.id.address_state)
    public void setStateName(String state) {
        address.setState(state);
    }

    @BindTo(R.id.address_zip)
    public String getZipCode() {
        return address.getZip();
    }

    @BindTo(R.id.address_zip)
    public void setZipCode(String zip) {
        address.setZip(zip);
    }

    /**
     * Prints every field, rendering the expiration date and the address through their own
     * toString, and shows any null as "null".
     */
    @Override
    public String toString() {
        return "CardViewModel [nickname=" + nickname + ", cvv=" + cvv + ", expirationDate=" + expirationDate + ", phone=" + phone + ", firstName="
                + firstName + ", lastName=" + lastName + ", cardNumber=" + cardNumber + ", address=" + address + ", cardType=" + cardType + "]";
    }
}
