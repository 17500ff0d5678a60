package com.lorletro.android.ui.listener;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Injection adapter that creates {@link com.lorletro.android.ui.listener.PasswordAlertListenerFactory} instances.
 */
public final class PasswordAlertListenerFactory$$InjectAdapter extends Binding<PasswordAlertListenerFactory>
        implements Provider<PasswordAlertListenerFactory> {

    /**
     * Constructor which associates this Binding with the
     * {@link com.lorletro.android.ui.listener.PasswordAlertListenerFactory} class.
     */
    public PasswordAlertListenerFactory$$InjectAdapter() {
        // Binds under the class key and the members key; the true flag marks the binding as a
        // singleton, matching @Singleton on the factory.
        super("com.lorletro.android.ui.listener.PasswordAlertListenerFactory",
              "members/com.lorletro.android.ui.listener.PasswordAlertListenerFactory", true,
              PasswordAlertListenerFactory.class);
    }

    /**
     * Get an instance of the {@link com.lorletro.android.ui.listener.PasswordAlertListenerFactory} class.
     * @return {@link com.lorletro.android.ui.listener.PasswordAlertListenerFactory}
     */
    @Override
    public PasswordAlertListenerFactory get() {
        // The factory's @Inject constructor takes no arguments, so no bindings need to be resolved
        // before creating it.
        PasswordAlertListenerFactory result = new PasswordAlertListenerFactory();

        // No dependencies to set.

        return result;
    }
}
