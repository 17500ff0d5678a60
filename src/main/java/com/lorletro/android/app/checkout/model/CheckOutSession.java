/*
 * Serializable holder for one checkout. It keeps OrderDetails fixed by the package-private
 * constructor, plus a mutable Order that stays null until setOrder is called. Transaction and flow
 * type are read through from the details.
 */
package com.lorletro.android.app.checkout.model;

import com.lorletro.android.analytics.model.FlowType;

import java.io.Serializable;

public class CheckOutSession implements Serializable {
    private static final long serialVersionUID = 1;
    private Order order;
    private final OrderDetails orderDetails;

    CheckOutSession(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public TransactionType getTransactionType() {
        return this.orderDetails.getTransactionType();
    }

    public FlowType getFlowType() {
        return this.orderDetails.getFlowType();
    }

    public Order getOrder() {
        return this.order;
    }

    public OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
