package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order's quote request (aka rates requested for order)
 */
public class QuoteRequest {
    /**
     * Immutable set of quote parameters. The amount stays a string, with no parsing or checks.
     */
    private final String disbursementCountryCode;
    private final String disbursementCurrencyCode;
    private final String disbursementType;
    private final String sourceCurrencyCode;
    private final String paymentType;
    private final String amount;
    private final String amountTarget;
    /**
     * Has no constructor argument; it is always true for every instance.
     */
    private final boolean amountTargetRounding;

    /**
     * Creates an instance of {@code QuoteRequest}
     * @param disbursementCountryCode the disbursement country code
     * @param disbursementCurrencyCode the disbursement currency code
     * @param disbursementType the disbursement type
     * @param sourceCurrencyCode the source currency code
     * @param paymentType the payment type
     * @param amount the amount
     * @param amountTarget the amount target
     */
    public QuoteRequest(String disbursementCountryCode,
		         String disbursementCurrencyCode, 
		         String disbursementType, 
		         String sourceCurrencyCode, 
		         String paymentType, 
		         String amount, 
		         String amountTarget){

        this.disbursementCountryCode = disbursementCountryCode;
        this.disbursementCurrencyCode = disbursementCurrencyCode;
        this.disbursementType = disbursementType;
        this.sourceCurrencyCode = sourceCurrencyCode;
        this.paymentType = paymentType;
        this.amount = amount;
        this.amountTarget = amountTarget;
        // Fixed to true regardless of the inputs.
        this.amountTargetRounding = true;
    }
    public String getAmount() {
        return amount;
    }
    public String getAmountTarget() {
        return amountTarget;
    }
    public boolean getAmountTargetRounding() {
        return amountTargetRounding;
    }
    public String getDisbursementCountryCode() {
        return disbursementCountryCode;
    }
    public String getDisbursementCurrencyCode() {
        return disbursementCurrencyCode;
    }
    public String getDisbursementType() {
        return disbursementType;
    }
    public String getPaymentType() {
        return paymentType;
    }
    public String getSourceCurrencyCode() {
        return sourceCurrencyCode;
    }
}
