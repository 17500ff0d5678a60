/*
 * Dagger module that provides a singleton GoBackAlertButtonListener.Factory whose create methods
 * share one injected GoBackEvent. complete = false lets that event's binding come from another
 * module.
 */
package com.lorletro.android.alert.module;

import android.content.DialogInterface;

import com.lorletro.android.alert.listener.GoBackAlertButtonListener;
import com.lorletro.android.ui.event.GoBackEvent;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(library = true, complete = false)
public class AlertModule {

    @Singleton @Provides GoBackAlertButtonListener.Factory provideGoBackAlertButtonListenerFactory(final GoBackEvent goBackEvent) {
        return new GoBackAlertButtonListener.Factory() {
            @Override
            public GoBackAlertButtonListener create() {
                return new GoBackAlertButtonListener(goBackEvent);
            }

            @Override
            public GoBackAlertButtonListener create(DialogInterface.OnClickListener alertButtonListener) {
                // Guava's Optional.of rejects null, so callers with no listener must use create().
                return new GoBackAlertButtonListener(goBackEvent, alertButtonListener);
            }
        };
    }

}
