/*
 * Runnable that asks the authentication service for a new one-time password and reports the
 * outcome with short toasts. A server message with text is shown as it is. A connection failure
 * shows the localized connection error string, and any other exception posts a LogOutEvent. Every
 * toast goes through showToastMessageFromBackground rather than a main-thread call.
 */
package com.lorletro.android.auth.task;

import android.content.res.Resources;
import android.widget.Toast;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.LogInErrorMessage;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.service.ToastService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;
import org.springframework.web.client.ResourceAccessException;

@Singleton
public class NewOTPTask implements Runnable {

    private AuthenticationServiceImpl authenticationService;

    private ToastService toastService;

    private Resources resources;

    private LogOutEvent logOutEvent;

    @Inject
    public NewOTPTask(AuthenticationServiceImpl authenticationService,
                      ToastService toastService,
                      Resources resources,
                      LogOutEvent logOutEvent) {
        this.authenticationService = authenticationService;
        this.toastService = toastService;
        this.resources = resources;
        this.logOutEvent = logOutEvent;
    }

    @Override
    public void run() {
        try {
            String message = authenticationService.requestNewOneTimePassword();
            // Spring's hasText is false for null, empty or whitespace-only strings, so those
            // results show no toast.
            if (StringUtils.hasText(message)) {
                int duration = Toast.LENGTH_SHORT;
                toastService.showToastMessageFromBackground(message, duration);
            }
        } catch (Exception exception) {
            // Spring raises ResourceAccessException for I/O failures reaching the server, so this
            // case gets a connection message instead of a logout.
            if (exception instanceof ResourceAccessException) {
                // The message id comes from the connection error entry and is resolved to text
                // through Resources on the next lines.
                int messageId = LogInErrorMessage.getConnectionErrorMessage().getMessageId();
                int duration = Toast.LENGTH_SHORT;
                toastService.showToastMessageFromBackground(resources.getString(messageId), duration);
            } else {
                // Every other failure, including a runtime exception thrown inside the try block,
                // posts the logout event.
                logOutEvent.post();
            }
        }
    }
}
