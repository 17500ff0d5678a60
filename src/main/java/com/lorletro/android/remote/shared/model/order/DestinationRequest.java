package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of information about
 * an order destination
 */
public class DestinationRequest {
    /**
     * Every part of the destination is final and set once in the constructor. No argument is
     * validated, so a caller may leave any part null, for example an account when none applies.
     */
    private final Account account;
    private final DestinationRecipient recipient;
    private final Country country;
    private final DestinationCurrency currency;
    private final DestinationService service;

    /**
     * Creates an instance of {@code DestinationRequest}
     * @param account the destination account
     * @param recipient the destination recipient
     * @param country the destination country
     * @param currency the destination currency
     * @param service the destination service
     */
    public DestinationRequest(Account account, DestinationRecipient recipient, Country country, DestinationCurrency currency, DestinationService service) {
        this.account = account;
        this.recipient = recipient;
        this.country = country;
        this.currency = currency;
        this.service = service;
    }
    public Account getAccount() {
        return account;
    }
    public Country getCountry() {
        return country;
    }
    public DestinationCurrency getCurrency() {
        return currency;
    }
    public DestinationRecipient getRecipient() {
        return recipient;
    }
    public DestinationService getService() {
        return service;
    }
}
