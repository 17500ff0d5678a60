/*
 * Turns a stored PaymentSource into an AccountViewModel. It copies the nickname and the name of
 * the account type enum, then the address, city, state name, postal code and phone number from the
 * source's profile.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.users.model.PaymentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountViewModelPaymentSourceTransformer {

    @Inject
    public AccountViewModelPaymentSourceTransformer() {

    }

    public AccountViewModel transform(PaymentSource paymentSource) {
        // The enum's name() string is passed on, not the enum itself. A null profile or account
        // type throws NullPointerException.
        return new AccountViewModel(paymentSource.getNickname(),
                paymentSource.getAccountType().name(),
                paymentSource.getProfile().getAddress1(),
                paymentSource.getProfile().getAddress2(),
                paymentSource.getProfile().getCity(),
                paymentSource.getProfile().getStateName(),
                paymentSource.getProfile().getPostalCode(),
                paymentSource.getProfile().getPhoneNumber());
    }
}
