/*
 * Gives Dagger's runtime a reflection-free view of ValidationModule. It declares no injects,
 * static injections or includes, newModule() builds the module, and getBindings registers one
 * binding under the ServerValidationErrorEvent$Factory key. That binding keeps the module instance
 * and calls its provider method on each get().
 */
package com.lorletro.android.validation.module;

import com.lorletro.android.validation.event.ServerValidationErrorEvent;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A Dagger module adapter for the {@link ValidationModule} class.
 *
 */
public final class ValidationModule$$ModuleAdapter extends ModuleAdapter<ValidationModule> {
    private static final String[] INJECTS = new String[] {
    };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
    };
    private static final Class<?>[] INCLUDES = new Class<?>[] {
    };

    public ValidationModule$$ModuleAdapter() {
        // The false flag means the module overrides nothing. The two trailing true flags mark it
        // complete and library, matching @Module(library = true).
        super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override protected ValidationModule newModule() {
        return new ValidationModule();
    }

    @Override
    public void getBindings(Map<String, Binding<?>> map)
    {
        // Binds the factory key to the module's @Provides method provideServerValidationErrorEventFactory()
        map.put("com.lorletro.android.validation.event.ServerValidationErrorEvent$Factory", new ProvideServerValidationErrorEventFactoryProvidesAdapter(module));
    }

    // Implementation of the module's provideServerValidationErrorEventFactory() as a Dagger Binding
    public static final class ProvideServerValidationErrorEventFactoryProvidesAdapter extends Binding<ServerValidationErrorEvent.Factory> implements Provider<ServerValidationErrorEvent.Factory> {
        private final ValidationModule module;

        public ProvideServerValidationErrorEventFactoryProvidesAdapter(ValidationModule module) {
            // A null members key means no members injection. True marks the binding singleton,
            // matching @Singleton on the provider method, and the final string names the source in
            // graph error messages.
            super("com.lorletro.android.validation.event.ServerValidationErrorEvent$Factory", null, true, "com.lorletro.android.validation.module.ValidationModule.provideServerValidationErrorEventFactory()");
            this.module = module;
            // Library binding: the graph check does not report it as unused when nothing injects
            // the factory.
            setLibrary(true);
        }

        @Override public ServerValidationErrorEvent.Factory get() {
            return module.provideServerValidationErrorEventFactory();
        }
    }
}
