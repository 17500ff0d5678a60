/*
 * Wires hyperlink behaviour onto Android views through a click listener built by the
 * activation-listener factory. That listener is built either from HyperlinkService and a Hyperlink
 * or from a Context and a HyperlinkPrompt. Text views also get the shared highlighting touch
 * listener. The text-view prompt method reuses the generic view method and then adds the touch
 * listener.
 */
package com.lorletro.android.ui.service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.ui.listener.HyperlinkActivationListener;
import com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory;
import com.lorletro.android.ui.listener.HyperlinkHighlightingListener;
import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.ui.model.HyperlinkPrompt;

import javax.inject.Inject;

public class HyperlinkConfigServiceImpl implements HyperlinkConfigService {
    
    /**
     * Set once in the constructor; the same highlighting listener instance is attached to every
     * configured text view.
     */
    private HyperlinkActivationListenerFactory hyperlinkActivationListenerFactory;
    private HyperlinkHighlightingListener hyperlinkHighlightingListener;
    private HyperlinkService hyperlinkService;

    @Inject
    public HyperlinkConfigServiceImpl(
	    HyperlinkActivationListenerFactory hyperlinkActivationListenerFactory,
	    HyperlinkHighlightingListener hyperlinkHighlightingListener, 
	    HyperlinkService hyperlinkService) {
	this.hyperlinkActivationListenerFactory = hyperlinkActivationListenerFactory;
	this.hyperlinkHighlightingListener = hyperlinkHighlightingListener;
	this.hyperlinkService = hyperlinkService;
    }
    
    /* (non-Javadoc)
     * @see com.lorletro.android.ui.service.HyperlinkConfigService#configTextViewHyperlinkPrompt(android.content.Context, android.widget.TextView, com.lorletro.android.ui.model.HyperlinkPrompt)
     */
    @Override
    public void configTextViewHyperlinkPrompt(Context context, TextView textView, HyperlinkPrompt hyperlinkPrompt) {
	// The click listener is set first through the View variant, then the touch listener; Android
	// keeps the two in separate slots, so neither replaces the other.
	configViewHyperlinkPrompt(context, textView, hyperlinkPrompt);
	textView.setOnTouchListener(hyperlinkHighlightingListener);
    }
    
    /* (non-Javadoc)
     * @see com.lorletro.android.ui.service.HyperlinkConfigService#configViewHyperlinkPrompt(android.content.Context, android.view.View, com.lorletro.android.ui.model.HyperlinkPrompt)
     */
    @Override
    public void configViewHyperlinkPrompt(Context context, View view, HyperlinkPrompt hyperlinkPrompt) {
	// A new listener is built on every call from the context and prompt, so each view gets its
	// own.
	HyperlinkActivationListener hyperlinkActivationListener = 
		hyperlinkActivationListenerFactory.createListener(context, hyperlinkPrompt);
	// Replaces any click listener previously set on the view.
	view.setOnClickListener(hyperlinkActivationListener);
    }
    
    /* (non-Javadoc)
     * @see com.lorletro.android.ui.service.HyperlinkConfigService#configTextViewHyperlink(android.widget.TextView, com.lorletro.android.ui.model.Hyperlink)
     */
    @Override
    public void configTextViewHyperlink(TextView textView, Hyperlink hyperlink) {
	// Passes the injected HyperlinkService instead of a Context to the factory.
	HyperlinkActivationListener hyperlinkActivationListener = 
		    hyperlinkActivationListenerFactory.createListener(hyperlinkService, hyperlink);
	textView.setOnClickListener(hyperlinkActivationListener);
	textView.setOnTouchListener(hyperlinkHighlightingListener);
    }
}
