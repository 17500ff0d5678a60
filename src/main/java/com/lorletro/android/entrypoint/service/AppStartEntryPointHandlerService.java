/*
 * Handles a plain app start by adding the first fragment when the activity is a new instance.
 * Otherwise it does nothing, and it always ignores the parameters map.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.app.MainActivity;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppStartEntryPointHandlerService implements GoToScreenStrategy {

    @Inject
    public AppStartEntryPointHandlerService() {

    }

    @Override
    public void goToScreen(MainActivity mainActivity, Map<String, String> parameters) {
        if (mainActivity.isNewInstance()) {
            mainActivity.addFirstFragment();
        }
    }

}
