/*
 * A shared event whose showHyperlinkPrompt asks the @Walmart-qualified HyperlinkPromptService to
 * show the WALMART_LOGIN prompt.
 */
package com.lorletro.android.website.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.website.annotation.Walmart;
import com.lorletro.android.website.model.WebsiteHyperlinkPrompt;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShowWalmartHyperlinkPromptEvent extends Event {
    private final HyperlinkPromptService walmartHyperlinkPromptService;

    @Inject
    public ShowWalmartHyperlinkPromptEvent(
            @Walmart HyperlinkPromptService walmartHyperlinkPromptService) {
        this.walmartHyperlinkPromptService = walmartHyperlinkPromptService;
    }

    public void showHyperlinkPrompt() {
        walmartHyperlinkPromptService.showHyperlinkPrompt(WebsiteHyperlinkPrompt.WALMART_LOGIN);
    }
}
