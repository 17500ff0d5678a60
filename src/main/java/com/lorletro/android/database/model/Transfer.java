/*
 * Maps a row of the Transfers table for ORMLite: one money transfer with its amounts, currencies
 * and status, plus the ids of the recipient, disbursement record, payment source and profile it
 * belongs to. Amounts are BigDecimal and times are long values. The DisbursementInfo,
 * PaymentSource and Profile objects beside those ids are not annotated, so they are never stored
 * and stay null until set. The status fields, the profile id and the last-fetch time are not in
 * the constructor and are filled only through setters.
 */
package com.lorletro.android.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;

import java.math.BigDecimal;

@DatabaseTable(tableName = "Transfers")
public class Transfer {

    /**
     * Column names are held as constants so query code and the field annotations below share one
     * spelling.
     */
    public static final String RECIPIENT_ID = "recipientId";
    public static final String TRANSFER_SENT_DATE = "sentDate";
    public static final String STATUS_DISPLAY_NAME = "statusDisplayName";
    public static final String TRANSACTION_NUMBER = "transactionNumber";

    @DatabaseField(id = true)
    private String id;
    @DatabaseField(columnName = RECIPIENT_ID)
    private String recipientId;
    @DatabaseField
    private String statusCode;
    @DatabaseField(columnName = STATUS_DISPLAY_NAME)
    private String statusDisplayName;
    @DatabaseField(columnName = TRANSACTION_NUMBER)
    private String transactionNumber;
    /**
     * The constructor leaves this at 0; only setStatusUpdated changes it.
     */
    @DatabaseField
    private long statusUpdated;
    /**
     * The column is named sentDate, while the field, constructor argument and accessors are called
     * sent; queries must use TRANSFER_SENT_DATE.
     */
    @DatabaseField(columnName = TRANSFER_SENT_DATE)
    private long sent;
    /**
     * BigDecimal keeps exact decimal values; compare amounts with compareTo, since equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    @DatabaseField
    private BigDecimal sendAmount;
    @DatabaseField
    private String sendCurrencyCode;
    @DatabaseField
    private BigDecimal receiveAmount;
    @DatabaseField
    private String receiveCurrencyCode;
    @DatabaseField
    private BigDecimal fundingAmount;
    @DatabaseField
    private BigDecimal fundingExchangeRate;
    /**
     * Both constructors leave this at 0; only setLastSuccessfulFetched changes it.
     */
    @DatabaseField
    private long lastSuccessfulFetched;
    @DatabaseField
    private String amountTarget;
    @DatabaseField
    private String disbursementInfoId;
    @DatabaseField
    private String paymentSourceId;
    @DatabaseField
    private String profileId;
    /**
     * Primitive boolean, so it reads false until the constructor or setPrefunded sets it.
     */
    @DatabaseField
    private boolean prefunded;
    @DatabaseField
    private BigDecimal serviceFeeAmount;

    /**
     * Resolves to the database DisbursementInfo in this package, since no other DisbursementInfo
     * is imported. It is not persisted, so only its id column survives a save, and a freshly
     * queried Transfer has this field null.
     */
    private DisbursementInfo disbursementInfo;
    /**
     * PaymentSource and Profile come from the users model package, not the business-layer
     * PaymentSource; like disbursementInfo they are not stored and must be set after loading.
     */
    private PaymentSource paymentSource;
    private Profile profile;

    public Transfer() {
        // Default constructor is required by ORMLite
    }

