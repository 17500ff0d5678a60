/*
 * Contract for the tax disclaimer view: callers check shouldRefreshView, push a
 * RecipientTaxDisclaimer through refreshView, and read its screen event parameters.
 */
package com.lorletro.android.cfpb.view;

import com.lorletro.android.cfpb.model.RecipientTaxDisclaimer;

import java.util.Map;

public interface IRecipientTaxDisclaimerView {

	public boolean shouldRefreshView();
	
	public Map<String, String> getScreenEventParameters();

	public void refreshView(RecipientTaxDisclaimer recipientTaxDisclaimer);

}
