/*
 * Stand-in for the client library of the hosted push-message service, which is not rebuilt here.
 * The manifest declares this receiver for ACTION_RECEIVE; a test or a local tool can broadcast a
 * message to it.
 */
package com.lorletro.stub.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each delivered message to the running client; before the app has started the client, the
 * message is dropped.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.lorletro.stub.push.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushClient client = PushClient.shared();
        if (client != null && ACTION_RECEIVE.equals(intent.getAction())) {
            client.handleMessage(intent);
        }
    }
}
