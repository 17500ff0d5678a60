/*
 * Holder for a destination bank name and currency name; the fields are public, so code can write
 * them directly and skip the setters.
 */
package com.lorletro.android.remote.shared.model;

public class UpiDepositDetails {
    public String destinationBankName;
    public String destinationCurrencyName;

    /**
     * Lists currency before bank name; a bank ABC in currency INR prints as
     * UpiDepositDetails{destinationCurrencyName='INR', destinationBankName='ABC'}.
     */
    @Override
    public String toString() {
        return "UpiDepositDetails{" +
                "destinationCurrencyName='" + destinationCurrencyName + '\'' +
                ", destinationBankName='" + destinationBankName + '\'' +
                '}';
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public String getDestinationCurrencyName() {
        return destinationCurrencyName;
    }

    public void setDestinationBankName(String destinationBankName) {
        this.destinationBankName = destinationBankName;
    }

    public void setDestinationCurrencyName(String destinationCurrencyName) {
        this.destinationCurrencyName = destinationCurrencyName;
    }
}
