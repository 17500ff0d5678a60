/*
 * Immutable set of device, app and user attributes, filled once through the constructor and read
 * back through getters. FingerprintRequest carries one of these together with an event name. The
 * Gson SerializedName annotations give two fields JSON names that differ from their Java names.
 */
package com.lorletro.android.remote.fingerprint.model;

import com.google.gson.annotations.SerializedName;

public class FingerprintData {

    private final String advertisingId;
    private final String appLanguage;
    private final String appVersion;
    private final String carrier;
    private final String deviceBrand;
    private final String deviceId;
    private final String deviceType;
    private final String osVersion;
    private final String phoneLanguage;
    /**
     * The screen sizes, userId and wifiConnected are boxed types, so any of them may be null, and
     * Gson's default settings leave null fields out of the JSON.
     */
    private final Integer screenHeight;
    private final Integer screenWidth;

    /**
     * In JSON this field is named anonymousId_s, so renaming the Java field leaves the wire name
     * unchanged.
     */
    @SerializedName("anonymousId_s")
    private final String segmentAnonymousId;

    /**
     * Serialized as deviceId_s, which keeps it apart from the plain deviceId field in the JSON
     * output.
     */
    @SerializedName("deviceId_s")
    private final String segmentDeviceId;

    private final String userAgent;
    private final Long userId;
    private final Boolean wifiConnected;

    /**
     * Takes sixteen positional parameters, many of them adjacent Strings, so swapping two
     * arguments still compiles; check the order against the field list when adding a field.
     */
    public FingerprintData(String advertisingId, String appLanguage, String appVersion, String carrier, String deviceBrand, String deviceId,
                           String deviceType, String osVersion, String phoneLanguage, Integer screenHeight, Integer screenWidth,
                           String segmentAnonymousId, String segmentDeviceId, String userAgent, Long userId, Boolean wifiConnected) {
        this.advertisingId = advertisingId;
        this.appLanguage = appLanguage;
        this.appVersion = appVersion;
        this.carrier = carrier;
        this.deviceBrand = deviceBrand;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.osVersion = osVersion;
        this.phoneLanguage = phoneLanguage;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.segmentAnonymousId = segmentAnonymousId;
        this.segmentDeviceId = segmentDeviceId;
        this.userAgent = userAgent;
        this.userId = userId;
        this.wifiConnected = wifiConnected;
    }

    public String getAdvertisingId() { return advertisingId; }

    public String getAppLanguage() { return appLanguage; }

    public String getAppVersion() { return appVersion; }

    public String getCarrier() { return carrier; }

    public String getDeviceBrand() { return deviceBrand; }

    public String getDeviceId() { return deviceId; }

    public String getDeviceType() { return deviceType; }

    public String getOsVersion() { return osVersion; }

    public String getPhoneLanguage() { return phoneLanguage; }

    public Integer getScreenHeight() { return screenHeight; }

    public Integer getScreenWidth() { return screenWidth; }

    public String getSegmentAnonymousId() {return segmentAnonymousId;}

    public String getSegmentDeviceId() {return segmentDeviceId;}

    public String getUserAgent() {return userAgent;}

    public Long getUserId() { return userId; }

    /**
     * Returns the boxed Boolean, so unboxing it in a condition throws NullPointerException when
     * the object was built with null.
     */
    public Boolean isWifiConnected() { return wifiConnected; }
}
