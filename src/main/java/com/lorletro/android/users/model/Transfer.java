/*
 * Maps one money transfer to the "Transfers" table with ORMLite, either as an empty object that
 * the ORM fills from a row or as a copy of a service-response transfer taken apart field by field.
 * Each amount is split into a BigDecimal and a currency-code string, and nested objects are kept
 * only as id columns. The status code drives the derived helpers: getStatusLevelIntegerId sorts it
 * into one of four levels, and isCancelled and isCompleted compare that level. getStatusColorId
 * picks a color from the same code by a separate mapping.
 */
package com.lorletro.android.users.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.app.R;
import com.lorletro.android.mapi.model.TransferStatus;

import java.math.BigDecimal;

@DatabaseTable(tableName = "Transfers")
public class Transfer {

    /**
     * Column names shared with the annotations below; fields without an explicit name get
     * ORMLite's default column name, which is the field name.
     */
    public static final String STATUS_DESCRIPTION   = "statusDescription";
    public static final String STATUS_DISPLAY_NAME  = "statusDisplayName";
    public static final String STATUS_MESSAGE       = "statusMessage";
    public static final String TRANSACTION_NUMBER   = "transactionNumber";
    public static final String USER_ID              = "userId";

    @SuppressWarnings("UnusedDeclaration")
    public static enum DisbursementType {
        PICKUP( R.string.DisbursementType_pickup ),
        DEPOSIT( R.string.DisbursementType_deposit ),
        DELIVERY( R.string.DisbursementType_delivery );

        /**
         * String resource id of the label shown for this disbursement type; getId returns it.
         */
        int resId;

        DisbursementType( int id ) { resId = id; }

        public int getId() { return resId; }
    }

    @SuppressWarnings("UnusedDeclaration")
    public static enum PaymentSourceType {
        PAYPAL(R.string.Review_payPalLabel),
        ACH(R.string.Review_achLabel),
        CARD(R.string.Review_cardLabel);

        /**
         * String resource id of the review-screen label for this payment source; getId returns it.
         */
        int resId;

        PaymentSourceType( int id ) { resId = id; }

        public int getId() { return resId; }
    }


    @SuppressWarnings("UnusedDeclaration")
    public enum StatusCode {
        AVAILABLE_FOR_PICKUP, COMPLETED, FINAL_UPDATE,
        ON_TIME, ON_TRACK,
        CANCEL_IN_PROGRESS, CANCELLED,
        ATTN_NEEDED, SLIGHT_DELAY }

    @SuppressWarnings("UnusedDeclaration")
    public enum CardType { MASTERCARD, DISCOVER, VISA, AMEX, DINERS, UNKNOWN }

    @SuppressWarnings("UnusedDeclaration")
    public static enum AccountType { PAYPAL, CHECKING, SAVINGS, CREDIT_CARD, DEBIT_CARD }

    /**
     * Filled by name from the response's amount-target string, so the server's strings must match
     * these constant names exactly.
     */
    public static enum AmountTarget { SEND_AMOUNT, RECEIVE_AMOUNT };

    /**
     * Primary key of the table, copied from the response id, so saving a transfer with the same id
     * maps to the same row.
     */
    @DatabaseField(id=true)
    protected String id;

    @DatabaseField(columnName = USER_ID)
    protected String userId;

    @DatabaseField(columnName = TRANSACTION_NUMBER)
    protected String transactionNumber;

    /**
     * Holds the long from getTime() on the response's sent time, not a date object; statusUpdated
     * is stored the same way.
     */
    @DatabaseField
    protected long sent;

    @DatabaseField
    protected java.math.BigDecimal sendAmount;

    @DatabaseField
    protected String sendAmountCurrency;

    @DatabaseField
    protected java.math.BigDecimal receiveAmount;

    @DatabaseField
    protected String receiveAmountCurrency;

    @DatabaseField
    protected java.math.BigDecimal fundingAmount;

    @DatabaseField
    protected String fundingAmountCurrency;

    @DatabaseField
    protected java.math.BigDecimal fundingExchangeRate;

    @DatabaseField
    protected String fundingExchangeRateBase;

    @DatabaseField
    protected String fundingExchangeRateTarget;

    @DatabaseField
    protected AmountTarget amountTarget;

    /**
     * Not a column: only profileId is stored, and neither the constructor nor a database load sets
     * this object, so it stays null until setProfile is called.
     */
    protected Profile profile;
    @DatabaseField
    protected String profileId;

    /**
     * Not a column, like profile: only disbursementInfoId is stored and this object must be
     * attached with setDisbursementInfo before getRecipientId is used.
     */
    protected DisbursementInfo disbursementInfo;
    @DatabaseField
    protected String disbursementInfoId;

    /**
     * Not a column: only paymentSourceId is stored, and the object stays null until
     * setPaymentSource is called.
     */
    protected PaymentSource paymentSource;
    @DatabaseField
    protected String paymentSourceId;

