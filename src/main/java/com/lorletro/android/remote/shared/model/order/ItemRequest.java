/*
 * An immutable request item built in one of two ways: by id alone, or by destination id together
 * with a QuoteRequest.
 */
package com.lorletro.android.remote.shared.model.order;

public class ItemRequest {
    private final String id;
    private final Integer destinationId;
    private final QuoteRequest quoteRequest;
    /**
     * Leaves destinationId and quoteRequest null, so only getId returns a value.
     */
    public ItemRequest(String id) {
        this(id, null, null);
    }
    /**
     * Leaves id null. destinationId is a boxed Integer so that it can stay null in the id-only
     * form.
     */
    public ItemRequest(Integer destinationId, QuoteRequest quoteRequest) {
        this(null, destinationId, quoteRequest);
    }
    /**
     * Private, so callers must pick one of the two public forms and cannot set all three fields
     * together.
     */
    private ItemRequest(String id, Integer destinationId, QuoteRequest quoteRequest) {
        this.id = id;
        this.destinationId = destinationId;
        this.quoteRequest = quoteRequest;
    }
    public Integer getDestinationId() {
        return destinationId;
    }
    public String getId() {
        return id;
    }
    public QuoteRequest getQuoteRequest() {
        return quoteRequest;
    }
}
