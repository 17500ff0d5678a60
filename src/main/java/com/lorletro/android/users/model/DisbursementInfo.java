/*
 * ORMLite entity mapped to the Disbursements table that holds a country, a receive currency, a
 * disbursement type, bank and masked account details, a location, a creation time, a recipient id
 * and two tax messages. Fields annotated with DatabaseField are persisted, each under its field
 * name unless a columnName is given, and id is the primary key. The send currency lives only in
 * memory. The accessors are plain gets and sets with no validation.
 */
package com.lorletro.android.users.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "Disbursements")
public class DisbursementInfo {

    @DatabaseField(id = true)
    protected String id;
    @DatabaseField
    protected String countryCode;
    @DatabaseField
    protected String currencyCode;
    @DatabaseField
    protected Transfer.DisbursementType type;
    @DatabaseField
    protected String bankName;
    @DatabaseField
    protected String maskedAccountNumber;
    @DatabaseField
    protected String location;
    @DatabaseField
    protected Date created;

    /**
     * Public column-name constants let query code refer to these columns without repeating the
     * strings, and each annotation uses the same constant, so the two cannot drift apart.
     */
    public static final String RECIPIENT_ID = "recipientId";
    @DatabaseField(columnName = RECIPIENT_ID)
    private String     recipientId;

    public static final String SHORT_TAX_MESSAGE = "shortTaxMessage";
    @DatabaseField(columnName = SHORT_TAX_MESSAGE)
    private String     shortTaxMessage;

    public static final String LONG_TAX_MESSAGE = "longTaxMessage";
    @DatabaseField(columnName = LONG_TAX_MESSAGE)
    private String     longTaxMessage;

    /**
     * Not annotated, so it is never stored: an object loaded from a row always starts at USD, and
     * any other value set here is lost once the object is reloaded.
     */
    private String     sendCurrencyCode = "USD";

    /**
     * ORMLite calls this no-argument constructor when it creates instances from rows.
     */
    public DisbursementInfo() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reads and writes the same currencyCode column as getCurrencyCode and setCurrencyCode, so the
     * two pairs are interchangeable.
     */
    public String getReceiveCurrencyCode() {
        return currencyCode;
    }

    public void setReceiveCurrencyCode(String receiveCurrencyCode) {
        this.currencyCode = receiveCurrencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Transfer.DisbursementType getType() {
        return type;
    }

    public void setType(Transfer.DisbursementType type) {
        this.type = type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getShortTaxMessage() {
        return shortTaxMessage;
    }

    public void setShortTaxMessage(String shortTaxMessage) {
        this.shortTaxMessage = shortTaxMessage;
    }

    public String getLongTaxMessage() {
        return longTaxMessage;
    }

    public void setLongTaxMessage(String longTaxMessage) {
        this.longTaxMessage = longTaxMessage;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getSendCurrencyCode() {
        return sendCurrencyCode;
    }

    public void setSendCurrencyCode(String sendCurrencyCode) {
        this.sendCurrencyCode = sendCurrencyCode;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Single-method factory interface that returns DisbursementInfo instances.
     */
    public interface Factory {
        public DisbursementInfo create();
    }
}
