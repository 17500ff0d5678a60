/*
 * Gathers client details for an auth request at construction time: IP address, sanitized session
 * risk payload, device and app info, fixed user-agent and re-auth strings, and the session's
 * client metadata id. Both the constructor and getIpAddress read the current session from
 * Environment's session manager, so a session must be available before an instance is built.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import android.content.Context;
import android.net.wifi.WifiManager;

import common.ContextProvider;
import common.DeviceInfoHelper;
import common.Environment;
import common.FieldName;
import common.Sanitizer;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfo {

    @FieldName("clientMetadataId")
    private String mClientMetadataId;

    @FieldName("ipAddress")
    private String mIpAddress;

    @FieldName("riskData")
    private String mRiskData;

    @FieldName("userAgent")
    private String mUserAgent;

    @FieldName("reAuthReason")
    private String mReAuthReason;

    @FieldName("deviceInfo")
    private String mDeviceInfo;

    @FieldName("appInfo")
    private String mAppInfo;

    public ClientInfo() {
        mIpAddress = getIpAddress();
        JSONObject payload = Environment.getSessionManager().getSession().getPayload();
        if (payload != null) {
            // Risk data stays null when the session has no payload, so no sanitizing happens in
            // that case.
            mRiskData = Sanitizer.sanitize(payload.toString());
        }
        mDeviceInfo = DeviceInfoHelper.getInstance().getDeviceInfo();
        mAppInfo = DeviceInfoHelper.getInstance().getAppInfo();

        mUserAgent = "mobile";

        mReAuthReason = "reAuthReason";

        mClientMetadataId = Environment.getSessionManager().getSession().getClientMetadataId();
    }

    // Uses the session's "ip_addrs" value, falling back to the Wi-Fi connection address
    private String getIpAddress() {
        String ip = null;
        try {
            JSONObject payload = Environment.getSessionManager().getSession().getPayload();
            if (payload == null) {
                // Throwing here sends a missing payload into the same Wi-Fi fallback as a missing
                // "ip_addrs" key.
                throw new JSONException("Session payload is null");
            }
            ip = payload.getString("ip_addrs");
        } catch (JSONException e) {
            e.printStackTrace();
            WifiManager wifiManager = (WifiManager)ContextProvider.getInstance().getApplicationContext().
                   getSystemService(Context.WIFI_SERVICE);
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            ip = String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        }
        return ip;
    }
}
