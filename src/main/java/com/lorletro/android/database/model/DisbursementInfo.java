/*
 * Maps a row of the Disbursements table for ORMLite: payout details for one recipient, keyed by a
 * string id and linked through a recipientId column. The class declares no constructor, so Java
 * supplies the public no-argument one that ORMLite needs, and every field is filled through
 * setters. Transfer rows refer to these records through their disbursementInfoId.
 */
package com.lorletro.android.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "Disbursements")
public class DisbursementInfo {

    /**
     * Column name shared with the recipientId field below, so queries can filter by recipient
     * through this constant instead of a literal.
     */
    public static final String RECIPIENT_ID = "recipientId";

    @DatabaseField
    private String accountNumber;
    @DatabaseField
    private String bankName;
    @DatabaseField
    private String countryCode;
    /**
     * Stored as a java.util.Date, whereas Recipient and Transfer keep their times as long values.
     */
    @DatabaseField
    private Date created;
    @DatabaseField
    private String destinationBankName;
    @DatabaseField
    private String destinationCardName;
    @DatabaseField
    private String destinationCurrencyName;
    /**
     * Primary key; updates and deletes by id locate the row through this value.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String location;
    @DatabaseField
    private String phoneNumberReloaded;
    @DatabaseField
    private String receiveCurrencyCode;
    /**
     * Named through RECIPIENT_ID so the column name and the constant cannot drift apart.
     */
    @DatabaseField(columnName = RECIPIENT_ID)
    private String recipientId;
    @DatabaseField
    private String serviceProvider;
    /**
     * Kept as plain text, not the DisbursementType enum that the business-layer DisbursementInfo
     * uses.
     */
    @DatabaseField
    private String type;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getCreated() {
        return created;
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public String getDestinationCardName() {
        return destinationCardName;
    }

    public String getDestinationCurrencyName() {
        return destinationCurrencyName;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumberReloaded() {
        return phoneNumberReloaded;
    }

    public String getReceiveCurrencyCode() {
        return receiveCurrencyCode;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters change only this object; the stored row stays as it was until the object is written
     * back through ORMLite.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setDestinationBankName(String destinationBankName) {
        this.destinationBankName = destinationBankName;
    }

    public void setDestinationCardName(String destinationCardName) {
        this.destinationCardName = destinationCardName;
    }

    public void setDestinationCurrencyName(String destinationCurrencyName) {
        this.destinationCurrencyName = destinationCurrencyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPhoneNumberReloaded(String phoneNumberReloaded) {
        this.phoneNumberReloaded = phoneNumberReloaded;
    }

    public void setReceiveCurrencyCode(String receiveCurrencyCode) {
        this.receiveCurrencyCode = receiveCurrencyCode;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setType(String type) {
        this.type = type;
    }

}
