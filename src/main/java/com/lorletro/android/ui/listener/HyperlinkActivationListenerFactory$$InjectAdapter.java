/*
 * Dagger binding for the singleton HyperlinkActivationListenerFactory. attach links a
 * @Website-qualified HyperlinkPromptService and the HyperlinkActivatedEvent.Factory,
 * getDependencies reports both, and get passes them to the factory's constructor. attach must run
 * before get.
 */
package com.lorletro.android.ui.listener;

import com.lorletro.android.ui.event.HyperlinkActivatedEvent;
import com.lorletro.android.ui.service.HyperlinkPromptService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory}
 */
public final class HyperlinkActivationListenerFactory$$InjectAdapter extends Binding<HyperlinkActivationListenerFactory> implements
            Provider<HyperlinkActivationListenerFactory> {

    private Binding<HyperlinkPromptService> hyperlinkPromptService;
    private Binding<HyperlinkActivatedEvent.Factory> hyperlinkActivatedEventFactory;

    public HyperlinkActivationListenerFactory$$InjectAdapter() {
        // The singleton flag is true, matching the class's @Singleton.
        super("com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory", "members/com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory", true,
                HyperlinkActivationListenerFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        // The @Website prefix in the key selects the qualified binding, matching the annotation on
        // the constructor parameter; an unqualified key would resolve to a different binding.
        hyperlinkPromptService = (Binding<HyperlinkPromptService>) linker.requestBinding("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.ui.service.HyperlinkPromptService",
                HyperlinkActivationListenerFactory.class);
        // The nested interface is named with '$', its binary class name.
        hyperlinkActivatedEventFactory = (Binding<HyperlinkActivatedEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.HyperlinkActivatedEvent$Factory", HyperlinkActivationListenerFactory.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are constructor arguments, so they go into getBindings rather than
        // injectMembersBindings.
        getBindings.add(hyperlinkPromptService);
        getBindings.add(hyperlinkActivatedEventFactory);
    }

    @Override
    public HyperlinkActivationListenerFactory get() {
        HyperlinkActivationListenerFactory result = new HyperlinkActivationListenerFactory(hyperlinkPromptService.get(), hyperlinkActivatedEventFactory.get());

        return result;
    }
}
