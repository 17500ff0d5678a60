package com.lorletro.android.ui.service;

import android.content.DialogInterface;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.listener.PasswordAlertListener;
import com.lorletro.android.ui.listener.PasswordAlertListenerFactory;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

/**
 * A service object to handle password prompting
 * 
 */
@Singleton
public class PasswordPromptServiceImpl {
    /**
     * Kept between showPasswordPrompt and handlePasswordPrompt, so show must run first or
     * submitPasswordOrShowPrompt fails on a null listener. Each show replaces it, so only the last
     * dialog's password is read.
     */
    private PasswordAlertListener alertListener;
    private final LogOutEvent logOutEvent;
    private final AnalyticsService analyticsService;
    private final Provider<AlertEvent.Builder> alertEventBuilderProvider;
    private PasswordAlertListenerFactory passwordAlertListenerFactory;

    @Inject
    public PasswordPromptServiceImpl(LogOutEvent logOutEvent, AnalyticsService analyticsService, Provider<AlertEvent.Builder> alertEventBuilderProvider,
        PasswordAlertListenerFactory passwordAlertListenerFactory) {
        this.logOutEvent = logOutEvent;
        this.analyticsService = analyticsService;
        this.alertEventBuilderProvider = alertEventBuilderProvider;
        this.passwordAlertListenerFactory = passwordAlertListenerFactory;
    }

    /**
     * Display a password prompt to the user
     * 
     * @param blockingButtonListener - the listener to be used to listen for button presses
     * @param onDismissListener - the listener to be called when the dialog is dismissed
     */
    public void showPasswordPrompt(final BlockingButtonListener blockingButtonListener, final OnDismissListener onDismissListener) {
        alertListener = passwordAlertListenerFactory.create(onDismissListener, blockingButtonListener);
        // Not cancelable, so the user must choose submit or log out.
        alertEventBuilderProvider.get().setTitle(R.string.ReEnterPassword_title).setMessage(R.string.ReEnterPassword_message)
            .setLayout(R.layout.enter_password_dialog).setCancelable(false)
            .setPositiveButton(R.string.ReEnterPassword_submitButton_text, blockingButtonListener)
            .setNegativeButton(R.string.ReEnterPassword_logOutButton_text, blockingButtonListener).setAlertListener(alertListener).post();
        analyticsService.logScreenEvent(ScreenEvent.REENTER_PASSWORD);
    }

    /**
     * This method will handle the password prompted dialog response, it will take the needed action when the user clicks the submit or cancel button.
     * 
     * @param blockingButtonListener - the listener to be used for button presses
     * @param onSubmitListener - the listener called when the password is submitted
     * @param onDismissListener - the listener called when the dialog is dismissed
     */
    public void handlePasswordPrompt(final BlockingButtonListener blockingButtonListener, final OnSubmitListener<String> onSubmitListener,
        final OnDismissListener onDismissListener) {
        // This blocks until a button is pressed, so it must not run on the UI thread. Any result
        // other than negative or positive does nothing.
        switch (blockingButtonListener.waitForButtonPress()) {
        case DialogInterface.BUTTON_NEGATIVE:
            logOutEvent.post();
            break;
        case DialogInterface.BUTTON_POSITIVE:
            submitPasswordOrShowPrompt(blockingButtonListener, onSubmitListener, onDismissListener);
        }
    }

    /**
     * A blank password shows the dialog again with the same button listener. The caller must then
     * call handlePasswordPrompt again to wait for the new press.
     */
    private void submitPasswordOrShowPrompt(final BlockingButtonListener blockingButtonListener, final OnSubmitListener<String> onSubmitListener,
        final OnDismissListener onDismissListener) {
        String password = alertListener.getPassword();
        if (StringUtils.hasText(password)) {
            // The password is submitted before the analytics event is logged, so an exception
            // thrown by the submit listener skips the logging.
            onSubmitListener.onSubmit(password);
            analyticsService.logActionEvent(ActionEvent.RE_ENTER_PASSWORD);
        } else {
            showPasswordPrompt(blockingButtonListener, onDismissListener);
        }
    }
}
