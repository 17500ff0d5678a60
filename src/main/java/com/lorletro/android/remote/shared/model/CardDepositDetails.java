/*
 * Holder for a destination card name and currency name; the fields are public, so they can be
 * written directly as well as through the setters.
 */
package com.lorletro.android.remote.shared.model;

public class CardDepositDetails {
    public String destinationCardName;
    public String destinationCurrencyName;

    /**
     * Prints the currency before the card name, and a null field shows as the text null inside
     * quotes, for example destinationCurrencyName='null'.
     */
    @Override
    public String toString() {
        return "CardDepositDetails{" +
                "destinationCurrencyName='" + destinationCurrencyName + '\'' +
                ", destinationCardName='" + destinationCardName + '\'' +
                '}';
    }

    public String getDestinationCardName() {
        return destinationCardName;
    }

    public String getDestinationCurrencyName() {
        return destinationCurrencyName;
    }

    public void setDestinationCardName(String destinationCardName) {
        this.destinationCardName = destinationCardName;
    }

    public void setDestinationCurrencyName(String destinationCurrencyName) {
        this.destinationCurrencyName = destinationCurrencyName;
    }
}
