/*
 * Describes one saved recipient as an immutable, serializable value: identity and name strings, a
 * transfer Status, and six boolean capability flags. The constructor copies its sixteen arguments
 * into fields without checks, and each getter returns its field unchanged. Callers read the flags
 * separately, so the class itself never combines them into one decision.
 */
package com.lorletro.android.business.myrecipients.model;

import com.lorletro.android.business.transfer.model.Status;

import java.io.Serializable;

public class Recipient implements Serializable {
    /**
     * Fixed serial version so stored recipients stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private final String recipientId;
    private final String firstName;
    private final String fullName;
    private final String countryCode;
    private final String partnerName;
    private final String statusMessage;
    private final String reloadFlowType;
    /**
     * Kept as raw text, not parsed here, so any formatting or comparison is left to callers.
     */
    private final String statusUpdated;
    /**
     * The only non-String, non-boolean field; its type comes from the transfer model package.
     */
    private final Status status;
    private final String disbursementType;
    private final boolean sendMoneyEnabled;
    private final boolean reloadEnabled;
    private final boolean billPayEnabled;
    private final boolean remittanceTransferAvailable;
    private final boolean quickSendSupported;
    private final boolean transferAvailable;

    /**
     * Sixteen positional parameters: eight Strings, then a Status, another String and six
     * booleans. Adjacent same-typed arguments can be swapped without a compile error, so callers
     * must follow this exact order.
     */
    public Recipient(String recipientId, String firstName, String fullName, String countryCode,
            String partnerName, String statusMessage, String reloadFlowType,
            String statusUpdated, Status status, String disbursementType, boolean sendMoneyEnabled,
            boolean reloadEnabled, boolean billPayEnabled, boolean remittanceTransferAvailable,
            boolean quickSendSupported, boolean transferAvailable) {
        this.recipientId = recipientId;
        this.firstName = firstName;
        this.fullName = fullName;
        this.countryCode = countryCode;
        this.partnerName = partnerName;
        this.statusMessage = statusMessage;
        this.reloadFlowType = reloadFlowType;
        this.statusUpdated = statusUpdated;
        this.status = status;
        this.disbursementType = disbursementType;
        // The six boolean flags are stored independently; nothing here forces them to agree, so a
        // recipient can, for example, have reloadEnabled true and transferAvailable false.
        this.sendMoneyEnabled = sendMoneyEnabled;
        this.reloadEnabled = reloadEnabled;
        this.billPayEnabled = billPayEnabled;
        this.remittanceTransferAvailable = remittanceTransferAvailable;
        this.quickSendSupported = quickSendSupported;
        this.transferAvailable = transferAvailable;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisbursementType() {
        return disbursementType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getReloadFlowType() {
        return reloadFlowType;
    }

    public Status getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getStatusUpdated() {
        return statusUpdated;
    }

    public boolean isBillPayEnabled() {
        return billPayEnabled;
    }

    public boolean isQuickSendSupported() {
        return quickSendSupported;
    }

    public boolean isReloadEnabled() {
        return reloadEnabled;
    }

    public boolean isRemittanceTransferAvailable() {
        return remittanceTransferAvailable;
    }

    public boolean isSendMoneyEnabled() {
        return sendMoneyEnabled;
    }

    public boolean isTransferAvailable() {
        return transferAvailable;
    }
}
