/*
 * Translates a ResultCode in two independent static lookups, one into a readable message and one
 * into a BiometricResult.Type, covering the same eleven codes.
 */
package com.paypal.android.foundation.biometric.model;

import common.ResultCode;

public class BiometricResultMap {


    public static final String MSG_SUCCESS = "The operation completed successfully and the response message should be sent to the relying party's backend to be processed by MFAS.";
    public static final String MSG_FAILURE = "The operation failed for some nonspecific reason.";
    public static final String MSG_NO_MATCH = "No matching authentication method is found to process the request.";
    public static final String MSG_NOT_INSTALLED = "MFAC is not installed.";
    public static final String MSG_NOT_COMPATIBLE = "The installed version of MFAC is not compatible.";
    public static final String MSG_INCORRECT_ORIGIN = "The origin URL does not match the server URL, and it is not found in the manifest at the relying party.";
    public static final String MSG_APP_NOT_FOUND = "This application is not listed in the manifest at the relying party.";
    public static final String MSG_CANCELED = "The operation was canceled by user.";
    public static final String MSG_TRANSACTION_ERROR = "The transaction text could not be processed, e.g., certain HTML tags are not allowed.";
    public static final String MSG_TSI_ERROR = "TSI Block cannot be verified.";
    public static final String MSG_UPDATE = "The update transaction button was pressed.";


    /**
     * Any code outside the eleven cases keeps the initial value. A caller passing the result into
     * a BiometricResult needs a listed code, because that constructor rejects an empty message. A
     * null status throws NullPointerException at the switch.
     */
    public static String getMessage(ResultCode status) {
        String message = "";
        switch (status) {
            case SUCCESS:
                message = MSG_SUCCESS;
                break;
            case FAILURE:
                message = MSG_FAILURE;
                break;
            case NO_MATCH:
                message = MSG_NO_MATCH;
                break;
            case NOT_INSTALLED:
                message = MSG_NOT_INSTALLED;
                break;
            case INCORRECT_ORIGIN:
                message = MSG_INCORRECT_ORIGIN;
                break;
            case APP_NOT_FOUND:
                message = MSG_APP_NOT_FOUND;
                break;
            case CANCELED:
                message = MSG_CANCELED;
                break;
            case TRANSACTION_ERROR:
                message = MSG_TRANSACTION_ERROR;
                break;
            case TSI_ERROR:
                message = MSG_TSI_ERROR;
                break;
            case UPDATE:
                message = MSG_UPDATE;
                break;
            case NOT_COMPATIBLE:
                message = MSG_NOT_COMPATIBLE;
                break;
        }

        return message;
    }

    /**
     * Groups codes by outcome. SUCCESS and UPDATE map to SUCCESS, and CANCELED maps to CANCEL.
     * FAILURE, NO_MATCH and TRANSACTION_ERROR map to TRUE_FAILURE. NOT_INSTALLED,
     * INCORRECT_ORIGIN, APP_NOT_FOUND, TSI_ERROR and NOT_COMPATIBLE map to STACK_FAILURE. Any
     * other code stays UNKNOWN, and a null status throws NullPointerException.
     */
    public static BiometricResult.Type getType(ResultCode status) {
        BiometricResult.Type type = BiometricResult.Type.UNKNOWN;
        switch (status) {
            case SUCCESS:
                type = BiometricResult.Type.SUCCESS;
                break;
            case FAILURE:
                type = BiometricResult.Type.TRUE_FAILURE;
                break;
            case NO_MATCH:
                type = BiometricResult.Type.TRUE_FAILURE;
                break;
            case NOT_INSTALLED:
                type = BiometricResult.Type.STACK_FAILURE;
                break;
            case INCORRECT_ORIGIN:
                type = BiometricResult.Type.STACK_FAILURE;
                break;
            case APP_NOT_FOUND:
                type = BiometricResult.Type.STACK_FAILURE;
                break;
            case CANCELED:
                type = BiometricResult.Type.CANCEL;
                break;
            case TRANSACTION_ERROR:
                type = BiometricResult.Type.TRUE_FAILURE;
                break;
            case TSI_ERROR:
                type = BiometricResult.Type.STACK_FAILURE;
                break;
            // UPDATE counts as a success, so callers treat the update-button press like a
            // completed operation.
            case UPDATE:
                type = BiometricResult.Type.SUCCESS;
                break;
            case NOT_COMPATIBLE:
                type = BiometricResult.Type.STACK_FAILURE;
                break;
        }
        return type;
    }
}
