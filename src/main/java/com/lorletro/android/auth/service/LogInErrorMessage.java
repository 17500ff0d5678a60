package com.lorletro.android.auth.service;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

/**
 * Generates the proper error messages for 2 types of errors when a user attempts to log in.
 */
public class LogInErrorMessage {
    
    /**
     * Determines whether the error message should be from a connection error (i.e. device is
     * connected to the internet but cannot reach our servers, device is not connected to the
     * internet at all).
     * 
     * @return an ErrorMessage based on the type of connection error 
     */
    public static ErrorMessage getConnectionErrorMessage() {
        // A connected device that still failed means the servers could not be reached; otherwise
        // it shows the no-data-service message.
        if (AppUtil.isConnected()) {
            return new ErrorMessage(ErrorMessageType.OK_MESSAGE,
                                    R.string.SignIn_authServerUnreachableTitle,
                                    R.string.SignIn_authServerUnreachableText);
        } else {
            return new ErrorMessage(ErrorMessageType.OK_MESSAGE,
                                    R.string.General_error_noDataServiceTitle,
                                    R.string.General_error_noDataServiceText);
        }
    }

    /**
     * Returns an ErrorMessage indicating that some unknown error has occurred.
     * 
     * @return an ErrorMessage with unkown error copy
     */
    public static ErrorMessage getUnknownErrorMessage() {
        // Used for failures that are not connection errors.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE,
                                R.string.SignIn_errorTitle,
                                R.string.General_unknownError);
    }
}
