/*
 * Builds the SenderProfile sent when editing a stored payment source. The single-argument
 * transform loads the stored source and copies its profile's first and last name. The card and
 * account overloads call it first, then overlay the phone and a new US Address taken from the
 * form. In that address the state name is converted to a code by StateService, and the country key
 * is fixed to "US".
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.mapi.builder.NamedValueBuilder;
import com.lorletro.android.mapi.model.Address;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.model.PaymentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentViewModelSenderProfileTransformer {

    private final PaymentSourceDaoService paymentSourceDaoService;
    private final StateService stateService;

    @Inject
    public PaymentViewModelSenderProfileTransformer(PaymentSourceDaoService paymentSourceDaoService,
                                                    StateService stateService) {
        this.paymentSourceDaoService = paymentSourceDaoService;
        this.stateService = stateService;
    }

    /**
     * Card form overlay on the stored names: phone, address lines, city, state code, country and
     * zip code come from the form.
     */
    public SenderProfile transform(String paymentSourceId, CardViewModel cardViewModel) {
        SenderProfile senderProfile = transform(paymentSourceId);
        Address address = new Address();
        NamedValueBuilder builder = NamedValueBuilder.namedValue();

        senderProfile.setPhoneNumber(cardViewModel.getPhone());
        senderProfile.setAddress(address);
        address.setAddress1(cardViewModel.getAddress1());
        address.setAddress2(cardViewModel.getAddress2());
        address.setCity(cardViewModel.getCity());
        // The same builder is reused for state and country, and key and name are set each time
        // before build; the name is always null.
        address.setState(builder.withKey(stateService.getCodeForName(cardViewModel.getStateName())).withName(null).build());
        // The country is always "US", whatever the form holds.
        address.setCountry(builder.withKey("US").withName(null).build());
        address.setPostalCode(cardViewModel.getZipCode());

        return senderProfile;
    }

    /**
     * Same steps as the card overload, reading the bank account form instead.
     */
    public SenderProfile transform(String paymentSourceId, AccountViewModel accountViewModel) {
        SenderProfile senderProfile = transform(paymentSourceId);
        Address address = new Address();
        NamedValueBuilder builder = NamedValueBuilder.namedValue();

        senderProfile.setPhoneNumber(accountViewModel.getPhone());
        senderProfile.setAddress(address);
        address.setAddress1(accountViewModel.getAddress1());
        address.setAddress2(accountViewModel.getAddress2());
        address.setCity(accountViewModel.getCity());
        address.setState(builder.withKey(stateService.getCodeForName(accountViewModel.getStateName())).withName(null).build());
        address.setCountry(builder.withKey("US").withName(null).build());
        address.setPostalCode(accountViewModel.getZipCode());

        return senderProfile;
    }

    /**
     * Needs the stored source and its profile to exist, since both are dereferenced. Only first
     * and last name are set, and the overloads add phone and address.
     */
    public SenderProfile transform(String paymentSourceId) {
        PaymentSource paymentSource = paymentSourceDaoService.getPaymentSource(paymentSourceId);

        SenderProfile senderProfile = new SenderProfile();
        senderProfile.setFirstName(paymentSource.getProfile().getFirstName());
        senderProfile.setLastName(paymentSource.getProfile().getLastName());
        return senderProfile;
    }
}
