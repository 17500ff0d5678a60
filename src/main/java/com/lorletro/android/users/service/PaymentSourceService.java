/*
 * Sends payment-source changes for the signed-in user to the remote users API and mirrors each
 * result locally. Both public methods take the user id from the people service and call the API.
 * They then pass the returned source through createOrUpdatePaymentSource, which converts it to the
 * local model, stores it through the DAO and deletes the payment-source ETags held by the people
 * service.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.model.PaymentSource;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.transformer.PaymentSourceResponseTransformer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentSourceService {
    private UsersApi usersApi;
    private PeopleServiceImpl peopleService;
    private PaymentSourceResponseTransformer paymentSourceResponseTransformer;
    private PaymentSourceDaoService paymentSourceDaoService;

    @Inject
    public PaymentSourceService(UsersApi usersApi,
                                PeopleServiceImpl peopleService,
                                PaymentSourceResponseTransformer paymentSourceResponseTransformer,
                                PaymentSourceDaoService paymentSourceDaoService) {
        this.usersApi = usersApi;
        this.peopleService = peopleService;
        this.paymentSourceResponseTransformer = paymentSourceResponseTransformer;
        this.paymentSourceDaoService = paymentSourceDaoService;
    }

    public void updatePaymentSource(String paymentSourceId, PaymentSourceRequest paymentSourceRequest) {
        // Needs a current user, since getCurrentUser's result is dereferenced here with no null
        // check.
        String userId = peopleService.getCurrentUser().getId();

        PaymentSource paymentSourceResponse = usersApi.updatePaymentSource(userId, paymentSourceId, paymentSourceRequest);

        createOrUpdatePaymentSource(paymentSourceResponse);
    }

    public String addPaymentSource(PaymentSourceRequest paymentSourceRequest) {
        String userId = peopleService.getCurrentUser().getId();

        PaymentSource paymentSourceResponse = usersApi.createPaymentSource(userId, paymentSourceRequest);

        createOrUpdatePaymentSource(paymentSourceResponse);

        // Returns the id from the server's response, so callers get the id the API gave the new
        // source.
        return paymentSourceResponse.getId();
    }

    private void createOrUpdatePaymentSource(PaymentSource paymentSourceResponse) {
        // The fully qualified name separates the local model from the imported API PaymentSource,
        // which has the same simple name.
        com.lorletro.android.users.model.PaymentSource paymentSourceData = paymentSourceResponseTransformer.transform(paymentSourceResponse);

        paymentSourceDaoService.createOrUpdatePaymentSource(paymentSourceData);

        peopleService.deletePaymentSourceETags();
    }
}
