/*
 * Records five independent yes/no outcomes of an SMS opt-in step, covering the transfer, the
 * sender and the recipient. Unlike the neighbouring model classes it does not implement
 * Serializable, so it cannot be written with Java serialization.
 */
package com.lorletro.android.business.confirmation.model;

public class SmsOptInResult {
    private final boolean transferEligibleForSms;
    private final boolean senderOptedIn;
    private final boolean smsAvailableForSender;
    private final boolean recipientOptedIn;
    private final boolean smsAvailableForRecipient;

    /**
     * All five parameters are booleans, so argument order is the only thing tying each value to
     * its flag; a swap compiles silently and flips the meaning.
     */
    public SmsOptInResult(boolean transferEligibleForSms, boolean senderOptedIn,
            boolean smsAvailableForSender, boolean recipientOptedIn,
            boolean smsAvailableForRecipient) {
        this.transferEligibleForSms = transferEligibleForSms;
        this.senderOptedIn = senderOptedIn;
        this.smsAvailableForSender = smsAvailableForSender;
        this.recipientOptedIn = recipientOptedIn;
        this.smsAvailableForRecipient = smsAvailableForRecipient;
    }

    public boolean isRecipientOptedIn() {
        return recipientOptedIn;
    }

    public boolean isSenderOptedIn() {
        return senderOptedIn;
    }

    public boolean isSmsAvailableForRecipient() {
        return smsAvailableForRecipient;
    }

    public boolean isSmsAvailableForSender() {
        return smsAvailableForSender;
    }

    public boolean isTransferEligibleForSms() {
        return transferEligibleForSms;
    }
}
