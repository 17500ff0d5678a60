/*
 * Pairs a PaymentSourceType with an AccountType in an immutable Serializable value; the
 * constructor sets both without checks, so either may be null, and getters read them back.
 */
package com.lorletro.android.business.transfer.model;

import java.io.Serializable;

public class PaymentSource implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PaymentSourceType type;
    private final AccountType accountType;

    public PaymentSource(PaymentSourceType type, AccountType accountType) {
        this.type = type;
        this.accountType = accountType;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public PaymentSourceType getType() {
        return type;
    }

}