    /**
     * Leaves statusCode, statusDisplayName, statusUpdated, lastSuccessfulFetched and profileId
     * unset, with null strings and zero longs, and stores every reference argument as given.
     */
    public Transfer(String id, String recipientId, String transactionNumber, long sent, BigDecimal sendAmount, String sendCurrencyCode,
                    BigDecimal receiveAmount, String receiveCurrencyCode, BigDecimal fundingAmount, BigDecimal fundingExchangeRate,
                    String amountTarget, String disbursementInfoId, String paymentSourceId, boolean prefunded,
                    BigDecimal serviceFeeAmount) {
        this.id = id;
        this.recipientId = recipientId;
        this.transactionNumber = transactionNumber;
        this.sent = sent;
        this.sendAmount = sendAmount;
        this.sendCurrencyCode = sendCurrencyCode;
        this.receiveAmount = receiveAmount;
        this.receiveCurrencyCode = receiveCurrencyCode;
        this.fundingAmount = fundingAmount;
        this.fundingExchangeRate = fundingExchangeRate;
        this.amountTarget = amountTarget;
        this.disbursementInfoId = disbursementInfoId;
        this.paymentSourceId = paymentSourceId;
        this.prefunded = prefunded;
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public String getAmountTarget() {
        return amountTarget;
    }

    /**
     * Returns null for a Transfer read from the database until setDisbursementInfo is called, even
     * when disbursementInfoId is filled.
     */
    public DisbursementInfo getDisbursementInfo() {
        return disbursementInfo;
    }

    public String getDisbursementInfoId() {
        return disbursementInfoId;
    }

    public BigDecimal getFundingAmount() {
        return fundingAmount;
    }

    public BigDecimal getFundingExchangeRate() {
        return fundingExchangeRate;
    }

    public String getId() {
        return id;
    }

    public long getLastSuccessfulFetched() {
        return lastSuccessfulFetched;
    }

    public PaymentSource getPaymentSource() {
        return paymentSource;
    }

    public String getPaymentSourceId() {
        return paymentSourceId;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileId() {
        return profileId;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveCurrencyCode() {
        return receiveCurrencyCode;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public BigDecimal getSendAmount() {
        return sendAmount;
    }

    public String getSendCurrencyCode() {
        return sendCurrencyCode;
    }

    public long getSent() {
        return sent;
    }

    public BigDecimal getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDisplayName() {
        return statusDisplayName;
    }

    public long getStatusUpdated() {
        return statusUpdated;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public boolean isPrefunded() {
        return prefunded;
    }
    
    public void setAmountTarget(String amountTarget) {
        this.amountTarget = amountTarget;
    }
    
    /**
     * Sets the loaded object only; disbursementInfoId is not updated to match, so keep both in
     * step when reassigning.
     */
    public void setDisbursementInfo(DisbursementInfo disbursementInfo) {
        this.disbursementInfo = disbursementInfo;
    }

    public void setDisbursementInfoId(String disbursementInfoId) {
        this.disbursementInfoId = disbursementInfoId;
    }
    
    public void setFundingAmount(BigDecimal fundingAmount) {
        this.fundingAmount = fundingAmount;
    }

    public void setFundingExchangeRate(BigDecimal fundingExchangeRate) {
        this.fundingExchangeRate = fundingExchangeRate;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    public void setLastSuccessfulFetched(long lastSuccessfulFetched) {
        this.lastSuccessfulFetched = lastSuccessfulFetched;
    }

    public void setPaymentSource(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setPaymentSourceId(String paymentSourceId) {
        this.paymentSourceId = paymentSourceId;
    }

    public void setPrefunded(boolean prefunded) {
        this.prefunded = prefunded;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setReceiveAmount(BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveCurrencyCode(String receiveCurrencyCode) {
        this.receiveCurrencyCode = receiveCurrencyCode;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setSendAmount(BigDecimal sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setSendCurrencyCode(String sendCurrencyCode) {
        this.sendCurrencyCode = sendCurrencyCode;
    }

    public void setSent(long sent) {
        this.sent = sent;
    }

    public void setServiceFeeAmount(BigDecimal serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDisplayName(String statusDisplayName) {
        this.statusDisplayName = statusDisplayName;
    }

    public void setStatusUpdated(long statusUpdated) {
        this.statusUpdated = statusUpdated;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

}
