/*
 * Implements the fingerprint service by passing the stored Context's application Context to the
 * IovationThinWrapper call.
 */
package com.lorletro.android.risk.service;

import android.content.Context;

public class DeviceFingerprintServiceIovationImpl implements DeviceFingerprintService {

    private IovationThinWrapper iovationThinWrapper;
    private Context context;

    public DeviceFingerprintServiceIovationImpl(IovationThinWrapper iovationThinWrapper, Context context) {
        this.iovationThinWrapper = iovationThinWrapper;
        this.context = context;
    }

    @Override
    public String getDeviceFingerprint() {
        // getApplicationContext is passed rather than the stored Context itself, so even when an
        // Activity is injected, the library receives the application Context.
        return iovationThinWrapper.ioBegin(context.getApplicationContext());
    }
}
