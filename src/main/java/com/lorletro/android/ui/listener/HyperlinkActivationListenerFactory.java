/*
 * Creates HyperlinkActivationListener instances for both of its modes. The prompt mode uses the
 * @Website prompt service injected here. The direct mode takes a HyperlinkService from the caller
 * and builds a fresh HyperlinkActivatedEvent for each hyperlink.
 */
package com.lorletro.android.ui.listener;

import android.content.Context;

import com.lorletro.android.ui.event.HyperlinkActivatedEvent;
import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.ui.model.HyperlinkPrompt;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.ui.service.HyperlinkService;
import com.lorletro.android.website.annotation.Website;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HyperlinkActivationListenerFactory {

    private HyperlinkPromptService hyperlinkPromptService;
    private HyperlinkActivatedEvent.Factory hyperlinkActivatedEventFactory;

    @Inject
    public HyperlinkActivationListenerFactory(@Website HyperlinkPromptService hyperlinkPromptService,
                                              HyperlinkActivatedEvent.Factory hyperlinkActivatedEventFactory) {
        this.hyperlinkPromptService = hyperlinkPromptService;
        this.hyperlinkActivatedEventFactory = hyperlinkActivatedEventFactory;
    }

    public HyperlinkActivationListener createListener(Context context, HyperlinkPrompt hyperlinkPrompt) {
        // The listener's prompt is non-null only if the caller passes one; with null, its onClick
        // takes the direct-navigation branch.
        return new HyperlinkActivationListener(hyperlinkPromptService, hyperlinkPrompt);
    }

    public HyperlinkActivationListener createListener(HyperlinkService hyperlinkService, Hyperlink hyperlink) {
        // Each listener gets its own event created from the same hyperlink, so the event posted on
        // click is tied to that link.
        return new HyperlinkActivationListener(hyperlinkService, hyperlink, hyperlinkActivatedEventFactory.create(hyperlink));
    }
}
