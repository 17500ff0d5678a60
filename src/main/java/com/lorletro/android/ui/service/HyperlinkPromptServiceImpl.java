/*
 * Shows a HyperlinkPrompt as a cancelable alert. The positive button carries a listener built from
 * the URL service and the prompt, and the negative button uses a shared cancel listener. The
 * constructor has no @Inject annotation, so instances are built by direct construction.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.ui.listener.CancelButtonListener;
import com.lorletro.android.ui.listener.HyperlinkIntentListener;
import com.lorletro.android.ui.model.HyperlinkPrompt;

import javax.inject.Provider;

public class HyperlinkPromptServiceImpl implements HyperlinkPromptService {

    private final Provider<AlertEvent.Builder> alertEventBuilderProvider;

    /**
     * A single static cancel listener is shared by every instance and every alert, so it must hold
     * no per-dialog state.
     */
    protected static final CancelButtonListener CANCEL_BUTTON_LISTENER = new CancelButtonListener();

    private FullUrlService fullUrlService;
    private HyperlinkIntentListener.Factory hyperlinkIntentListenerFactory;

    public HyperlinkPromptServiceImpl(
	    FullUrlService fullUrlService,
	    HyperlinkIntentListener.Factory hyperlinkIntentListenerFactory,
	    Provider<AlertEvent.Builder> alertEventBuilderProvider) {
	
	this.fullUrlService = fullUrlService;
	this.hyperlinkIntentListenerFactory = hyperlinkIntentListenerFactory;
	this.alertEventBuilderProvider = alertEventBuilderProvider;
    }

    /* (non-Javadoc)
     * @see com.lorletro.android.ui.service.HyperlinkPromptService#showHyperlinkPrompt(com.lorletro.android.ui.model.HyperlinkPrompt)
     */
    @Override
    public void showHyperlinkPrompt(HyperlinkPrompt hyperlinkPrompt) {
	HyperlinkIntentListener hyperlinkListener =
		hyperlinkIntentListenerFactory.createHyperlinkIntentListener(fullUrlService, hyperlinkPrompt);
	AlertEvent.Builder alertBuilder = alertEventBuilderProvider.get();
	// A title id of zero or less means no title; for example, getTitleId() returning 0 leaves the
	// alert untitled.
	if (hyperlinkPrompt.getTitleId() > 0) {
	    alertBuilder.setTitle(hyperlinkPrompt.getTitleId());
	}
	alertBuilder.setMessage(hyperlinkPrompt.getMessageId());
	// Unlike the non-cancelable error alerts, this prompt can be dismissed by back or outside
	// touch.
	alertBuilder.setCancelable(true);
	alertBuilder.setPositiveButton(hyperlinkPrompt.getButtonTextId(), hyperlinkListener);
	alertBuilder.setNegativeCancelButton(R.string.General_cancelButton, CANCEL_BUTTON_LISTENER);
	// Posted only after both buttons are set.
	alertBuilder.post();
    }
}
