/*
 * Records that the user accepted the terms of service. acceptTermsOfService shows a progress bar
 * and hands an async delegate to the authorization task launcher. In the background the delegate
 * logs an analytics action tagged with the originating screen and then marks acceptance through
 * the people service. Afterwards it dismisses the progress bar, and failures go to an error
 * handler built from the remote-service exception listener.
 */
package com.lorletro.android.tos.service;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionListener;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TOSService {

    private PeopleServiceImpl peopleService;
    private AuthorizationTaskLauncher authTaskLauncher;
    private ProgressBarServiceImpl progressBarService;
    private RemoteServiceExceptionListener remoteServiceExceptionListener;
    private EnhancedErrorMessageExceptionHandler.Factory errorMessageHandlerFactory;
    private AnalyticsService analyticsService;

    @Inject
    public TOSService(PeopleServiceImpl peopleService, AuthorizationTaskLauncher authTaskLauncher, ProgressBarServiceImpl progressBarService,
                      RemoteServiceExceptionListener remoteServiceExceptionListener,
                      EnhancedErrorMessageExceptionHandler.Factory errorMessageHandlerFactory,
                      AnalyticsService analyticsService) {
        this.peopleService = peopleService;
        this.authTaskLauncher = authTaskLauncher;
        this.progressBarService = progressBarService;
        this.remoteServiceExceptionListener = remoteServiceExceptionListener;
        this.errorMessageHandlerFactory = errorMessageHandlerFactory;
        this.analyticsService = analyticsService;
    }

    public void acceptTermsOfService(final ScreenEvent screenEvent) {
        // Shown on the calling thread before the task is handed off; onPostExecute is the only
        // place in this delegate that dismisses it.
        progressBarService.showProgressBar();
        // A new error handler wrapping the remote-service exception listener is created on each
        // call and passed as the launcher's last argument.
        authTaskLauncher.startAsyncTask(false, new AsyncDelegate() {
            @Override
            public String getName() {
                return "acceptTermsOfService";
            }

            @Override
            public void doInBackground() throws Exception {
                // The analytics event is logged before the acceptance call, so it is sent even if
                // setTermsOfServiceAccepted then throws; the screen value comes from screenEvent's
                // toString.
                analyticsService.logActionEvent(ActionEvent.TOS_ACCEPTANCE, "screen", screenEvent.toString());
                peopleService.setTermsOfServiceAccepted();
            }

            @Override
            public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
                // Runs after the background work and ends the progress display started at the top
                // of acceptTermsOfService.
                progressBarService.dismissProgressBar();
            }

            @Override
            public void onCancelled() {
                // no-op
            }
        }, errorMessageHandlerFactory.create(remoteServiceExceptionListener));
    }
}
