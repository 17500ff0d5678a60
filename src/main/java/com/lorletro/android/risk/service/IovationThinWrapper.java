/*
 * Instance wrapper around the static DevicePrint.ioBegin call, so callers can hold it as an object
 * and replace it.
 */
package com.lorletro.android.risk.service;

import android.content.Context;

import com.iovation.mobile.android.DevicePrint;

public class IovationThinWrapper {

    public String ioBegin(Context context) {
        return DevicePrint.ioBegin(context);
    }
}
