/*
 * Runs a one-time-password authentication as an asynchronous delegate. The background step shows
 * the progress bar and passes the stored password to the authentication service. On completion the
 * progress bar is dismissed and the task that raised the challenge is started again. Cancellation
 * only dismisses the progress bar. Instances come from the nested Factory, which takes only the
 * password.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

public class OneTimePasswordAsyncDelegate implements AsyncDelegate {

    private String oneTimePassword;
    private ProgressBarServiceImpl progressBarService;
    private AuthenticationServiceImpl authenticationService;

    public OneTimePasswordAsyncDelegate(String oneTimePassword,
                                        ProgressBarServiceImpl progressBarService,
                                        AuthenticationServiceImpl authenticationService) {
        this.oneTimePassword = oneTimePassword;
        this.progressBarService = progressBarService;
        this.authenticationService = authenticationService;
    }

    public String getName() {
        return "OneTimePasswordAsyncDelegate";
    }

    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        authenticationService.authenticateWithOneTimePassword(oneTimePassword);
    }

    public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
        progressBarService.dismissProgressBar();
        // Restarting the origination replays the request that led to the one-time-password
        // challenge, now that authentication has gone through.
        taskPrototype.getOrigination().startTask();
    }

    public void onCancelled() {
        progressBarService.dismissProgressBar();
    }

    public interface Factory {

        public OneTimePasswordAsyncDelegate create(String oneTimePassword);

    }

}
