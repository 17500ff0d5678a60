/*
 * Background unit of work that re-authenticates the user with a supplied password and then
 * restarts the task that led to the refresh. The progress bar shown in doInBackground is dismissed
 * both in onPostExecute and in onCancelled. A new instance is created per password through the
 * nested Factory.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

public class AuthorizationRefreshAsyncDelegate implements AsyncDelegate {

    private String password;
    private ProgressBarServiceImpl progressBarService;
    private AuthenticationServiceImpl authenticationService;

    public AuthorizationRefreshAsyncDelegate(String password, ProgressBarServiceImpl progressBarService,
                                             AuthenticationServiceImpl authenticationService) {
        this.password = password;
        this.progressBarService = progressBarService;
        this.authenticationService = authenticationService;
    }

    @Override
    public String getName() {
        return "AuthorizationRefreshAsyncDelegate";
    }

    @Override
    public void doInBackground() throws Exception {
        // Shown before the blocking call so the user sees progress for the whole
        // re-authentication.
        progressBarService.showProgressBar();
        authenticationService.reauthenticateUser(password);
    }

    @Override
    public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
        progressBarService.dismissProgressBar();
        // Restarts the prototype's originating task, not this refresh task, so the work that
        // triggered the refresh runs again.
        taskPrototype.getOrigination().startTask();
    }

    @Override
    public void onCancelled() {
        progressBarService.dismissProgressBar();
    }

    public interface Factory {
        /**
         * Only the password varies per delegate; the progress bar and authentication services must
         * be supplied by the implementation.
         */
        public AuthorizationRefreshAsyncDelegate create(String password);
    }
}
