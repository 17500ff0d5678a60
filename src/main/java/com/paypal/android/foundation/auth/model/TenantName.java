/*
 * Lists three tenants, each paired with a string equal to its constant's name.
 */
package com.paypal.android.foundation.auth.model;

public enum TenantName {
    PayPal("PayPal"),
    Xoom("Xoom"),
    Venmo("Venmo");
    
    private String value;

    private TenantName(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
