/*
 * Turns transfer validation errors from the API into user-facing text and a display order. Each
 * error is mapped to a local error code with errorCodeOf, and that code picks a string resource,
 * can raise the severity, and settles the tie-breaks in sort. The only state is the Resources
 * reference used to look up strings.
 */
package com.lorletro.android.users.service;

import android.content.res.Resources;

import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.users.model.TransferValidationErrorCode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.lorletro.android.mapi.model.TransferValidationError.severityEnum.USER_NEEDED;
import static com.lorletro.android.users.model.TransferValidationErrorCode.IN_APP_ERRORS;
import static com.lorletro.android.users.model.TransferValidationErrorCode.PAYMENT_ERRORS;
import static com.lorletro.android.users.model.TransferValidationErrorCode.PAYMENT_SOURCE_ON_HOLD;
import static com.lorletro.android.users.model.TransferValidationErrorCode.SENDING_LIMIT_ERRORS;

@Singleton
public class TransferValidationService {
    private Resources resources;

    @Inject
    public TransferValidationService(final Resources resources) {
        this.resources = resources;
    }

    /**
     * Uses the map's resource id when the error's code has an entry, else falls back to the
     * message text the API sent.
     */
    public String getErrorMessage(final Map<TransferValidationErrorCode, Integer> errorMessages, final TransferValidationError error) {
        final Integer messageId = errorMessages.get(TransferValidationErrorCode.errorCodeOf(error));
        return messageId == null ? error.getMessage() : this.resources.getString(messageId);
    }

    /**
     * Sending-limit errors and an on-hold payment source are always treated as USER_NEEDED; any
     * other error keeps its own severity, parsed with valueOf, which throws if the string is not
     * exactly a constant name.
     */
    public TransferValidationError.severityEnum getAdjustedSeverity(final TransferValidationError validationError) {
        final TransferValidationErrorCode errorCode = TransferValidationErrorCode.errorCodeOf(validationError);
        return SENDING_LIMIT_ERRORS.contains(errorCode) ? USER_NEEDED : errorCode == PAYMENT_SOURCE_ON_HOLD ? USER_NEEDED : TransferValidationError.severityEnum.valueOf(validationError.getSeverity());
    }

    public void sort(final List<TransferValidationError> validationErrors) {
        // Sorts in place; Collections.sort is stable, so errors that compare equal keep their
        // original order.
        Collections.sort(validationErrors, new Comparator<TransferValidationError>() {
            @Override
            public int compare(final TransferValidationError lhs, final TransferValidationError rhs) {
                // Errors are ordered first by adjusted severity in enum declaration order; the
                // code-based rules below only break ties.
                final TransferValidationError.severityEnum lhsSeverity = getAdjustedSeverity(lhs);
                final TransferValidationError.severityEnum rhsSeverity = getAdjustedSeverity(rhs);

                final int comparison;
                if (lhsSeverity == rhsSeverity) {
                    final TransferValidationErrorCode lhsErrorCode = TransferValidationErrorCode.errorCodeOf(lhs);
                    final TransferValidationErrorCode rhsErrorCode = TransferValidationErrorCode.errorCodeOf(rhs);
                    final Boolean lhsIsFixableInApp = IN_APP_ERRORS.contains(lhsErrorCode);
                    final Boolean rhsIsFixableInApp = IN_APP_ERRORS.contains(rhsErrorCode);
                    // Boolean.compareTo puts false before true, so when both are fixable in the
                    // app, non-sending-limit errors come first: lhs sending-limit and rhs not
                    // gives true.compareTo(false) = 1, and lhs sorts after.
                    if (lhsIsFixableInApp && rhsIsFixableInApp) {
                        final Boolean lhsIsSendAmountInvalid = SENDING_LIMIT_ERRORS.contains(lhsErrorCode);
                        final Boolean rhsIsSendAmountInvalid = SENDING_LIMIT_ERRORS.contains(rhsErrorCode);
                        comparison = lhsIsSendAmountInvalid.compareTo(rhsIsSendAmountInvalid);
                    } else {
                        final Boolean lhsIsPaymentError = PAYMENT_ERRORS.contains(lhsErrorCode);
                        final Boolean rhsIsPaymentError = PAYMENT_ERRORS.contains(rhsErrorCode);
                        // If neither is a payment error, errors not fixable in the app come before
                        // fixable ones; if either is, non-payment errors come before payment
                        // errors, and two payment errors compare equal.
                        if (!lhsIsPaymentError && !rhsIsPaymentError) {
                            comparison = lhsIsFixableInApp.compareTo(rhsIsFixableInApp);
                        } else {
                            comparison = lhsIsPaymentError.compareTo(rhsIsPaymentError);
                        }
                    }
                } else {
                    comparison = lhsSeverity.compareTo(rhsSeverity);
                }
                return comparison;
            }
        });
    }

}
