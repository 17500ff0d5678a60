/*
 * Dagger binding that supplies HyperlinkActivationListener through its @Inject constructor. attach
 * links a HyperlinkPromptService and a HyperlinkPrompt, getDependencies reports both, and get
 * passes them to that constructor. Listeners obtained this way therefore come from the constructor
 * that takes a prompt service and a prompt.
 */
package com.lorletro.android.ui.listener;

import com.lorletro.android.ui.model.HyperlinkPrompt;
import com.lorletro.android.ui.service.HyperlinkPromptService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.lorletro.android.ui.listener.HyperlinkActivationListener}
 */
public final class HyperlinkActivationListener$$InjectAdapter extends Binding<HyperlinkActivationListener> implements
            Provider<HyperlinkActivationListener> {

    private Binding<HyperlinkPromptService> hyperlinkPromptService;
    private Binding<HyperlinkPrompt> hyperlinkPrompt;

    public HyperlinkActivationListener$$InjectAdapter() {
        // Not a singleton, so each get call creates a new listener.
        super("com.lorletro.android.ui.listener.HyperlinkActivationListener", "members/com.lorletro.android.ui.listener.HyperlinkActivationListener", false,
                HyperlinkActivationListener.class);
    }

    @Override
    public void attach(Linker linker) {
        // Both keys are unqualified, unlike the @Website-qualified prompt service requested by
        // HyperlinkActivationListenerFactory's binding.
        hyperlinkPromptService = (Binding<HyperlinkPromptService>) linker.requestBinding("com.lorletro.android.ui.service.HyperlinkPromptService", HyperlinkActivationListener.class);
        hyperlinkPrompt = (Binding<HyperlinkPrompt>) linker.requestBinding("com.lorletro.android.ui.model.HyperlinkPrompt", HyperlinkActivationListener.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(hyperlinkPromptService);
        getBindings.add(hyperlinkPrompt);
    }

    @Override
    public HyperlinkActivationListener get() {
        // Dagger uses only the @Inject constructor; the three-argument constructor is reached by
        // direct construction, as in HyperlinkActivationListenerFactory.
        HyperlinkActivationListener result = new HyperlinkActivationListener(hyperlinkPromptService.get(), hyperlinkPrompt.get());

        return result;
    }
}
