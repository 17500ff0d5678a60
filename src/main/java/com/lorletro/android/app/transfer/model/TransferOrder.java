/*
 * Carries what a transfer needs: recipient, payment source, disbursement country, currency and
 * type, source currency and the chosen Quote. Each public constructor fills one subset and sets
 * the fields it does not take to null, or prefunded to false. One takes a destination, payment
 * type and account type; one takes only an item id; one takes a carrier slug and phone number. A
 * package-private constructor accepts everything. The recipient profile is attached later through
 * its setter, and the whole order, including its Quote and profile, is Serializable.
 */
package com.lorletro.android.app.transfer.model;

import java.io.Serializable;

public class TransferOrder implements Serializable {
  private static final long serialVersionUID = 1L;
  private final String destinationId;
  private final String paymentSourceId;
  private final String paymentSourceCurrencyCode;
  private final String paymentType;
  private final boolean prefunded;
  private final String accountType;
  private final String disbursementCountryCode;
  private final String disbursementCurrencyCode;
  private final String disbursementType;
  private final String sourceCurrencyCode;
  /**
   * The only non-final field. No constructor assigns it, so it stays null until
   * setRecipientProfile is called.
   */
  private RecipientProfile recipientProfile;
  private final String recipientId;
  private final Quote selectedQuote;
  private final String itemId;
  private final String carrierSlug;
  private final String phoneNumber;

  /**
   * Builds an order with a destination, payment type, prefunded flag and account type. itemId,
   * paymentSourceCurrencyCode, carrierSlug and phoneNumber are left null.
   */
  public TransferOrder(String recipientId, String destinationId, String paymentSourceId, String paymentType, boolean prefunded,
      String accountType, String disbursementCountryCode, String disbursementCurrencyCode, String disbursementType,
      String sourceCurrencyCode, Quote selectedQuote) {
    this.itemId = null;
    this.recipientId = recipientId;
    this.destinationId = destinationId;
    this.paymentSourceId = paymentSourceId;
    this.paymentSourceCurrencyCode = null;
    this.paymentType = paymentType;
    this.prefunded = prefunded;
    this.accountType = accountType;
    this.disbursementCountryCode = disbursementCountryCode;
    this.disbursementCurrencyCode = disbursementCurrencyCode;
    this.disbursementType = disbursementType;
    this.sourceCurrencyCode = sourceCurrencyCode;
    this.selectedQuote = selectedQuote;
    this.carrierSlug = null;
    this.phoneNumber = null;
  }

  /**
   * Builds an order that carries only an item id. Every other getter returns null, and isPrefunded
   * returns false.
   */
  public TransferOrder(String itemId) {
    this.itemId = itemId;
    this.recipientId = null;
    this.destinationId = null;
    this.paymentSourceId = null;
    this.paymentSourceCurrencyCode = null;
    this.paymentType = null;
    this.prefunded = false;
    this.accountType = null;
    this.disbursementCountryCode = null;
    this.disbursementCurrencyCode = null;
    this.disbursementType = null;
    this.sourceCurrencyCode = null;
    this.selectedQuote = null;
    this.carrierSlug = null;
    this.phoneNumber = null;
  }

  /**
   * Builds an order with a payment source currency, carrier slug and phone number. destinationId,
   * paymentType and accountType stay null, and prefunded is false.
   */
  public TransferOrder(String recipientId, String paymentSourceId, String paymentSourceCurrencyCode, String disbursementCountryCode,
      String disbursementCurrencyCode, String disbursementType, String sourceCurrencyCode, Quote selectedQuote, String carrierSlug, String phoneNumber) {
    this.itemId = null;
    this.recipientId = recipientId;
    this.destinationId = null;
    this.paymentSourceId = paymentSourceId;
    this.paymentSourceCurrencyCode = paymentSourceCurrencyCode;
    this.paymentType = null;
    this.prefunded = false;
    this.accountType = null;
    this.disbursementCountryCode = disbursementCountryCode;
    this.disbursementCurrencyCode = disbursementCurrencyCode;
    this.disbursementType = disbursementType;
    this.sourceCurrencyCode = sourceCurrencyCode;
    this.selectedQuote = selectedQuote;
    this.carrierSlug = carrierSlug;
    this.phoneNumber = phoneNumber;
  }

  /**
   * Package-private, so only classes in this package can build an order that mixes the destination
   * and payment-type fields with the carrier and phone fields. itemId is still left null here.
   */
  TransferOrder(String recipientId, String destinationId, String paymentSourceId, String paymentSourceCurrencyCode,
      String paymentType,
      boolean prefunded, String accountType, String disbursementCountryCode, String disbursementCurrencyCode,
      String disbursementType, String sourceCurrencyCode, Quote selectedQuote, String carrierSlug, String phoneNumber) {
    this.itemId = null;
    this.recipientId = recipientId;
    this.destinationId = destinationId;
    this.paymentSourceId = paymentSourceId;
    this.paymentSourceCurrencyCode = paymentSourceCurrencyCode;
    this.paymentType = paymentType;
    this.prefunded = prefunded;
    this.accountType = accountType;
    this.disbursementCountryCode = disbursementCountryCode;
    this.disbursementCurrencyCode = disbursementCurrencyCode;
    this.disbursementType = disbursementType;
    this.sourceCurrencyCode = sourceCurrencyCode;
    this.selectedQuote = selectedQuote;
    this.carrierSlug = carrierSlug;
    this.phoneNumber = phoneNumber;
  }

  public String getAccountType() {
    return this.accountType;
  }

  public String getCarrierSlug() {
    return this.carrierSlug;
  }

  public String getDestinationId() {
    return this.destinationId;
  }

  public String getDisbursementCountryCode() {
    return this.disbursementCountryCode;
  }

  public String getDisbursementCurrencyCode() {
    return this.disbursementCurrencyCode;
  }

  public String getDisbursementType() {
    return this.disbursementType;
  }

  public String getItemId() {
    return this.itemId;
  }

  public String getPaymentSourceCurrencyCode() {
    return this.paymentSourceCurrencyCode;
  }

  public String getPaymentSourceId() {
    return this.paymentSourceId;
  }

  public String getPaymentType() {
    return this.paymentType;
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  public String getRecipientId() {
    return this.recipientId;
  }

  public RecipientProfile getRecipientProfile() {
    return this.recipientProfile;
  }

  public Quote getSelectedQuote() {
    return this.selectedQuote;
  }

  public String getSourceCurrencyCode() {
    return this.sourceCurrencyCode;
  }

  /**
   * False for orders built by the item-only constructor and by the carrier constructor, whatever
   * the quote says.
   */
  public boolean isPrefunded() {
    return prefunded;
  }

  /**
   * Replaces any earlier profile, and passing null clears it. This is the only field of the order
   * itself that changes after construction.
   */
  public void setRecipientProfile(RecipientProfile profile) {
    this.recipientProfile = profile;
  }
}
