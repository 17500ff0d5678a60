/*
 * Stand-in for the device-print SDK (no registry serves it). Written from the app's one caller,
 * IovationThinWrapper, whose result RiskHeadersInterceptor sends as X-Xoom-BlackBoxString.
 */
package com.iovation.mobile.android;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Builds the opaque "black box" string that risk checks receive. The real SDK gathers and encrypts
 * many device attributes; this one encodes a few plain ones, so the header is present and stable
 * for a device.
 */
public final class DevicePrint {

    private DevicePrint() {
    }

    public static String ioBegin(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String print = context.getPackageName() + ";" + androidId + ";" + Build.MANUFACTURER + ";"
                + Build.MODEL + ";" + Build.VERSION.SDK_INT;
        return Base64.encodeToString(print.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
