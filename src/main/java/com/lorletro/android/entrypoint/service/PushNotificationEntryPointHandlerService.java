/*
 * Opens the status screen for the transfer id that getParameters stored under key x. When the
 * activity cannot show it yet, it opens the log-in fragment carrying that id instead.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.fragment.LogInFragment;
import com.lorletro.android.app.fragment.LogInFragment_;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotificationEntryPointHandlerService  implements GoToScreenStrategy {

    @Inject
    public PushNotificationEntryPointHandlerService() {}

    @Override
    public void goToScreen(MainActivity activity, Map<String, String> parameters) {

        final String transferId = parameters.get("x");


        // There are three cases. If the database is not ready or no user is authenticated, log-in
        // opens with the id. A new activity instance shows the status screen at launch, and an
        // already running one adds it.
        if (!activity.isDbReadyAndUserAuthenticated()) {
            LogInFragment logInFragment = createLogInFragment(transferId);
            activity.addFirstLevelFragment(logInFragment);
        } else if (activity.isNewInstance()) {
            activity.showStatusScreenOnLaunch(transferId);

        } else {
            activity.addStatusScreen(transferId);
        }
    }

    LogInFragment createLogInFragment(String transferId){
        return LogInFragment_.builder().transferId(transferId).build();
    }

}
