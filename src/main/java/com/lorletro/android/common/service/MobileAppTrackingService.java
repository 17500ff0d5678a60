package com.lorletro.android.common.service;

import com.lorletro.android.common.dao.DatabaseVersionState;

/**
 * Mobile app tracking (MAT): install and update tracking, tracked actions and the tracking id the
 * website links carry as _matid.
 */
public interface MobileAppTrackingService {

    /**
     * The same id on every call once it exists; website links carry it as _matid.
     */
    String getMatId();

    void setDebugMode(boolean debugMode);

    void trackAction(String eventId);

    /**
     * A sent transfer, by its send amount.
     */
    void trackPurchase(double amount);

    /**
     * Only the state decides whether anything is tracked; the two codes only go into the message.
     */
    void trackInstallUpdate(DatabaseVersionState databaseVersionState, int versionCode, int buildVersionCode);
}
