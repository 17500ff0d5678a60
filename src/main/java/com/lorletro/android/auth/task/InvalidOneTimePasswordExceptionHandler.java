/*
 * Recognises two one-time-password failures in HTTP exceptions and responds with a prompt. A 400
 * carrying an INVALID_GRANT OAuth2 code shows the invalid security code prompt, wired to the given
 * submit and dismiss listeners. A 401 carrying INVALID_TOKEN shows the invalid access token
 * prompt. Both cases dismiss the progress bar first and return true; anything else returns false.
 * handleException uses the message and listeners fixed at construction, while handleOTPExceptions
 * lets callers pass their own.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.remote.OAuth2ErrorCode;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import org.springframework.http.HttpStatus;

public class InvalidOneTimePasswordExceptionHandler implements AsyncExceptionHandler {

    /**
     * Text passed to the invalid security code prompt when handleException is used.
     */
    private String otpMessage;
    private OneTimePasswordOnSubmitListener oneTimePasswordOnSubmitListener;
    private ProgressBarServiceImpl progressBarService;
    private OneTimePasswordPromptServiceImpl oneTimePasswordPromptServiceImpl;
    private AuthDialogOnDismissListener onDismissListener;

    public InvalidOneTimePasswordExceptionHandler(String otpMessage,
                                                  OneTimePasswordOnSubmitListener oneTimePasswordOnSubmitListener,
                                                  ProgressBarServiceImpl progressBarService,
                                                  OneTimePasswordPromptServiceImpl oneTimePasswordPromptServiceImpl,
                                                  AuthDialogOnDismissListener onDismissListener) {
        this.otpMessage = otpMessage;
        this.oneTimePasswordOnSubmitListener = oneTimePasswordOnSubmitListener;
        this.progressBarService = progressBarService;
        this.oneTimePasswordPromptServiceImpl = oneTimePasswordPromptServiceImpl;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // The task prototype is not used; the outcome depends only on the exception and the
        // construction-time values.
        return handleOTPExceptions(exception, otpMessage, oneTimePasswordOnSubmitListener, onDismissListener);
    }

    public boolean handleOTPExceptions(Exception exception, String message,
                                       OnSubmitListener<String> submitListener, final OnDismissListener onDismissListener) {
        // Starts true, and only the final else clears it, so either matched case reports the
        // exception as handled.
        boolean handled = true;
        // The two checks need different statuses (400 versus 401), so at most one can match and
        // their order does not change the result.
        if (isOtpCodeInvalid(exception)) {
            // Dismissed first so the progress bar is not still showing when the prompt opens.
            progressBarService.dismissProgressBar();
            oneTimePasswordPromptServiceImpl.showInvalidSecurityCodePrompt(message, submitListener, onDismissListener);
        } else if (isOtpExpiredToken(exception)) {
            progressBarService.dismissProgressBar();
            // This prompt takes no arguments, so the message and both listeners go unused on this
            // path.
            oneTimePasswordPromptServiceImpl.showInvalidAccessTokenPrompt();
        } else {
            handled = false;
        }
        return handled;
    }

    private boolean isOtpExpiredToken(Exception e) {
        if (e instanceof XoomHttpException) {
            XoomHttpException xe = (XoomHttpException) e;
            ResponseError error = xe.getError();
            OAuth2ErrorCode code = OAuth2ErrorCode.fromString(error.getErrorType());
            // Both the code and the status must match; for example, INVALID_TOKEN with a 403
            // status returns false.
            if (code == OAuth2ErrorCode.INVALID_TOKEN && xe.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                return true;
            }
        }
        return false;
    }

    private boolean isOtpCodeInvalid(Exception e) {
        if (e instanceof XoomHttpException) {
            XoomHttpException xe = (XoomHttpException) e;
            ResponseError error = xe.getError();
            OAuth2ErrorCode code = OAuth2ErrorCode.fromString(error.getErrorType());
            // INVALID_GRANT with 400 returns true, while INVALID_GRANT with 401 returns false.
            if (code == OAuth2ErrorCode.INVALID_GRANT && xe.getStatusCode() == HttpStatus.BAD_REQUEST) {
                return true;
            }
        }
        return false;
    }

    /**
     * The message and the two listeners vary per use; the progress bar and prompt services must
     * come from the implementation.
     */
    public interface Factory {
        public InvalidOneTimePasswordExceptionHandler create(String otpMessage,
                                                             OneTimePasswordOnSubmitListener submitListener,
                                                             AuthDialogOnDismissListener dismissListener);
    }
}
