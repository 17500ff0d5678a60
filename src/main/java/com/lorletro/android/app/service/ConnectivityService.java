/*
 * Broadcast receiver that starts a client registration fetch on a background thread whenever a
 * connectivity broadcast does not report lost connectivity. A RestClientException from the fetch
 * is logged, not thrown. As an injectable singleton, it also lets other code call
 * registerClientIfNeeded directly.
 */
package com.lorletro.android.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestClientException;

@Singleton
public class ConnectivityService extends BroadcastReceiver {

    final RegistrationServiceImpl registrationService;

    final LogServiceImpl logService;

    @Inject
    public ConnectivityService(RegistrationServiceImpl registrationService, LogServiceImpl logService) {
        this.registrationService = registrationService;
        this.logService = logService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra defaults to false when it is absent, so a broadcast without it counts as
        // connected and still triggers registration.
        boolean noConnectivity = intent.getBooleanExtra("noConnectivity", false);
        if (!noConnectivity) {
            logService.debug("Received connectivity: possibly register client");
            registerClientIfNeeded();
        }
    }

    public void registerClientIfNeeded() {
        // The fetch goes through Spring's REST client, so it is handed to BackgroundExecutor
        // instead of running on the thread that called onReceive.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    registrationService.fetchClientRegistration();
                } catch (RestClientException exception) {
                    logService.debug("Unable to register client with the server at startup.",
                            exception);
                }
            }
        });
    }

}
