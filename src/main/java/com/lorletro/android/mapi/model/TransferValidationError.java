package com.lorletro.android.mapi.model;

/**
 * One problem the server found with a transfer order. severity is held as text; compare it with
 * severityEnum names, which run from the most to the least critical.
 */
public class TransferValidationError   {
  
  /**
   * How the error can be fixed, most critical first.
   */
  public enum severityEnum {
    
    /**
     * ordinal follows this order, from CRITICAL at 0 to USER_NEEDED at 3. Moving a constant
     * changes any ordering built on compareTo or ordinal.
     */
    CRITICAL,
    
    VERIFICATION_NEEDED,
    
    CUSTOMER_SUPPORT_NEEDED,
    
    USER_NEEDED
  }

  private String errorCode = null;
  /**
   * Text rather than severityEnum. severityEnum.valueOf(severity) throws IllegalArgumentException
   * on an unknown value and NullPointerException on null.
   */
  private String severity = null;
  private String message = null;

  /**
   * Error code, such as EXCHANGE_RATE_CHANGED
   * @return errorCode
  **/
  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Severity: one of severityEnum
   * @return severity
  **/
  public String getSeverity() {
    return severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

  /**
   * Message for the user
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferValidationError {\n");
    
    sb.append("  errorCode: ").append(errorCode).append("\n");
    sb.append("  severity: ").append(severity).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
