/*
 * Exposes AppUtil's static timeout check as an injectable singleton so listeners can receive it
 * through constructors.
 */
package com.lorletro.android.connectivity.service;

import com.lorletro.android.common.util.AppUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionTimeoutService {
    @Inject
    public ConnectionTimeoutService() {
    }
    
    public boolean isTimeoutException(Exception exception) {
        return AppUtil.isTimeoutException(exception);
    }
}
