/*
 * Dagger module for the confirmation fragment that extends the application graph, pulls in the
 * transfer cancellation bindings and supplies the screen's analytics event.
 */
package com.lorletro.android.confirmation.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.confirmation.fragment.ConfirmationFragment_;
import com.lorletro.android.transfercancellation.module.TransferCancellationModule;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = XoomApplicationModule.class,
        injects = {ConfirmationFragment_.class},
        includes = TransferCancellationModule.class
)
public class ConfirmationModule implements XoomFragmentModule {

    @Provides
    @Singleton
    ScreenEvent provideScreenEvent() {
        return ScreenEvent.THANK_YOU;
    }

    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }
}
