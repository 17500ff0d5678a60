/*
 * Holds everything the confirmation screen shows for one recipient's latest transfer;
 * ConfirmationService.loadViewModel fills every field through the setters, and displayTrackStatus
 * later reads back the user and recipient ids.
 */
package com.lorletro.android.confirmation.model;

import android.text.Spannable;

import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.users.model.Transfer;

public class ConfirmationViewModel {

    private String userId;
    private String recipientId;
    private Transfer transfer;
    private Currency receiveCurrency;
    /**
     * Styled text for the first section, built from the transfer together with its resolved
     * receive currency.
     */
    private Spannable section1Message;
    /**
     * Styled text for the second section, built from the transfer alone.
     */
    private Spannable section2Message;
    /**
     * Set from AppUtil.visibleOrGone based on whether the transfer is cancelable, so it holds a
     * view visibility constant rather than a boolean.
     */
    private int cancelTransferLinkVisibility;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    public Currency getReceiveCurrency() {
        return receiveCurrency;
    }

    public void setReceiveCurrency(Currency receiveCurrency) {
        this.receiveCurrency = receiveCurrency;
    }

    public Spannable getSection1Message() {
        return section1Message;
    }

    public void setSection1Message(Spannable section1Message) {
        this.section1Message = section1Message;
    }

    public Spannable getSection2Message() {
        return section2Message;
    }

    public void setSection2Message(Spannable section2Message) {
        this.section2Message = section2Message;
    }

    public int getCancelTransferLinkVisibility() {
        return cancelTransferLinkVisibility;
    }

    public void setCancelTransferLinkVisibility(int cancelTransferLinkVisibility) {
        this.cancelTransferLinkVisibility = cancelTransferLinkVisibility;
    }
}
