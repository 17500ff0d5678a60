/*
 * Maps transfer validation error codes to Android string resource ids in two fixed tables, one for
 * payment source errors and one for a warning.
 */
package com.lorletro.android.review.model;

import com.google.common.collect.ImmutableMap;
import com.lorletro.android.app.R;
import com.lorletro.android.users.model.TransferValidationErrorCode;

import java.util.Map;

import static com.lorletro.android.users.model.TransferValidationErrorCode.CREDIT_CARD_EXPIRED;
import static com.lorletro.android.users.model.TransferValidationErrorCode.CREDIT_CARD_SUNSET;
import static com.lorletro.android.users.model.TransferValidationErrorCode.CREDIT_CARD_TYPE_NOT_ALLOWED;
import static com.lorletro.android.users.model.TransferValidationErrorCode.NON_US_SENDER_USING_CREDIT_CARD;
import static com.lorletro.android.users.model.TransferValidationErrorCode.PAYMENT_SOURCE_DELETED;
import static com.lorletro.android.users.model.TransferValidationErrorCode.PAYMENT_SOURCE_ON_HOLD;
import static com.lorletro.android.users.model.TransferValidationErrorCode.PAYMENT_TYPE_NOT_SUPPORTED;
import static com.lorletro.android.users.model.TransferValidationErrorCode.SENDER_USING_PREPAID_CARD;
import static com.lorletro.android.users.model.TransferValidationErrorCode.SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED;

public class ReviewErrorMessages {

  /**
   * Holds eight codes, each about the payment source or card. ImmutableMap keeps insertion order,
   * rejects a repeated key when built and cannot be changed afterwards. A code not listed gives
   * null from get, so callers need a fallback.
   */
  public static final Map<TransferValidationErrorCode, Integer> VALIDATION_ERROR_MESSAGES = ImmutableMap.<TransferValidationErrorCode, Integer>builder().
      put(CREDIT_CARD_EXPIRED, R.string.PaymentSource_error_creditCardExpired).
      put(CREDIT_CARD_SUNSET, R.string.PaymentSource_error_creditCardSunset).
      put(CREDIT_CARD_TYPE_NOT_ALLOWED, R.string.PaymentSource_error_creditCardTypeNotAllowed).
      put(PAYMENT_TYPE_NOT_SUPPORTED, R.string.PaymentSource_error_paymentTypeNotSupported).
      put(PAYMENT_SOURCE_ON_HOLD, R.string.PaymentSource_error_onHold).
      put(PAYMENT_SOURCE_DELETED, R.string.PaymentSource_error_deleted).
      put(SENDER_USING_PREPAID_CARD, R.string.PaymentSource_error_senderUsingPrepaidCard).
      put(NON_US_SENDER_USING_CREDIT_CARD, R.string.PaymentSource_error_nonUSsenderUsingCreditCard).
      build();

  /**
   * Holds one entry, for the sending-limit code. That code is absent from the error table above,
   * so a lookup can tell a warning from an error by which map holds the code.
   */
  public static final Map<TransferValidationErrorCode, Integer> VALIDATION_WARNING_MESSAGES = ImmutableMap.<TransferValidationErrorCode, Integer>builder().
      put(SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED, R.string.Review_sendMoreFromMobileSite).
      build();
}
