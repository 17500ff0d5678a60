/*
 * Builds listeners that start a phone call and tag it with a screen name.
 */
package com.lorletro.android.phone.factory;

import com.lorletro.android.ui.listener.EventButtonListener;

public interface PhoneCallButtonListenerFactory {
    EventButtonListener create(String phoneNumber, String screenName);
}
