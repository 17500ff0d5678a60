/*
 * Handles a click on a hyperlink view in one of two modes, chosen by which constructor built it.
 * With a prompt, the click asks HyperlinkPromptService to show that prompt. Without one, it tracks
 * the link, opens the website through HyperlinkService, and then posts a HyperlinkActivatedEvent.
 */
package com.lorletro.android.ui.listener;

import android.view.View;

import com.lorletro.android.ui.event.HyperlinkActivatedEvent;
import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.ui.model.HyperlinkPrompt;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.ui.service.HyperlinkService;

import javax.inject.Inject;

public class HyperlinkActivationListener implements View.OnClickListener {
    private HyperlinkPromptService hyperlinkPromptService;
    private HyperlinkPrompt hyperlinkPrompt;
    private HyperlinkService hyperlinkService;
    private Hyperlink hyperlink;
    private HyperlinkActivatedEvent hyperlinkActivatedEvent;

    @Inject
    public HyperlinkActivationListener(HyperlinkPromptService hyperlinkPromptService, HyperlinkPrompt hyperlinkPrompt) {
        this.hyperlinkPromptService = hyperlinkPromptService;
        this.hyperlinkPrompt = hyperlinkPrompt;
    }

    public HyperlinkActivationListener(HyperlinkService hyperlinkService, Hyperlink hyperlink, HyperlinkActivatedEvent hyperlinkActivatedEvent) {
        this.hyperlinkService = hyperlinkService;
        this.hyperlink = hyperlink;
        // A null prompt is what selects the direct-navigation branch in onClick.
        this.hyperlinkPrompt = null;
        this.hyperlinkActivatedEvent = hyperlinkActivatedEvent;
    }

    @Override
    public void onClick(View view) {
        // The mode depends only on whether hyperlinkPrompt is set. Each constructor sets only the
        // fields its own branch uses.
        if (this.hyperlinkPrompt == null) {
            hyperlinkService.trackAndGoToWebsite(hyperlink);
            // The event is posted after tracking and navigation have been requested.
            hyperlinkActivatedEvent.post();
        } else {
            hyperlinkPromptService.showHyperlinkPrompt(hyperlinkPrompt);
        }
    }
}
