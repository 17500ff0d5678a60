/*
 * Dagger module that provides DeviceFingerprintService, backed by the DevicePrint wrapper and the
 * application Context.
 */
package com.lorletro.android.risk.module;

import android.content.Context;

import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.risk.service.DeviceFingerprintService;
import com.lorletro.android.risk.service.DeviceFingerprintServiceIovationImpl;
import com.lorletro.android.risk.service.IovationThinWrapper;

import dagger.Provides;

/**
 * complete = false lets the ForApplication Context come from another module, and library = true
 * allows the binding to go unused.
 */
@dagger.Module(complete = false, library = true)
public class RiskModule {

    @Provides
    DeviceFingerprintService provideDeviceFingerprintService(@ForApplication Context application) {
        // Each call creates a new wrapper, because the provider is not singleton.
        return new DeviceFingerprintServiceIovationImpl(new IovationThinWrapper(), application);
    }
}
