/*
 * Contract for attaching hyperlink behaviour to views: plain hyperlinks on text views, and
 * hyperlink prompts on text views or any view, with the prompt variants needing a Context.
 */
package com.lorletro.android.ui.service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.ui.model.HyperlinkPrompt;

public interface HyperlinkConfigService {

    public void configTextViewHyperlink(TextView textView, Hyperlink hyperlink);

    public void configTextViewHyperlinkPrompt(Context context, TextView textView,
	    HyperlinkPrompt hyperlinkPrompt);

    public void configViewHyperlinkPrompt(Context context, View view, HyperlinkPrompt hyperlinkPrompt);
}
