package com.lorletro.android.remote.shared.model.order;

import com.lorletro.android.remote.cool.model.RecipientRequest;

/**
 * Representation of the request to apply changes to an
 * existing order.
 */
public class OrderUpdateRequest {
    /**
     * Each public constructor sets exactly one of these four fields and leaves the other three
     * null. That means a single request carries one kind of change.
     */
    private RecipientRequest recipient;
    private PaymentSourceRequest paymentSource;
    private UserProfileRequest userProfile;
    private UserResidenceRequest userResidence;

    /**
     * Accepts and assigns the user profile request
     * @param userProfile the user profile request
     */
    public OrderUpdateRequest(UserProfileRequest userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Accepts and assigns the user residence request
     * @param userResidence the user residence request
     */
    public OrderUpdateRequest(UserResidenceRequest userResidence) {
        this.userResidence = userResidence;
    }

    /**
     * Accepts and assigns the payment source request
     * @param paymentSource the payment source request
     */
    public OrderUpdateRequest(PaymentSourceRequest paymentSource) {
        this.paymentSource = paymentSource;
    }

    /**
     * Accepts the recipient update request
     * @param recipient the recipient update request
     */
    public OrderUpdateRequest(RecipientRequest recipient) {
        this.recipient = recipient;
    }
	
    public PaymentSourceRequest getPaymentSource() {
        return paymentSource;
    }
    public RecipientRequest getRecipient() {
        return recipient;
    }
    public UserProfileRequest getUserProfile() {
        return userProfile;
    }
    public UserResidenceRequest getUserResidence() {
        return userResidence;
    }
}
