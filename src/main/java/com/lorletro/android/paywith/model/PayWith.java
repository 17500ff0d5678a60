/*
 * Holds the display data for one payment-list row: id, nickname, a ready-to-show fee string,
 * optional error text, source type, card type and whether the free label replaces the fee.
 * PayWithTransformer fills it in and PaymentListAdapter reads it.
 */
package com.lorletro.android.paywith.model;

import com.lorletro.android.payment.fragment.AddCardFragment;
import com.lorletro.android.users.model.Transfer;

public class PayWith {

    private String paymentSourceNickname;

    /**
     * Already formatted for display and may start with an asterisk for credit card accounts.
     */
    private String transferFee;

    /**
     * Null means the source can be selected; any other value, even empty, makes the adapter treat
     * the row as errored.
     */
    private String paymentSourceError;

    private String paymentSourceId;

    /**
     * When true, the adapter shows the free label and hides the fee value and currency.
     */
    private boolean freeTextVisible;

    private Transfer.PaymentSourceType paymentSourceType;

	private AddCardFragment.CardType cardType;

    public String getPaymentSourceNickname() {

        return paymentSourceNickname;

    }

    public void setPaymentSourceNickname(String paymentSourceNickname) {

        this.paymentSourceNickname = paymentSourceNickname;

    }

    public String getTransferFee() {

        return transferFee;

    }

    public void setTransferFee(String transferFee) {

        this.transferFee = transferFee;

    }

    public String getPaymentSourceError() {

        return paymentSourceError;

    }

    public void setPaymentSourceError(String paymentSourceError) {

        this.paymentSourceError = paymentSourceError;

    }

    public String getPaymentSourceId() {

        return paymentSourceId;

    }

    public void setPaymentSourceId(String paymentSourceId) {

        this.paymentSourceId = paymentSourceId;

    }

    public Transfer.PaymentSourceType getPaymentSourceType() {

        return paymentSourceType;

    }

    public void setPaymentSourceType(Transfer.PaymentSourceType paymentSourceType) {

        this.paymentSourceType = paymentSourceType;

    }

    public boolean isFreeTextVisible() {

        return freeTextVisible;

    }

    public void setFreeTextVisible(boolean freeTextVisible) {

        this.freeTextVisible = freeTextVisible;

    }

	public AddCardFragment.CardType getCardType() {

		return this.cardType;

	}

	public void setCardType(AddCardFragment.CardType cardType) {

		this.cardType = cardType;

	}

}
