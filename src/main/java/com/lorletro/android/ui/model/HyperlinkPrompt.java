/*
 * Holds the content of a prompt that offers a link: title, message and button-text resource ids, a
 * relative URL, an optional matEventId and a screen analytics event. Each shorter constructor
 * chains down to the six-argument one, filling in defaults. A titleId of 0 marks a prompt built
 * without a title.
 */
package com.lorletro.android.ui.model;

import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.app.R;

public class HyperlinkPrompt {
    private int titleId;
    private int messageId;
    private int buttonTextId;
    private String relativeUrl;
    private String matEventId;
    private ScreenAnalyticsEvent screenAnalyticsEvent;

    public HyperlinkPrompt(int promptMessageId, String relativeUrl, ScreenAnalyticsEvent screenAnalyticsEvent) {
        // Uses HyperlinkAlert_button_mobileWebsite as the button text, then chains on, so the
        // result has titleId 0 and a null matEventId.
        this(promptMessageId, R.string.HyperlinkAlert_button_mobileWebsite, relativeUrl, screenAnalyticsEvent);
    }

    public HyperlinkPrompt(int promptMessageId, int buttonTextId, String relativeUrl, ScreenAnalyticsEvent screenAnalyticsEvent) {
        // Sets titleId to 0 and matEventId to null.
        this(0, promptMessageId, buttonTextId, relativeUrl, null, screenAnalyticsEvent);
    }
    
    /**
     * This overload and the next both take five arguments; Java picks between them by the third
     * argument's type. For example, (msg, btn, url, "id", evt) resolves to the matEventId version,
     * with titleId 0.
     */
    public HyperlinkPrompt(int titleId, int promptMessageId, int buttonTextId, String relativeUrl, ScreenAnalyticsEvent screenAnalyticsEvent) {
        this(titleId, promptMessageId, buttonTextId, relativeUrl, null, screenAnalyticsEvent);
    }

    public HyperlinkPrompt(int promptMessageId, int buttonTextId, String relativeUrl, String matEventId, ScreenAnalyticsEvent screenAnalyticsEvent) {
        this(0, promptMessageId, buttonTextId, relativeUrl, matEventId, screenAnalyticsEvent);
    }

    public HyperlinkPrompt(int titleId, int promptMessageId, int buttonTextId, String relativeUrl, String matEventId, ScreenAnalyticsEvent screenAnalyticsEvent) {
        this.titleId = titleId;
        this.messageId = promptMessageId;
        this.buttonTextId = buttonTextId;
        this.relativeUrl = relativeUrl;
        this.matEventId = matEventId;
        this.screenAnalyticsEvent = screenAnalyticsEvent;
    }

    public int getTitleId() {
        return titleId;
    }
    
    public int getMessageId() {
        return messageId;
    }

    public int getButtonTextId() {
        return buttonTextId;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getMatEventId() {
        return matEventId;
    }

    public ScreenAnalyticsEvent getScreenAnalyticsEvent() {
        return screenAnalyticsEvent;
    }
}
