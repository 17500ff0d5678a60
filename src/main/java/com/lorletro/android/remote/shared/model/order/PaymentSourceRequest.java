package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order payment source request
 */
public class PaymentSourceRequest {
    /**
     * All fields are final. Values such as the month and year are kept as strings, unchecked and
     * as passed.
     */
    private final String id;
    private final String nameOnAccount;
    private final String routingNumber;
    private final String accountNumber;
    private final String branchCode;
    private final String bankCode;
    private final String currencyCode;
    private final String type;
    private final String walletType;
    private final String accountType;
    private final String cvv;
    private final String expirationMonth;
    private final String expirationYear;
    private final PaymentSourceProfile profile;

    /**
     * Creates an instance of {@link PaymentSourceRequest}
     * @param id the payment source request id
     * @param nameOnAccount the payment source request name on account
     * @param routingNumber the payment source request routing number
     * @param accountNumber the payment source request account number
     * @param bankCode the payment source request bank code
     * @param branchCode the payment source request branch code
     * @param currencyCode the payment source request currency code
     * @param type the payment source request type
     * @param walletType the payment source request wallet type
     * @param accountType the payment source request account type
     * @param cvv the payment source request cvv
     * @param expirationMonth the payment source request expiration month
     * @param expirationYear the payment source request expiration year
     * @param profile the payment source request profile
     */
    public PaymentSourceRequest(String id,
                                String nameOnAccount,
                                String routingNumber,
                                String accountNumber,
                                String bankCode,
                                String branchCode,
                                String currencyCode,
                                String type,
                                String walletType,
                                String accountType,
                                String cvv,
                                String expirationMonth,
                                String expirationYear,
                                PaymentSourceProfile profile) {
        this.id = id;
        this.nameOnAccount = nameOnAccount;
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        // The constructor takes bankCode before branchCode, so arguments are bound by name here,
        // not by field order.
        this.branchCode = branchCode;
        this.bankCode = bankCode;
        this.currencyCode = currencyCode;
        this.type = type;
        this.walletType = walletType;
        this.accountType = accountType;
        this.cvv = cvv;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.profile = profile;
    }

    /**
     * Accepts a payment source request
     * @param id the id
     */
    public PaymentSourceRequest(String id) {
        // Builds a request that refers to an existing source by id only; every other field is
        // null.
        this(id, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public String getAccountNumber() {
        return accountNumber;
    }
    public String getAccountType() {
        return accountType;
    }
    public String getBankCode() {
        return bankCode;
    }
    public String getBranchCode() {
        return branchCode;
    }
    public String getCurrencyCode() {
        return currencyCode;
    }
    public String getCvv() {
        return cvv;
    }
    public String getExpirationMonth() {
        return expirationMonth;
    }
    public String getExpirationYear() {
        return expirationYear;
    }
    public String getId() { return id; }
    public String getNameOnAccount() {
        return nameOnAccount;
    }
    public PaymentSourceProfile getProfile() {
        return profile;
    }
    public String getRoutingNumber() {
        return routingNumber;
    }
    public String getType() {
        return type;
    }
    public String getWalletType() {
        return walletType;
    }
}
