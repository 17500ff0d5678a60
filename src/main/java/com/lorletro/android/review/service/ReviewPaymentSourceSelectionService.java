/*
 * Looks up the PaymentSource chosen on a Review by its id through PeopleDataService. It returns
 * null without querying the data service when the review has no selected id.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.review.model.Review;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.service.PeopleDataService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewPaymentSourceSelectionService {

    private PeopleDataService peopleDataService;

    @Inject
    public ReviewPaymentSourceSelectionService(PeopleDataService peopleDataService) {
        this.peopleDataService = peopleDataService;
    }

    public PaymentSource getSelectedPaymentSource(Review review) {
        String paymentSourceId = review.getSelectedPaymentSourceId();
        return paymentSourceId == null ? null : peopleDataService.getPaymentSource(paymentSourceId);
    }

}
