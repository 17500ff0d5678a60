/*
 * Provides MixPanelPaymentSourceTransformer to the Dagger 1 object graph. It has no dependencies
 * to link, and get() returns a new transformer built with its no-argument constructor.
 */
package com.lorletro.android.analytics.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.analytics.transformer.MixPanelPaymentSourceTransformer}
 */
public final class MixPanelPaymentSourceTransformer$$InjectAdapter extends Binding<MixPanelPaymentSourceTransformer> implements Provider<MixPanelPaymentSourceTransformer> {

    public MixPanelPaymentSourceTransformer$$InjectAdapter() {
        // The true flag registers the binding as a singleton, in line with the class's @Singleton
        // annotation.
        super("com.lorletro.android.analytics.transformer.MixPanelPaymentSourceTransformer", "members/com.lorletro.android.analytics.transformer.MixPanelPaymentSourceTransformer", true, MixPanelPaymentSourceTransformer.class);
    }

    @Override
    public MixPanelPaymentSourceTransformer get() {
        MixPanelPaymentSourceTransformer result = new MixPanelPaymentSourceTransformer();
        return result;
    }
}
