package com.lorletro.android.app.service;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Testing service for crash reporting.
 *
 * Primarily to test that crashes are being reported.
 */
@Singleton
public class AppCrashServiceImpl {

    @Inject
    public AppCrashServiceImpl() {
        // do nothing
    }

    /**
     * Always throws despite the name; any condition must be checked by the caller.
     */
    public void crashAppIfRequested(){
        throw new AppCrashException();
    }

}
