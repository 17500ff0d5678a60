package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of account information
 * for a destination
 */
public class Account {
    /**
     * Final, so the number cannot change after construction. Null is accepted as given.
     */
    private final String number;

    /**
     * Accepts the destination account number
     * @param number the number
     */
    public Account(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
