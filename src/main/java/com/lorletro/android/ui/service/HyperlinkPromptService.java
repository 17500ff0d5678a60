/*
 * Contract for displaying a HyperlinkPrompt to the user.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.ui.model.HyperlinkPrompt;

public interface HyperlinkPromptService {

    public abstract void showHyperlinkPrompt(HyperlinkPrompt hyperlinkPrompt);
}
