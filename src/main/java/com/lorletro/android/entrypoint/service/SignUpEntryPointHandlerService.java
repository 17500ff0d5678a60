/*
 * Handles the sign-up entry point. It logs a sign-up action, posts the go-to-sign-up event for an
 * unauthenticated user, and otherwise shows the first fragment only on a new activity instance.
 * Unlike the login handler, it is not annotated as a singleton.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.signup.event.GoToSignUpEvent;

import java.util.Map;

import javax.inject.Inject;

public class SignUpEntryPointHandlerService  implements GoToScreenStrategy {
    private final AuthenticationServiceImpl authenticationService;
    private final GoToSignUpEvent.Factory goToSignupProvider;
    private final AnalyticsService analyticsService;


    @Inject
    public SignUpEntryPointHandlerService(AuthenticationServiceImpl service, GoToSignUpEvent.Factory goToSignupProvider, AnalyticsService analyticsService) {
        this.authenticationService = service;
        this.goToSignupProvider = goToSignupProvider;
        this.analyticsService = analyticsService;
    }


    @Override
    public void goToScreen(MainActivity activity, Map<String, String> parameters) {

        // The action is logged first on every call. An authenticated user on an already running
        // activity gets no navigation, so the current screen remains, and the parameters are never
        // read.
        analyticsService.logActionEvent(ActionEvent.SIGNUP_URL_ACTION);

        if (!authenticationService.isCurrentUserAuthenticated()) {
            goToSignupProvider.create().post();
        } else if(activity.isNewInstance()){
            activity.addFirstFragment();
        }
    }


}
