/*
 * Handles the login entry point. It records an analytics action, then either posts the log-in
 * fragment event when no user is authenticated or shows the first fragment on a fresh activity. It
 * ignores the parameters it receives.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginEntryPointHandlerService  implements GoToScreenStrategy {
    private final AuthenticationServiceImpl authenticationService;
    private final AddLogInFragmentEvent.Factory addLogInFragmentProvider;
    private final AnalyticsService analyticsService;

    @Inject
    public LoginEntryPointHandlerService(AuthenticationServiceImpl service, AddLogInFragmentEvent.Factory addLogInFragmentProvider, AnalyticsService analyticsService) {
        this.authenticationService = service;
        this.addLogInFragmentProvider = addLogInFragmentProvider;
        this.analyticsService = analyticsService;
    }

    @Override
    public void goToScreen(MainActivity activity, Map<String, String> parameters) {
        // Logging happens before the branch and on every call, so every login-entry visit is
        // counted. When the user is already authenticated and the activity is not a new instance,
        // nothing changes and the current screen stays.
        analyticsService.logActionEvent(ActionEvent.LOGIN_URL_ACTION);
        if (!authenticationService.isCurrentUserAuthenticated()) {
            addLogInFragmentProvider.create(false, true).post();
        } else if (activity.isNewInstance()) {
            activity.addFirstFragment();
        }
    }
}
