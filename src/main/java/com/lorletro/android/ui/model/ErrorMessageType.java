package com.lorletro.android.ui.model;

/**
 * Kinds of error message that an ErrorMessage can carry as its type.
 */
public enum ErrorMessageType {
    OK_MESSAGE,
    RETRY_MESSAGE,
    RETRY_CANCEL_MESSAGE,
    CALL_CONTACT_NUMBER_MESSAGE,
    CALL_VERIFICATION_NUMBER_MESSAGE,
    TIMEOUT_ON_SEND_MESSAGE;
}
