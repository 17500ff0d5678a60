/*
 * Holds, in one immutable Serializable value, the details of where a transfer is paid out: a
 * DisbursementType plus eight strings, set once by the constructor and read back through getters.
 * Unlike the database DisbursementInfo, it has no id, recipient id, creation date or currency
 * fields, and it keeps the type as an enum rather than a string.
 */
package com.lorletro.android.business.transfer.model;

import java.io.Serializable;

public class DisbursementInfo implements Serializable {

    /**
     * Fixed stream version: Java serialization rejects a saved instance whose class declares a
     * different value, so keep this in step when the fields change.
     */
    private static final long serialVersionUID = 1L;

    private final DisbursementType type;
    private final String countryCode;
    private final String bankName;
    private final String location;
    private final String phoneNumberReloaded;
    private final String accountNumber;
    private final String serviceProvider;
    private final String destinationCardName;
    private final String destinationBankName;

    /**
     * Stores each argument as given, with no checks, so any of them may be null.
     */
    public DisbursementInfo(DisbursementType type, String countryCode, String bankName, String location, String phoneNumberReloaded,
                            String accountNumber, String serviceProvider, String destinationCardName, String destinationBankName) {
        this.type = type;
        this.countryCode = countryCode;
        this.bankName = bankName;
        this.location = location;
        this.phoneNumberReloaded = phoneNumberReloaded;
        this.accountNumber = accountNumber;
        this.serviceProvider = serviceProvider;
        this.destinationCardName = destinationCardName;
        this.destinationBankName = destinationBankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public String getDestinationCardName() {
        return destinationCardName;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumberReloaded() {
        return phoneNumberReloaded;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public DisbursementType getType() {
        return type;
    }

}
