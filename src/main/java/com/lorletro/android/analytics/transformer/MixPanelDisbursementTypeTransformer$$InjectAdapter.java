/*
 * Provides MixPanelDisbursementTypeTransformer to the Dagger 1 object graph. It links nothing
 * because the transformer has no dependencies, and get() builds it with the no-argument
 * constructor.
 */
package com.lorletro.android.analytics.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.analytics.transformer.MixPanelDisbursementTypeTransformer}
 */
public final class MixPanelDisbursementTypeTransformer$$InjectAdapter extends Binding<MixPanelDisbursementTypeTransformer> implements Provider<MixPanelDisbursementTypeTransformer> {

    public MixPanelDisbursementTypeTransformer$$InjectAdapter() {
        // The true flag marks the binding as a singleton, which matches the @Singleton annotation
        // on the class.
        super("com.lorletro.android.analytics.transformer.MixPanelDisbursementTypeTransformer", "members/com.lorletro.android.analytics.transformer.MixPanelDisbursementTypeTransformer", true, MixPanelDisbursementTypeTransformer.class);
    }

    @Override
    public MixPanelDisbursementTypeTransformer get() {
        MixPanelDisbursementTypeTransformer result = new MixPanelDisbursementTypeTransformer();
        return result;
    }
}
