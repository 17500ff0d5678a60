package com.lorletro.android.remote.shared.model.order;

/**
 * Data structure for a reload order response
 */
public class ReloadOrderResponse {

	/**
     * The main body data in the response
     */
    private OrderResponse orderResponse;

    /**
     * Plain accessors for the wrapped body, which stays null until set.
     */
    public OrderResponse getOrderResponse() { return orderResponse; }
    public void setOrderResponse(OrderResponse orderResponse) { this.orderResponse = orderResponse; }

}
