/*
 * An immutable, serializable row for one reload amount option, pairing a Quote with send and
 * receive amounts and their currency codes, each kept as a String exactly as passed to the
 * constructor.
 */
package com.lorletro.android.app.reload.model;

import com.lorletro.android.app.transfer.model.Quote;

import java.io.Serializable;

public class ReloadAmountListViewModel implements Serializable {

    /**
     * Serializing this row also serializes the Quote, so Quote must itself be Serializable or
     * writing the row throws NotSerializableException.
     */
    private final Quote quote;
    private final String sendAmountValue;
    private final String sendAmountCurrencyCode;
    private final String receiveAmountValue;
    private final String receiveAmountCurrencyCode;

    public ReloadAmountListViewModel(Quote quote, String sendAmountValue, String sendAmountCurrencyCode, String receiveAmountValue,
                                     String receiveAmountCurrencyCode) {
        this.quote = quote;
        this.sendAmountValue = sendAmountValue;
        this.sendAmountCurrencyCode = sendAmountCurrencyCode;
        this.receiveAmountValue = receiveAmountValue;
        this.receiveAmountCurrencyCode = receiveAmountCurrencyCode;
    }

    public Quote getQuote() {
        return quote;
    }

    public String getReceiveAmountCurrencyCode() {
        return receiveAmountCurrencyCode;
    }

    public String getReceiveAmountValue() {
        return receiveAmountValue;
    }

    public String getSendAmountCurrencyCode() {
        return sendAmountCurrencyCode;
    }

    public String getSendAmountValue() {
        return sendAmountValue;
    }

}
