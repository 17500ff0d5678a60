package com.lorletro.android.app.wrapper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.lorletro.android.app.wrapper.SecureSettingsWrapper}.
 * Note that this constructor is adapted to create instances of SecureSettingsWrapper
 * ready for constructor injection.
 */
public final class SecureSettingsWrapper$$InjectAdapter extends Binding<SecureSettingsWrapper> implements Provider<SecureSettingsWrapper> {
    public SecureSettingsWrapper$$InjectAdapter() {
        // The false flag marks this binding as unscoped, so every get() builds a new wrapper.
        super("com.lorletro.android.app.wrapper.SecureSettingsWrapper", "members/com.lorletro.android.app.wrapper.SecureSettingsWrapper", false, SecureSettingsWrapper.class);
    }

    @Override
    public SecureSettingsWrapper get() {

        
        // Nothing to link or inject, so construction alone completes the instance.
        SecureSettingsWrapper result = new SecureSettingsWrapper();
        

        return result;
    }
}
