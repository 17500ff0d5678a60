/*
 * Supplies one application-wide ShowWarningEvent.Factory, whose create method wraps each
 * TransferValidationError in a new ShowWarningEvent. Because of @Singleton, every injected service
 * shares that one factory instance.
 */
package com.lorletro.android.review.module;

import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.event.ShowWarningEvent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    library = true,
    complete = true
)
public class ReviewModule {

    @Provides @Singleton ShowWarningEvent.Factory provideShowWarningEvent() {
        return new ShowWarningEvent.Factory() {
            @Override
            public ShowWarningEvent create(TransferValidationError error) {
                return new ShowWarningEvent(error);
            }
        };
    }

}
