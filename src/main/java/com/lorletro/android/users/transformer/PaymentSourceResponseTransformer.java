/*
 * Wraps each payment source response in a new PaymentSource model by handing the whole response to
 * the model's constructor, so no fields are copied here.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.users.model.PaymentSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentSourceResponseTransformer {

    @Inject
    public PaymentSourceResponseTransformer() {
    }

    public PaymentSource transform(com.lorletro.android.mapi.model.PaymentSource paymentSource) {
	return new PaymentSource(paymentSource);
    }

}
