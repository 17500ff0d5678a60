/*
 * Turns a DisbursementInfo into the RecipientTaxDisclaimer model that
 * RecipientTaxDisclaimerView.refreshView renders. Both visibility and the analytics parameter
 * depend on whether a short tax message exists.
 */
package com.lorletro.android.cfpb.transformer;

import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.lorletro.android.cfpb.model.RecipientTaxDisclaimer;
import com.lorletro.android.users.model.DisbursementInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipientTaxDisclaimerTransformer {

	@Inject
	public RecipientTaxDisclaimerTransformer() {
	}

	public RecipientTaxDisclaimer transform(final DisbursementInfo disbursementInfo) {
		final RecipientTaxDisclaimer recipientTaxDisclaimer = new RecipientTaxDisclaimer();
		// Only the short message decides visibility: with a long message but no short one, the
		// disclaimer is still GONE.
		final boolean disclaimerAvailable = disbursementInfo.getShortTaxMessage() != null;
		recipientTaxDisclaimer.setVisibility(disclaimerAvailable ? View.VISIBLE : View.GONE);
		recipientTaxDisclaimer.setShortMessage(disbursementInfo.getShortTaxMessage());
		recipientTaxDisclaimer.setLongMessage(disbursementInfo.getLongTaxMessage());
		// The map has one entry whose value is the string "true" or "false", mirroring the
		// visibility chosen above.
		recipientTaxDisclaimer.setScreenEventParameters(ImmutableMap.<String, String> of(
				"CFPB Disclaimer Displayed", disclaimerAvailable ? "true" : "false"));
		return recipientTaxDisclaimer;
	}

}
