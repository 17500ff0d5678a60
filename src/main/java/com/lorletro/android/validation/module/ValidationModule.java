/*
 * Supplies a singleton ServerValidationErrorEvent.Factory to the Dagger graph. The module is
 * marked library, so nothing has to inject it.
 */
package com.lorletro.android.validation.module;

import com.lorletro.android.validation.event.ServerValidationErrorEvent;
import com.lorletro.android.validation.model.ServerValidationError;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

@Module(library = true)
public class ValidationModule {

    @Provides
    @Singleton
    ServerValidationErrorEvent.Factory provideServerValidationErrorEventFactory() {
        // Only the factory is shared. Each create call builds a fresh event around the given list.
        return new ServerValidationErrorEvent.Factory() {
            @Override
            public ServerValidationErrorEvent create(final List<ServerValidationError> errors) {
                return new ServerValidationErrorEvent(errors);
            }
        };
    }
}
