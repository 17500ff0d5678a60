/*
 * Handles arrival through the email confirmation link. For a signed-out user it validates the
 * email parameter and stores the address for log-in when it is valid. It then closes all dialogs
 * and posts an event that shows the log-in fragment. A signed-in user gets the first fragment, and
 * only when the activity is a new instance.
 */
package com.lorletro.android.entrypoint.service;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailConfirmationEntryPointHandlerService implements GoToScreenStrategy {

    private final AuthenticationServiceImpl authenticationService;

    /**
     * Read once from resources at construction. Emails longer than this value are treated as
     * invalid.
     */
    private int emailAddressFieldMaximumLength;

    private final AddLogInFragmentEvent.Factory addLogInFragmentProvider;

    @Inject
    public EmailConfirmationEntryPointHandlerService(
            Resources resources,
            AuthenticationServiceImpl authenticationService,
            AddLogInFragmentEvent.Factory addLogInFragmentProvider) {
        this.authenticationService = authenticationService;
        this.addLogInFragmentProvider = addLogInFragmentProvider;
        emailAddressFieldMaximumLength = resources.getInteger(R.integer.email_address_field_maximum_length);
    }

    @Override
    public void goToScreen(MainActivity mainActivity, Map<String, String> parameters) {
        // An empty map short-circuits to null. A non-empty map without an email key also gives
        // null, and null later fails validation.
        String emailAddress = parameters.isEmpty() ? null : parameters.get("email");

        boolean isValidEmail = isValidEmail(emailAddress, emailAddressFieldMaximumLength);

        if (!authenticationService.isCurrentUserAuthenticated()) {

            if (isValidEmail) {
                authenticationService.setLogInEmail(emailAddress);
            }

            mainActivity.closeAllDialogs();
            // The first flag tells the event whether a valid email was stored. The second flag is
            // always true on this path.
            AddLogInFragmentEvent addLogInFragmentEvent = addLogInFragmentProvider.create(isValidEmail, true);
            addLogInFragmentEvent.post();
        } else {
            if (mainActivity.isNewInstance()) {
                mainActivity.addFirstFragment();
            }
        }
    }

    private boolean isValidEmail(String target, int maxLength) {
        return !TextUtils.isEmpty(target)
                && Patterns.EMAIL_ADDRESS.matcher(target).matches()
                && target.length() <= maxLength;
    }
}
