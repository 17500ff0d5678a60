package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.Event;

/**
 * An {@code Event} submitted when the send flow has no internet connection. Unlike other events, this one is not
 * persisted.
 */
public class SendFlowNoInternetEvent extends Event {

}