    @DatabaseField
    protected java.math.BigDecimal serviceFeeAmount;

    @DatabaseField
    protected String serviceFeeCurrency;

    @DatabaseField
    protected StatusCode statusCode;

    @DatabaseField(columnName = STATUS_DISPLAY_NAME)
    protected String statusDisplayName;

    @DatabaseField(columnName = STATUS_MESSAGE)
    protected String statusMessage;

    @DatabaseField(columnName = STATUS_DESCRIPTION)
    protected String statusDescription;

    @DatabaseField
    protected long statusUpdated;

    @DatabaseField
    protected boolean cancelable;

    /**
     * No-argument constructor for the ORM, which sets the fields from a table row after creating
     * the object.
     */
    public Transfer()
    {
    }

    /**
     * Every nested object of the response (amounts, exchange rate, disbursement info, payment
     * source, status and its dates) must be present, since each is dereferenced without a check
     * and a null one makes construction throw NullPointerException.
     */
    public Transfer(com.lorletro.android.mapi.model.Transfer transferResponse)
    {
        this.id = transferResponse.getId();
        this.userId = transferResponse.getUserId();
        this.transactionNumber = transferResponse.getTransactionNumber();
        this.sent = transferResponse.getSent().getTime();
        this.sendAmount = transferResponse.getSendAmount().getAmount();
        this.sendAmountCurrency = transferResponse.getSendAmount().getCurrencyCode();
        this.receiveAmount = transferResponse.getReceiveAmount().getAmount();
        this.receiveAmountCurrency = transferResponse.getReceiveAmount().getCurrencyCode();
        this.fundingAmount = transferResponse.getFundingAmount().getAmount();
        this.fundingAmountCurrency = transferResponse.getFundingAmount().getCurrencyCode();
        // The stored funding rate and its base and target currencies come from the response's
        // disbursement exchange rate.
        this.fundingExchangeRate = transferResponse.getDisbursementExchangeRate().getRate();
        this.fundingExchangeRateBase = transferResponse.getDisbursementExchangeRate().getBase();
        this.fundingExchangeRateTarget = transferResponse.getDisbursementExchangeRate().getTarget();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, such as
        // "send_amount" in lower case, and NullPointerException for null.
        this.amountTarget = AmountTarget.valueOf( transferResponse.getAmountTarget() );
        this.disbursementInfoId = transferResponse.getDisbursementInfo().getId();
        // Only the ids of the disbursement info and payment source are copied; their object fields
        // are left null here.
        this.paymentSourceId = transferResponse.getPaymentSource().getId();
        this.serviceFeeAmount = transferResponse.getServiceFeeAmount().getAmount();
        this.serviceFeeCurrency = transferResponse.getServiceFeeAmount().getCurrencyCode();

        final TransferStatus statusResponse = transferResponse.getStatus();
        // The status code string must match a StatusCode name exactly, or valueOf throws and the
        // whole conversion fails.
        this.statusCode = StatusCode.valueOf( statusResponse.getCode() );
        this.statusDisplayName = statusResponse.getDisplayName();
        this.statusMessage = statusResponse.getMessage();
        this.statusDescription = statusResponse.getDescription();
        this.statusUpdated = statusResponse.getLastUpdated().getTime();

        // The value goes through its text form, and Boolean.valueOf gives true only for "true" in
        // any letter case; any other text, such as "null" from an absent object, gives false.
        this.cancelable = Boolean.valueOf( String.valueOf( transferResponse.getCancelable() ) );
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public long getSent() {
        return sent;
    }

    public void setSent(long sent) {
        this.sent = sent;
    }

    public String getProfileId() { return profileId; }

    public void setProfileId(String profileId) { this.profileId = profileId; }

    public java.math.BigDecimal getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(java.math.BigDecimal sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getSendAmountCurrency() {
        return sendAmountCurrency;
    }

    public void setSendAmountCurrency(String sendAmountCurrency) {
        this.sendAmountCurrency = sendAmountCurrency;
    }

    public java.math.BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(java.math.BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReceiveAmountCurrency() {
        return receiveAmountCurrency;
    }

    public void setReceiveAmountCurrency(String receiveAmountCurrency) {
        this.receiveAmountCurrency = receiveAmountCurrency;
    }

    public java.math.BigDecimal getFundingAmount() {
        return fundingAmount;
    }

    public void setFundingAmount(java.math.BigDecimal fundingAmount) {
        this.fundingAmount = fundingAmount;
    }

    public String getFundingAmountCurrency() {
        return fundingAmountCurrency;
    }

    public void setFundingAmountCurrency(String fundingAmountCurrency) {
        this.fundingAmountCurrency = fundingAmountCurrency;
    }

    public AmountTarget getAmountTarget() {
        return amountTarget;
    }

    public void setAmountTarget(AmountTarget amountTarget) {
        this.amountTarget = amountTarget;
    }

    public java.math.BigDecimal getFundingExchangeRate() {
        return fundingExchangeRate;
    }

    public void setFundingExchangeRate(java.math.BigDecimal fundingExchangeRate) {
        this.fundingExchangeRate = fundingExchangeRate;
    }

    public String getFundingExchangeRateBase() {
        return fundingExchangeRateBase;
    }

    public void setFundingExchangeRateBase(String fundingExchangeRateBase) {
        this.fundingExchangeRateBase = fundingExchangeRateBase;
    }

    public String getFundingExchangeRateTarget() {
        return fundingExchangeRateTarget;
    }

    public void setFundingExchangeRateTarget(String fundingExchangeRateTarget) {
        this.fundingExchangeRateTarget = fundingExchangeRateTarget;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getDisbursementInfoId() {
        return disbursementInfoId;
    }

    public void setDisbursementInfoId(String disbursementInfoId) {
        this.disbursementInfoId = disbursementInfoId;
    }

    public String getPaymentSourceId() {
        return paymentSourceId;
    }

    public void setPaymentSourceId(String paymentSourceId) {
        this.paymentSourceId = paymentSourceId;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDisplayName() {
        return statusDisplayName;
    }

    public void setStatusDisplayName(String statusDisplayName) {
        this.statusDisplayName = statusDisplayName;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public long getStatusUpdated() {
        return statusUpdated;
    }

    public void setStatusUpdated(long statusUpdated) {
        this.statusUpdated = statusUpdated;
    }

    public DisbursementInfo getDisbursementInfo() {
        return disbursementInfo;
    }

    public void setDisbursementInfo(DisbursementInfo disbursementInfo) {
        this.disbursementInfo = disbursementInfo;
    }

    public PaymentSource getPaymentSource() { return paymentSource; }

    public void setPaymentSource(PaymentSource paymentSource) { this.paymentSource = paymentSource; }

    /**
     * statusCode must be set, because a switch on a null enum throws NullPointerException.
     * AVAILABLE_FOR_PICKUP, COMPLETED and FINAL_UPDATE match no case and keep the complete level;
     * for example, SLIGHT_DELAY gives the warning level.
     */
    public int getStatusLevelIntegerId() {
        // Statuses not listed below count as complete
        int levelId = R.integer.transfer_status_complete;
        switch( statusCode ) {
            case ON_TIME:
            case ON_TRACK:
                levelId = R.integer.transfer_status_ontrack;
                break;
            case CANCEL_IN_PROGRESS:
            case CANCELLED:
                levelId = R.integer.transfer_status_cancelled;
                break;
            case ATTN_NEEDED:
            case SLIGHT_DELAY:
                levelId = R.integer.transfer_status_warning;
                break;
        }

        return levelId;
    }

    /**
     * The color comes from its own switch, not from the status level. Both the on-track and
     * complete groups get positive_feedback, and the cancelled and warning groups get error, as
     * would any constant added to StatusCode later. A null statusCode throws NullPointerException
     * here as well.
     */
    public int getStatusColorId() {
        int colorId;
        switch ( statusCode ) {
            case COMPLETED:
            case AVAILABLE_FOR_PICKUP:
            case FINAL_UPDATE:
            case ON_TIME:
            case ON_TRACK:
                colorId = R.color.positive_feedback;
                break;
            case CANCELLED:
            case CANCEL_IN_PROGRESS:
            case SLIGHT_DELAY:
            case ATTN_NEEDED:
            default:
                colorId = R.color.error;
        }
        return colorId;
    }

    public boolean showCallUs() {
        // Only ATTN_NEEDED shows the call prompt; SLIGHT_DELAY shares its warning level and error
        // color but returns false.
        return statusCode == StatusCode.ATTN_NEEDED;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Goes through the level mapping, so CANCEL_IN_PROGRESS counts as cancelled as well as
     * CANCELLED.
     */
    public boolean isCancelled() {
        return getStatusLevelIntegerId() == R.integer.transfer_status_cancelled;
    }
    /**
     * True for AVAILABLE_FOR_PICKUP, COMPLETED and FINAL_UPDATE, the codes that fall through to
     * the default complete level.
     */
    public boolean isCompleted() {
        return getStatusLevelIntegerId() == R.integer.transfer_status_complete;
    }

    public BigDecimal getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public void setServiceFeeAmount(BigDecimal serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public String getServiceFeeCurrency() {
        return serviceFeeCurrency;
    }

    public void setServiceFeeCurrency(String serviceFeeCurrency) {
        this.serviceFeeCurrency = serviceFeeCurrency;
    }

    /**
     * Reads through the attached DisbursementInfo object, not disbursementInfoId, so it throws
     * NullPointerException until setDisbursementInfo has been called on this instance.
     */
    public String getRecipientId() {
        return getDisbursementInfo().getRecipientId();
    }

}
