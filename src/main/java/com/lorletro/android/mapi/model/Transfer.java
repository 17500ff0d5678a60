package com.lorletro.android.mapi.model;

import java.util.Date;

/**
 * Holds one transfer. Every field starts null, and the setters take any value, null included,
 * without validation or cross-field checks.
 */
public class Transfer   {
  
  /**
   * Amount target gives an information why an amount value was computed.<br/>   <dl>     <dt>SEND_AMOUNT</dt>     <dd>indicates that the amount value given as input by the API consumer was accepted</dd>     <dt>RECEIVE_AMOUNT</dt>     <dd>indicates that the amount value was altered / computed based on the input value</dd>   </dl>
   */
  public enum amountTargetEnum {
    
    SEND_AMOUNT,
    
    RECEIVE_AMOUNT
  }

  private String id = null;
  private String userId = null;
  private String transactionNumber = null;
  /**
   * The same Date object is stored and returned, so changing it from outside also changes this
   * transfer's sent date.
   */
  private Date sent = null;
  private RecipientProfile recipientProfile = null;
  /**
   * Which of sendAmount and receiveAmount was taken as given and which was computed is reported by
   * amountTarget.
   */
  private MoneyValue sendAmount = null;
  private MoneyValue receiveAmount = null;
  /**
   * This is held as a String, not amountTargetEnum, so any text is accepted. Compare it with the
   * enum's name() values, such as "SEND_AMOUNT".
   */
  private String amountTarget = null;
  /**
   * This rate goes with receiveAmount, while fundingExchangeRate goes with fundingAmount. Nothing
   * here keeps the two rates in step.
   */
  private ExchangeRateValue disbursementExchangeRate = null;
  private MoneyValue serviceFeeAmount = null;
  private MoneyValue fundingAmount = null;
  private ExchangeRateValue fundingExchangeRate = null;
  private DisbursementInfo disbursementInfo = null;
  private PaymentSource paymentSource = null;
  private TransferStatus status = null;
  /**
   * This stays null until set. Unboxing it in a condition without a null check throws
   * NullPointerException.
   */
  private Boolean cancelable = null;

  /**
   * This id represents the transfer creation transaction.
   * @return id
  **/
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * User account identifier
   * @return userId
  **/
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Transaction number from xoom.
   * @return transactionNumber
  **/
  public String getTransactionNumber() {
    return transactionNumber;
  }

  public void setTransactionNumber(String transactionNumber) {
    this.transactionNumber = transactionNumber;
  }

  /**
   * Transfer sent date
   * @return sent
  **/
  public Date getSent() {
    return sent;
  }

  public void setSent(Date sent) {
    this.sent = sent;
  }

  /**
   * Get recipientProfile
   * @return recipientProfile
  **/
  public RecipientProfile getRecipientProfile() {
    return recipientProfile;
  }

  public void setRecipientProfile(RecipientProfile recipientProfile) {
    this.recipientProfile = recipientProfile;
  }

  /**
   * Get sendAmount
   * @return sendAmount
  **/
  public MoneyValue getSendAmount() {
    return sendAmount;
  }

  public void setSendAmount(MoneyValue sendAmount) {
    this.sendAmount = sendAmount;
  }

  /**
   * Get receiveAmount
   * @return receiveAmount
  **/
  public MoneyValue getReceiveAmount() {
    return receiveAmount;
  }

  public void setReceiveAmount(MoneyValue receiveAmount) {
    this.receiveAmount = receiveAmount;
  }

  /**
   * Amount target gives an information why an amount value was computed.<br/>   <dl>     <dt>SEND_AMOUNT</dt>     <dd>indicates that the amount value given as input by the API consumer was accepted</dd>     <dt>RECEIVE_AMOUNT</dt>     <dd>indicates that the amount value was altered / computed based on the input value</dd>   </dl>
   * @return amountTarget
  **/
  public String getAmountTarget() {
    return amountTarget;
  }

  public void setAmountTarget(String amountTarget) {
    this.amountTarget = amountTarget;
  }

  /**
   * Get disbursementExchangeRate
   * @return disbursementExchangeRate
  **/
  public ExchangeRateValue getDisbursementExchangeRate() {
    return disbursementExchangeRate;
  }

  public void setDisbursementExchangeRate(ExchangeRateValue disbursementExchangeRate) {
    this.disbursementExchangeRate = disbursementExchangeRate;
  }

  /**
   * Get serviceFeeAmount
   * @return serviceFeeAmount
  **/
  public MoneyValue getServiceFeeAmount() {
    return serviceFeeAmount;
  }

  public void setServiceFeeAmount(MoneyValue serviceFeeAmount) {
    this.serviceFeeAmount = serviceFeeAmount;
  }

  /**
   * Get fundingAmount
   * @return fundingAmount
  **/
  public MoneyValue getFundingAmount() {
    return fundingAmount;
  }

  public void setFundingAmount(MoneyValue fundingAmount) {
    this.fundingAmount = fundingAmount;
  }

  /**
   * Get fundingExchangeRate
   * @return fundingExchangeRate
  **/
  public ExchangeRateValue getFundingExchangeRate() {
    return fundingExchangeRate;
  }

  public void setFundingExchangeRate(ExchangeRateValue fundingExchangeRate) {
    this.fundingExchangeRate = fundingExchangeRate;
  }

  /**
   * Get disbursementInfo
   * @return disbursementInfo
  **/
  public DisbursementInfo getDisbursementInfo() {
    return disbursementInfo;
  }

  public void setDisbursementInfo(DisbursementInfo disbursementInfo) {
    this.disbursementInfo = disbursementInfo;
  }

  /**
   * Get paymentSource
   * @return paymentSource
  **/
  public PaymentSource getPaymentSource() {
    return paymentSource;
  }

  public void setPaymentSource(PaymentSource paymentSource) {
    this.paymentSource = paymentSource;
  }

  /**
   * Get status
   * @return status
  **/
  public TransferStatus getStatus() {
    return status;
  }

  public void setStatus(TransferStatus status) {
    this.status = status;
  }

  /**
   * Is the transfer cancelable
   * @return cancelable
  **/
  public Boolean getCancelable() {
    return cancelable;
  }

  public void setCancelable(Boolean cancelable) {
    this.cancelable = cancelable;
  }


  /**
   * Unset fields print as "null" and nested objects print through their own toString. The output
   * includes userId and transactionNumber, so take care where it is logged.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Transfer {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  transactionNumber: ").append(transactionNumber).append("\n");
    sb.append("  sent: ").append(sent).append("\n");
    sb.append("  recipientProfile: ").append(recipientProfile).append("\n");
    sb.append("  sendAmount: ").append(sendAmount).append("\n");
    sb.append("  receiveAmount: ").append(receiveAmount).append("\n");
    sb.append("  amountTarget: ").append(amountTarget).append("\n");
    sb.append("  disbursementExchangeRate: ").append(disbursementExchangeRate).append("\n");
    sb.append("  serviceFeeAmount: ").append(serviceFeeAmount).append("\n");
    sb.append("  fundingAmount: ").append(fundingAmount).append("\n");
    sb.append("  fundingExchangeRate: ").append(fundingExchangeRate).append("\n");
    sb.append("  disbursementInfo: ").append(disbursementInfo).append("\n");
    sb.append("  paymentSource: ").append(paymentSource).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  cancelable: ").append(cancelable).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
