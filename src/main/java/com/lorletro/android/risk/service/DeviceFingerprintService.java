/*
 * Contract for getting a device fingerprint string to attach to outgoing requests.
 */
package com.lorletro.android.risk.service;

public interface DeviceFingerprintService {

    String getDeviceFingerprint();
}
