/*
 * Groups a Quote with its error messages, its warning messages keyed by string, and an order item
 * id into one immutable serializable value.
 */
package com.lorletro.android.business.review.model;

import com.lorletro.android.app.transfer.model.Quote;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Remittance implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Quote quote;
    private final List<RemittanceMessage> errorMessages;
    /**
     * Warnings are keyed by string, so a repeated key keeps only one message, unlike the error
     * list, which may hold duplicates.
     */
    private final Map<String, String> warningMessages;
    private final String orderItemId;

    /**
     * The list and map are stored by reference, not copied, and the getters hand back those same
     * objects, so callers share them.
     */
    public Remittance(Quote quote, List<RemittanceMessage> errorMessages,
            Map<String, String> warningMessages, String orderItemId) {
        this.quote = quote;
        this.errorMessages = errorMessages;
        this.warningMessages = warningMessages;
        this.orderItemId = orderItemId;
    }

    public List<RemittanceMessage> getErrorMessages() {
        return errorMessages;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public Quote getQuote() {
        return quote;
    }

    public Map<String, String> getWarningMessages() {
        return warningMessages;
    }
}
