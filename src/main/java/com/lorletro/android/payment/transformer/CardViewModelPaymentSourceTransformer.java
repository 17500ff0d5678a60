/*
 * Turns a stored PaymentSource into a CardViewModel for editing. It rebuilds an ExpirationDate
 * from the separate month and year and fills the address fields from the source's profile. The CVV
 * is never read from the source; a constant is used in its place.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.ui.model.ExpirationDate;
import com.lorletro.android.users.model.PaymentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CardViewModelPaymentSourceTransformer {

    /**
     * Passed as the view model's CVV because the payment source supplies none.
     */
    private static final String EMPTY_CVV = "";

    @Inject
    public CardViewModelPaymentSourceTransformer() {
    }

    public CardViewModel transform(PaymentSource paymentSource) {
        // Month and year are combined into a single ExpirationDate, which is what the view model
        // expects.
        ExpirationDate expirationDate = new ExpirationDate(paymentSource.getExpirationMonth(), paymentSource.getExpirationYear());
        return new CardViewModel(paymentSource.getNickname(), EMPTY_CVV, expirationDate,
                paymentSource.getProfile().getAddress1(), paymentSource.getProfile().getAddress2(),
                paymentSource.getProfile().getCity(), paymentSource.getProfile().getStateName(), paymentSource.getProfile().getPostalCode(), paymentSource.getProfile().getPhoneNumber());
    }
}
