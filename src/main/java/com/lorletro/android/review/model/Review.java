/*
 * Holds the state of a transfer review: display strings and View visibility ints that a screen
 * binds to, plus the recipient, fee calculation, responses and flags behind them. Most members are
 * plain getters and setters, but a few derive values: setExpectedServiceFee computes the
 * transfer-free visibility, and updateExpectedServiceFee saves the old fee text before a change.
 * Several methods read other state without null checks. The recipient must be set before the
 * recipient getters, and the fee calculation before updateSendAmount.
 */
package com.lorletro.android.review.model;

import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.mapi.model.ReviewTransferResponse;
import com.lorletro.android.mapi.model.SendTransferResponse;
import com.lorletro.android.ui.model.AlertType;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;

import java.math.BigDecimal;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class Review {

  private Recipient recipient;
  private String name;
  private String receiveAmount;
  private String warningMessage;
  /**
   * Stored and returned as a boolean, unlike the int visibility fields around it that hold View
   * constants.
   */
  private boolean warningMessageVisibility;
  private String payingWithValueText;
  private int payingWithErrorVisibility;
  private String payingWithErrorText;
  private int disbursementInfoTypeId;
  private String disbursementInfoValueLine1;
  private String disbursementInfoValueLine2;
  private String transferFeeText;
  /**
   * Previous fee text, copied here by updateExpectedServiceFee only when it detects a fee change.
   */
  private String oldTransferFeeText;
  /**
   * No setter: written only by setExpectedServiceFee, which derives it from the fee, and by
   * markTransferFeeAndTotalYouPayAsInvalid, which sets GONE.
   */
  private int transferFreeVisibility;
  private String totalYouPay;
  private String sendFxRateText;
  private String receiveCurrencyCode;
  private int disbursementInfoValueLine2_visibility;
  private int exchangeRateViewVisibility;
  private int fxDisclaimerViewVisibility;
  private int countryNameTextViewVisibility;
  private int sendAmountEditTextBackgroundDrawableId;
  /**
   * Previous transfer-free visibility, copied alongside oldTransferFeeText when the fee changes.
   */
  private int oldTransferFreeVisibility;

  private CountryResources countryResources;
  private FeeCalculation feeCalculation;
  private Product product;
  private BigDecimal expectedFxRate;
  private BigDecimal expectedServiceFee;
  /**
   * Change flag: set by updateExpectedServiceFee, read through expectedServiceFeeUpdated, and
   * cleared by resetUpdateExpectedServiceFee or by the next update call that sees no change.
   */
  private boolean updateExpectedServiceFee;
  private boolean exchangeRateWasShown;
  private DisbursementInfo latestDisbursementInfo;
  /**
   * Starts true, so the amount counts as valid until updateSendAmount or the setter says
   * otherwise.
   */
  private boolean sendAmountIsValid = true;
  private BigDecimal sendAmount;
  /**
   * Kept as a boolean; the getter turns it into an int through AppUtil.visibleOrInvisible.
   */
  private boolean slideToSendShieldVisibility;
  /**
   * Starts false and changes only through its setter.
   */
  private boolean transferHasBeenSent = false;
  private String selectedPaymentSourceId;
  private boolean usingInvalidPaymentSourceFromLatestTransfer;
  private ReviewTransferResponse reviewResponse;
  private SendTransferResponse sendResponse;
  /**
   * Defaults to NO_ALERT, so a fresh Review reports no alert until one is set.
   */
  private AlertType alertType = AlertType.NO_ALERT;
  private MixPanelFlowType flowType;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getReceiveAmount() {
    return receiveAmount;
  }

  public void setReceiveAmount(String receiveAmount) {
    this.receiveAmount = receiveAmount;
  }

  public String getWarningMessage() {
    return warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
  }

  public boolean getWarningMessageVisibility() {
    return warningMessageVisibility;
  }

  public void setWarningMessageVisibility(boolean warningMessageVisibility) {
    this.warningMessageVisibility = warningMessageVisibility;
  }

  public String getPayingWithValueText() {
    return payingWithValueText;
  }

  public void setPayingWithValueText(String payingWithValueText) {
    this.payingWithValueText = payingWithValueText;
  }

  public int getPayingWithErrorVisibility() {
    return payingWithErrorVisibility;
  }

  public void setPayingWithErrorVisibility(int payingWithErrorVisibility) {
    this.payingWithErrorVisibility = payingWithErrorVisibility;
  }

  public String getPayingWithErrorText() {
    return payingWithErrorText;
  }

  public void setPayingWithErrorText(String payingWithErrorText) {
    this.payingWithErrorText = payingWithErrorText;
  }

  public int getDisbursementInfoTypeId() {
    return disbursementInfoTypeId;
  }

  /**
   * Setter for the value returned by getDisbursementInfoTypeId.
   */
  public void setDisbursementInfoType(int disbursementInfoTypeId) {
    this.disbursementInfoTypeId = disbursementInfoTypeId;
  }

  public String getDisbursementInfoValueLine1() {
    return disbursementInfoValueLine1;
  }

  public void setDisbursementInfoValueLine1(String disbursementInfoValueLine1) {
    this.disbursementInfoValueLine1 = disbursementInfoValueLine1;
  }

  public String getDisbursementInfoValueLine2() {
    return disbursementInfoValueLine2;
  }

  public void setDisbursementInfoValueLine2(String disbursementInfoValueLine2) {
    this.disbursementInfoValueLine2 = disbursementInfoValueLine2;
  }

  public String getTransferFeeText() {
    return transferFeeText;
  }

  public void setTransferFeeText(String transferFeeText) {
    this.transferFeeText = transferFeeText;
  }

  public String getOldTransferFeeText() {
    return oldTransferFeeText;
  }

  public void setOldTransferFeeText(String oldTransferFeeText) {
    this.oldTransferFeeText = oldTransferFeeText;
  }

  public int getTransferFreeVisibility() {
    return transferFreeVisibility;
  }

  public int getOldTransferFreeVisibility() {
    return oldTransferFreeVisibility;
  }

  public void setOldTransferFreeVisibility(int oldTransferFreeVisibility) {
    this.oldTransferFreeVisibility = oldTransferFreeVisibility;
  }

  public String getTotalYouPay() {
    return totalYouPay;
  }

  public void setTotalYouPay(String totalYouPay) {
    this.totalYouPay = totalYouPay;
  }

  public String getSendFxRateText() {
    return this.sendFxRateText;
  }

  public void setSendFxRateText(String sendFxRateText) {
    this.sendFxRateText = sendFxRateText;
  }

  public String getReceiveCurrencyCode() {
    return this.receiveCurrencyCode;
  }

  public void setReceiveCurrencyCode(String receiveCurrencyCode) {
    this.receiveCurrencyCode = receiveCurrencyCode;
  }

  public void setDisbursementInfoValueLine2Visibility(int disbursementInfoValueLine2_visibility) {
    this.disbursementInfoValueLine2_visibility = disbursementInfoValueLine2_visibility;
  }

  public int getDisbursementInfoValueLine2Visibility() {
    return this.disbursementInfoValueLine2_visibility;
  }

  public int getExchangeRateViewVisibility() {
    return exchangeRateViewVisibility;
  }

  public void setExchangeRateViewVisibility(int exchangeRateViewVisibility) {
    this.exchangeRateViewVisibility = exchangeRateViewVisibility;
  }

  public int getFxDisclaimerViewVisibility() {
    return fxDisclaimerViewVisibility;
  }

  public void setFxDisclaimerViewVisibility(int fxDisclaimerViewVisibility) {
    this.fxDisclaimerViewVisibility = fxDisclaimerViewVisibility;
  }

  public int getCountryNameTextViewVisibility() {
    return countryNameTextViewVisibility;
  }

  public void setCountryNameTextViewVisibility(int countryNameTextViewVisibility) {
    this.countryNameTextViewVisibility = countryNameTextViewVisibility;
  }

  public int getSendAmountEditTextBackgroundDrawableId() {
    return sendAmountEditTextBackgroundDrawableId;
  }

  public void setSendAmountEditTextBackgroundDrawableId(int sendAmountEditTextBackgroundDrawableId) {
    this.sendAmountEditTextBackgroundDrawableId = sendAmountEditTextBackgroundDrawableId;
  }

  public FeeCalculation getFeeCalculation() {
    return feeCalculation;
  }

  public void setFeeCalculation(FeeCalculation feeCalculation) {
    this.feeCalculation = feeCalculation;
  }

  public CountryResources getCountryResources() {
    return countryResources;
  }

  public void setCountryResources(CountryResources countryResources) {
    this.countryResources = countryResources;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public BigDecimal getExpectedFxRate() {
    return expectedFxRate;
  }

  public void setExpectedFxRate(BigDecimal expectedFxRate) {
    this.expectedFxRate = expectedFxRate;
  }

  public BigDecimal getExpectedServiceFee() {
    return expectedServiceFee;
  }

  /**
   * Also recomputes transferFreeVisibility, so the fee and that indicator stay in step; a null fee
   * throws at compareTo.
   */
  public void setExpectedServiceFee(BigDecimal expectedServiceFee) {
    this.expectedServiceFee = expectedServiceFee;
    // compareTo ignores scale, so 0.00 and 0 both count as zero and give VISIBLE, where equals
    // would treat them as different; 2.99 gives GONE.
    this.transferFreeVisibility = expectedServiceFee.compareTo(BigDecimal.ZERO) == 0 ? VISIBLE : GONE;
  }

  public boolean isExchangeRateWasShown() {
    return exchangeRateWasShown;
  }

  public void setExchangeRateWasShown(boolean exchangeRateWasShown) {
    this.exchangeRateWasShown = exchangeRateWasShown;
  }

  /**
   * Reads through the recipient with no null check, so setRecipient must come first.
   */
  public Transfer getLatestTransfer() {
    return getRecipient().getLatestTransfer();
  }

  public boolean isSendAmountIsValid() {
    return sendAmountIsValid;
  }

  public void setSendAmountIsValid(boolean sendAmountIsValid) {
    this.sendAmountIsValid = sendAmountIsValid;
  }

  public BigDecimal getSendAmount() {
    return sendAmount;
  }

  public void setSendAmount(BigDecimal sendAmount) {
    this.sendAmount = sendAmount;
  }

  /**
   * Returns a View visibility int computed from the stored flag, not the flag itself.
   */
  public int getSlideToSendShieldVisibility() {
    return AppUtil.visibleOrInvisible(slideToSendShieldVisibility);
  }

  public void setSlideToSendShieldVisibility(boolean slideToSendShieldVisibility) {
    this.slideToSendShieldVisibility = slideToSendShieldVisibility;
  }

  public boolean isTransferHasBeenSent() {
    return transferHasBeenSent;
  }

  public void setTransferHasBeenSent(boolean transferHasBeenSent) {
    this.transferHasBeenSent = transferHasBeenSent;
  }

  public String getSelectedPaymentSourceId() {
    return selectedPaymentSourceId;
  }

  public void setSelectedPaymentSourceId(String selectedPaymentSourceId) {
    this.selectedPaymentSourceId = selectedPaymentSourceId;
  }

  public boolean isUsingInvalidPaymentSourceFromLatestTransfer() {
    return usingInvalidPaymentSourceFromLatestTransfer;
  }

  public void setUsingInvalidPaymentSourceFromLatestTransfer(boolean usingInvalidPaymentSourceFromLatestTransfer) {
    this.usingInvalidPaymentSourceFromLatestTransfer = usingInvalidPaymentSourceFromLatestTransfer;
  }

  public ReviewTransferResponse getReviewResponse() {
    return reviewResponse;
  }

  public void setReviewResponse(ReviewTransferResponse response) {
    this.reviewResponse = response;
  }

  public SendTransferResponse getSendResponse() {
    return sendResponse;
  }

  public void setSendResponse(SendTransferResponse response) {
    this.sendResponse = response;
  }

  public AlertType getAlertType() {
    return alertType;
  }

  public void setAlertType(AlertType alertType) {
    this.alertType = alertType;
  }

  /**
   * Puts the literal "--" placeholder in both texts and hides the transfer-free indicator;
   * updateExpectedServiceFee tests for that exact string, so a fee change arriving while in this
   * state is not flagged.
   */
  public void markTransferFeeAndTotalYouPayAsInvalid() {
    setTransferFeeText("--");
    setTotalYouPay("--");
    transferFreeVisibility = GONE;
  }

  /**
   * Reports whether the last updateExpectedServiceFee call saw a real change; the flag stays set
   * until reset or the next update call.
   */
  public boolean expectedServiceFeeUpdated() {
    return updateExpectedServiceFee;
  }

  public void resetUpdateExpectedServiceFee() {
    updateExpectedServiceFee = false;
  }

  /**
   * Records whether the fee changes before storing it. For example, with a stored fee of 2.99
   * whose text is shown and a new fee of 3.99, the flag turns true, the old text and the current
   * GONE visibility are saved, and then the new fee is stored. On the first call, when no fee is
   * stored, or after invalidation, the flag is false. The fee text itself is not updated here.
   */
  public void updateExpectedServiceFee(BigDecimal expectedServiceFee) {
    // A change needs a stored fee, a fee text other than the "--" placeholder, and a different
    // value by compareTo, so 3.0 versus 3.00 is not a change.
    boolean expectedServiceFeeChanged = this.expectedServiceFee != null && !"--".equals(transferFeeText) && this.expectedServiceFee.compareTo(expectedServiceFee) != 0;
    if (expectedServiceFeeChanged) {
      updateExpectedServiceFee = true;
      // Saves the old values before setExpectedServiceFee below overwrites transferFreeVisibility;
      // in the other order the old value would be lost.
      setOldTransferFreeVisibility(this.transferFreeVisibility);
      setOldTransferFeeText(this.transferFeeText);
    } else {
      // Clears any flag left by an earlier change, so the flag only describes the latest call.
      updateExpectedServiceFee = false;
    }
    // Runs in both branches; a null argument throws here or in the compareTo above.
    setExpectedServiceFee(expectedServiceFee);
  }

  /**
   * Hands the raw string to the fee calculation, then reads back its validity and parsed amount,
   * so both reflect the new input; feeCalculation must be set first or this throws.
   */
  public void updateSendAmount(String sendAmount) {
    feeCalculation.setSendAmount(sendAmount);
    setSendAmountIsValid(feeCalculation.isValid());
    setSendAmount(feeCalculation.getSendAmount());
  }

  public DisbursementInfo getLatestDisbursementInfo() {
    return latestDisbursementInfo;
  }

  public void setLatestDisbursementInfo(DisbursementInfo latestDisbursementInfo) {
    this.latestDisbursementInfo = latestDisbursementInfo;
  }

  public Recipient getRecipient() {
    return recipient;
  }

  public void setRecipient(Recipient recipient) {
    this.recipient = recipient;
  }

  /**
   * Walks from the recipient to its profile with no null checks, so both must be present.
   */
  public String getRecipientFullName() {
    return getRecipient().getProfile().getFullName();
  }

  /**
   * Follows the same chain as the full-name getter and has the same requirement.
   */
  public String getRecipientCountryCode() {
    return getRecipient().getProfile().getCountryCode();
  }

  public MixPanelFlowType getFlowType() {
    return flowType;
  }

  public void setFlowType(MixPanelFlowType flowType) {
    this.flowType = flowType;
  }
}
