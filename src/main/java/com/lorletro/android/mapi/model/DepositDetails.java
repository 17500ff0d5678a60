package com.lorletro.android.mapi.model;

/**
 * Where a deposit goes: the bank and the masked account number.
 */
public class DepositDetails   {
  
  /**
   * The key is the bank code and the name is for display.
   */
  private NamedValue bank = null;
  /**
   * Only the masked form is held here, and it is shown exactly as received.
   */
  private String maskedAccountNumber = null;

  /**
   * Bank, keyed by its code
   * @return bank
  **/
  public NamedValue getBank() {
    return bank;
  }

  public void setBank(NamedValue bank) {
    this.bank = bank;
  }

  /**
   * Get maskedAccountNumber
   * @return maskedAccountNumber
  **/
  public String getMaskedAccountNumber() {
    return maskedAccountNumber;
  }

  public void setMaskedAccountNumber(String maskedAccountNumber) {
    this.maskedAccountNumber = maskedAccountNumber;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DepositDetails {\n");
    
    sb.append("  bank: ").append(bank).append("\n");
    sb.append("  maskedAccountNumber: ").append(maskedAccountNumber).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
