/*
 * Immutable request naming an order item with an optional QuoteRequest; the one-argument
 * constructor passes null for the quote.
 */
package com.lorletro.android.remote.rol.model;

public class RemittanceRequest {

    private final String orderItemId;
    private final QuoteRequest quote;
    private final boolean shouldDefault;

    public RemittanceRequest(String orderItemId) {
        this(orderItemId, null);
    }

    public RemittanceRequest(String orderItemId, QuoteRequest quote) {
        this.orderItemId = orderItemId;
        this.quote = quote;
        // Every constructor sets this to false, so isShouldDefault always returns false.
        shouldDefault = false;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public QuoteRequest getQuote() {
        return quote;
    }

    public boolean isShouldDefault() {
        return shouldDefault;
    }

}
