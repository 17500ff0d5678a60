/*
 * Wires MixPanelXferInfoTransformer into the Dagger 1 graph. attach() must run first to resolve
 * bindings for the two transformer dependencies, and getDependencies() reports them so the graph
 * can link them. get() then asks each binding for an instance and passes both to the constructor.
 */
package com.lorletro.android.analytics.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer}
 */
public final class MixPanelXferInfoTransformer$$InjectAdapter extends Binding<MixPanelXferInfoTransformer> implements Provider<MixPanelXferInfoTransformer> {
    /**
     * These fields stay null until attach() runs, so calling get() before linking would throw
     * NullPointerException.
     */
    private Binding<MixPanelDisbursementTypeTransformer> mixPanelDisbursementTypeTransformer;
    private Binding<MixPanelPaymentSourceTransformer> mixPanelPaymentSourceTransformer;

    public MixPanelXferInfoTransformer$$InjectAdapter() {
        super("com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer", "members/com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer", true, MixPanelXferInfoTransformer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The requiredBy class lets the linker name MixPanelXferInfoTransformer in its error when
        // a requested binding cannot be found.
        mixPanelDisbursementTypeTransformer = (Binding<MixPanelDisbursementTypeTransformer>) linker.requestBinding("com.lorletro.android.analytics.transformer.MixPanelDisbursementTypeTransformer", MixPanelXferInfoTransformer.class);
        mixPanelPaymentSourceTransformer = (Binding<MixPanelPaymentSourceTransformer>) linker.requestBinding("com.lorletro.android.analytics.transformer.MixPanelPaymentSourceTransformer", MixPanelXferInfoTransformer.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into getBindings, not injectMembersBindings, because they are
        // constructor arguments rather than injected fields.
        getBindings.add(mixPanelDisbursementTypeTransformer);
        getBindings.add(mixPanelPaymentSourceTransformer);
    }

    @Override
    public MixPanelXferInfoTransformer get() {
        MixPanelXferInfoTransformer result = new MixPanelXferInfoTransformer(mixPanelDisbursementTypeTransformer.get(), mixPanelPaymentSourceTransformer.get());
        return result;
    }
}
