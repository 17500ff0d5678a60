/*
 * Dagger binding that builds HyperlinkHighlightingListener from the injected Resources and
 * HyperlinkColorTransformer. attach requests both, getDependencies reports them, and get passes
 * them to the constructor.
 */
package com.lorletro.android.ui.listener;

import android.content.res.Resources;

import com.lorletro.android.ui.transformer.HyperlinkColorTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.listener.HyperlinkHighlightingListener}
 */
public final class HyperlinkHighlightingListener$$InjectAdapter extends Binding<HyperlinkHighlightingListener> implements
            Provider<HyperlinkHighlightingListener> {

    private Binding<Resources> resources;
    private Binding<HyperlinkColorTransformer> hyperlinkColorTransformer;

    public HyperlinkHighlightingListener$$InjectAdapter() {
        // Not a singleton, so each get call returns a new listener.
        super("com.lorletro.android.ui.listener.HyperlinkHighlightingListener", "members/com.lorletro.android.ui.listener.HyperlinkHighlightingListener", false,
                HyperlinkHighlightingListener.class);
    }

    @Override
    public void attach(Linker linker) {
        // Resources is requested by its plain framework class name, so some module in the graph
        // has to bind it.
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", HyperlinkHighlightingListener.class);
        hyperlinkColorTransformer = (Binding<HyperlinkColorTransformer>) linker.requestBinding("com.lorletro.android.ui.transformer.HyperlinkColorTransformer",
                HyperlinkHighlightingListener.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are constructor arguments, so they belong in getBindings; injectMembersBindings
        // stays empty.
        getBindings.add(resources);
        getBindings.add(hyperlinkColorTransformer);
    }

    @Override
    public HyperlinkHighlightingListener get() {
        HyperlinkHighlightingListener result = new HyperlinkHighlightingListener(resources.get(), hyperlinkColorTransformer.get());

        return result;
    }
}
