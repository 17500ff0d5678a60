/*
 * Dagger singleton that builds a fresh BlockingButtonListener on each call, so every dialog gets
 * its own queue.
 */
package com.lorletro.android.alert.listener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BlockingButtonListenerFactory {

    @Inject
    public BlockingButtonListenerFactory() {
        //dagger constructor
    }

    public BlockingButtonListener create() {
        return new BlockingButtonListener();
    }
}
