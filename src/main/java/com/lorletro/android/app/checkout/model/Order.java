/*
 * Serializable state of one checkout order: identifiers, the next link, destination, recipient,
 * payment sources and the chosen one, disclosures, user trust limits, quote, authorization data
 * and delivery estimate. The 17-argument constructor sets most of it. Seven fields stay mutable
 * and change only through setters; authorizationEvent, itemRequestId and
 * useCurrentTrustLevelUpperLimit start unset (null, null, false). The review-field and
 * inline-message maps start empty rather than null.
 */
package com.lorletro.android.app.checkout.model;

import com.lorletro.android.app.payment.model.PaymentSource;
import com.lorletro.android.app.payment.model.PaymentSourceType;
import com.lorletro.android.app.transfer.model.Quote;
import com.lorletro.android.review.model.ReviewFieldKey;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Order implements Serializable {
    /**
     * Changing this value makes previously serialized orders fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1;
    private final AuthorizationDetails authorizationDetails;
    private AuthorizationEvent authorizationEvent;
    private final DeliveryEstimate deliveryEstimate;
    private final Destination destination;
    private final Disclosures disclosures;
    /**
     * Starts as Collections.emptyMap(), which rejects put with UnsupportedOperationException, so
     * new messages must arrive as a whole map through setInlineMessages.
     */
    private Map<ReviewFieldKey, String> inlineMessages;
    private String itemRequestId;
    private final List<Message> messages;
    private final String nextLink;
    private final String orderId;
    private final String orderItemId;
    private final String payPalStepUpUrl;
    private final PaymentSource paymentSource;
    private final List<PaymentSourceType> paymentSourceTypes;
    private final List<PaymentSource> paymentSources;
    private final Recipient recipient;
    /**
     * The same rule as inlineMessages applies: the map is immutable and empty until
     * setReviewFields replaces it.
     */
    private Map<ReviewFieldKey, ReviewField> reviewFields;
    private Quote selectedQuote;
    private final String serviceName;
    private UserProfile userProfile;
    private final UserTrust userTrust;
    private boolean useCurrentTrustLevelUpperLimit;

    /**
     * Stores each argument as given, without copies or null checks, so the lists stay shared with
     * the caller and later changes to them show through the getters. Because Order is
     * Serializable, every referenced type, such as Destination or Quote, must be Serializable too,
     * or writing the order throws NotSerializableException.
     */
    public Order(String orderId, String orderItemId, String nextLink, String payPalStepUpUrl, Destination destination, List<Message> messages, List<PaymentSourceType> paymentSourceTypes, List<PaymentSource> paymentSources, Disclosures disclosures, UserTrust userTrust, UserProfile userProfile, Recipient recipient, Quote selectedQuote, PaymentSource paymentSource, String serviceName, AuthorizationDetails authorizationDetails, DeliveryEstimate deliveryEstimate) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.nextLink = nextLink;
        this.payPalStepUpUrl = payPalStepUpUrl;
        this.destination = destination;
        this.messages = messages;
        this.paymentSourceTypes = paymentSourceTypes;
        this.paymentSources = paymentSources;
        this.disclosures = disclosures;
        this.userTrust = userTrust;
        this.userProfile = userProfile;
        this.recipient = recipient;
        this.selectedQuote = selectedQuote;
        this.paymentSource = paymentSource;
        this.serviceName = serviceName;
        this.authorizationDetails = authorizationDetails;
        this.deliveryEstimate = deliveryEstimate;
        // Seeded here so the two map getters return an empty map, not null, until a setter
        // replaces it.
        this.reviewFields = Collections.emptyMap();
        this.inlineMessages = Collections.emptyMap();
    }

    public AuthorizationDetails getAuthorizationDetails() {
        return this.authorizationDetails;
    }

    public AuthorizationEvent getAuthorizationEvent() {
        return this.authorizationEvent;
    }

    public DeliveryEstimate getDeliveryEstimate() {
        return this.deliveryEstimate;
    }

    public Destination getDestination() {
        return this.destination;
    }

    public Disclosures getDisclosures() {
        return this.disclosures;
    }

    public Map<ReviewFieldKey, String> getInlineMessages() {
        return this.inlineMessages;
    }

    public String getItemRequestId() {
        return this.itemRequestId;
    }

    /**
     * Returns the constructor's list itself, not a copy.
     */
    public List<Message> getMessages() {
        return this.messages;
    }

    public String getNextLink() {
        return this.nextLink;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderItemId() {
        return this.orderItemId;
    }

    public String getPayPalStepUpUrl() {
        return this.payPalStepUpUrl;
    }

    public PaymentSource getPaymentSource() {
        return this.paymentSource;
    }

    public List<PaymentSourceType> getPaymentSourceTypes() {
        return this.paymentSourceTypes;
    }

    public List<PaymentSource> getPaymentSources() {
        return this.paymentSources;
    }

    public Recipient getRecipient() {
        return this.recipient;
    }

    /**
     * Holds the empty map until setReviewFields is called; a null passed there comes back here as
     * null.
     */
    public Map<ReviewFieldKey, ReviewField> getReviewFields() {
        return this.reviewFields;
    }

    public Quote getSelectedQuote() {
        return this.selectedQuote;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public UserProfile getUserProfile() {
        return this.userProfile;
    }

    public UserTrust getUserTrust() {
        return this.userTrust;
    }

    public boolean isUseCurrentTrustLevelUpperLimit() {
        return this.useCurrentTrustLevelUpperLimit;
    }

    /**
     * The only way to fill authorizationEvent; getAuthorizationEvent returns null before this is
     * called.
     */
    public void setAuthorizationEvent(AuthorizationEvent authorizationEvent) {
        this.authorizationEvent = authorizationEvent;
    }

    public void setInlineMessages(Map<ReviewFieldKey, String> inlineMessages) {
        this.inlineMessages = inlineMessages;
    }

    public void setItemRequestId(String itemRequestId) {
        this.itemRequestId = itemRequestId;
    }

    public void setReviewFields(Map<ReviewFieldKey, ReviewField> reviewFields) {
        this.reviewFields = reviewFields;
    }

    /**
     * Overwrites the quote given to the constructor.
     */
    public void setSelectedQuote(Quote selectedQuote) {
        this.selectedQuote = selectedQuote;
    }

    /**
     * The flag starts false and only this setter changes it.
     */
    public void setUseCurrentTrustLevelUpperLimit(boolean useCurrentTrustLevelUpperLimit) {
        this.useCurrentTrustLevelUpperLimit = useCurrentTrustLevelUpperLimit;
    }

    /**
     * Overwrites the profile given to the constructor.
     */
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
