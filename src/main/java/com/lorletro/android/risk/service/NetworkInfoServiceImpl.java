/*
 * Reads the MAC address of the current Wi-Fi connection through the system WifiManager.
 */
package com.lorletro.android.risk.service;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lorletro.android.app.annotation.ForApplication;

import javax.inject.Inject;

public class NetworkInfoServiceImpl {

    private Context context;

    @Inject
    public NetworkInfoServiceImpl(@ForApplication Context context) {
        this.context = context;
    }

    public String getWifiMacAddress() {
        // The system service is looked up on every call instead of being kept in a field.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The value is read from the connection info at call time, so it is whatever the platform
        // reports at that moment.
        return wifiInfo.getMacAddress();
    }
}
