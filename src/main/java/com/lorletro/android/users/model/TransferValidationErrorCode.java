package com.lorletro.android.users.model;

import com.google.common.base.Enums;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.lorletro.android.mapi.model.TransferValidationError;

/**
 * Error codes that a transfer validation can report, matched by enum name.
 */
public enum TransferValidationErrorCode {
    /**
     * Returned for any code string that does not match a constant name.
     */
    UNKNOWN,

    EXCHANGE_RATE_CHANGED,

    /**
     *  Sender has exceeded its allotted sending limit
     */
    SENDING_LIMIT_EXCEEDED,

    /**
     *  Sender has exceeded its allotted sending limit and needs to complete a self promotion step
     */
    SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED,

    SERVICE_FEE_CHANGED,

    /**
     * User has not accepted the terms of service.
     */
    TERMS_OF_SERVICE_NOT_ACCEPTED,

    CREDIT_CARD_EXPIRED,

    CREDIT_CARD_SUNSET,

    /**
     * Credit card type is not allowed.
     */
    CREDIT_CARD_TYPE_NOT_ALLOWED,

    /**
     * Given payment type is not supported.
     */
    PAYMENT_TYPE_NOT_SUPPORTED,

    /**
     * Payment source is on hold.
     */
    PAYMENT_SOURCE_ON_HOLD,

    /**
     * Payment source has been deleted.
     */
    PAYMENT_SOURCE_DELETED,

    /**
     * User is using a prepaid card.
     */
    SENDER_USING_PREPAID_CARD,

    /**
     * Non-US sender is using a credit card.
     */
    NON_US_SENDER_USING_CREDIT_CARD,

    /**
     * User is on hold.
     */
    USER_ON_HOLD,

    /**
     * Country is no longer available.
     */
    COUNTRY_NO_LONGER_AVAILABLE,

    ;

    /**
     * Errors that we handle in the app.
     */
    public static final ImmutableSet<TransferValidationErrorCode> IN_APP_ERRORS = Sets.immutableEnumSet(
            EXCHANGE_RATE_CHANGED,
            SENDING_LIMIT_EXCEEDED,
            SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED,
            SERVICE_FEE_CHANGED,
            TERMS_OF_SERVICE_NOT_ACCEPTED
    );

    public static final ImmutableSet<TransferValidationErrorCode> SENDING_LIMIT_ERRORS = Sets.immutableEnumSet(
            SENDING_LIMIT_EXCEEDED,
            SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED
    );

    public static final ImmutableSet<TransferValidationErrorCode> PAYMENT_ERRORS = Sets.immutableEnumSet(
            CREDIT_CARD_EXPIRED,
            CREDIT_CARD_SUNSET,
            CREDIT_CARD_TYPE_NOT_ALLOWED,
            PAYMENT_TYPE_NOT_SUPPORTED,
            PAYMENT_SOURCE_ON_HOLD,
            PAYMENT_SOURCE_DELETED,
            SENDER_USING_PREPAID_CARD,
            NON_US_SENDER_USING_CREDIT_CARD
    );

    /**
     * A subset of PAYMENT_ERRORS: the payment source can't be used at all, as opposed to expired,
     * sunset, on hold or deleted.
     */
    public static final ImmutableSet<TransferValidationErrorCode> UNSUPPORTED_PAYMENT_ERRORS = Sets.immutableEnumSet(
            CREDIT_CARD_TYPE_NOT_ALLOWED,
            PAYMENT_TYPE_NOT_SUPPORTED,
            SENDER_USING_PREPAID_CARD,
            NON_US_SENDER_USING_CREDIT_CARD
    );

    /**
     * Find the enum that represents the input.
     * @return enum representing the given input, or {@code UNKNOWN} if there is none.
     */
    public static TransferValidationErrorCode enumOf(String errorCode) {
        // Matches names exactly and case-sensitively; a null errorCode is not handled by this
        // fallback.
        return Enums.getIfPresent(TransferValidationErrorCode.class, errorCode).or(UNKNOWN);
    }

    public static TransferValidationErrorCode errorCodeOf(TransferValidationError error) {
        return enumOf(error.getErrorCode());
    }

    /**
     * Does the given error list contain the given error code?
     * @return {@code true} if the error code is included in the error list.
     */
    public static boolean errorCodeInList(TransferValidationErrorCode errorCode, Iterable<TransferValidationError> errorList) {
        // Stops at the first match; an empty list gives false.
        for (TransferValidationError error: errorList) {
            if (errorCodeOf(error) == errorCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does the given error list contain at least one of the given error codes?
     * @return {@code true} if any error in the list has one of the given error codes.
     */
    public static boolean anyErrorCodeInList(ImmutableSet<TransferValidationErrorCode> errorCodes, Iterable<TransferValidationError> errorList) {
        for (TransferValidationError error: errorList) {
            if (errorCodes.contains(errorCodeOf(error))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does the given error list contain none of the given error codes?
     * @return {@code true} if no error in the list has any of the given error codes.
     */
    public static boolean noneOfErrorCodesInList(ImmutableSet<TransferValidationErrorCode> errorCodes, Iterable<TransferValidationError> errorList) {
        // An empty list gives true.
        for (TransferValidationError error: errorList) {
            if (errorCodes.contains(errorCodeOf(error))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Predicate for filtering an error list down to those whose mapped code is in the given set.
     */
    public static Predicate<TransferValidationError> filterOf(final ImmutableSet<TransferValidationErrorCode> errorCodes) {
        return new Predicate<TransferValidationError>() {
             @Override
             public boolean apply(TransferValidationError error) {
                 return errorCodes.contains(errorCodeOf(error));
             }
        };
    }

}
