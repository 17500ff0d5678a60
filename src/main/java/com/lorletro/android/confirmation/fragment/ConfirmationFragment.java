/*
 * Confirmation screen that, on each start, loads a view model for the user and recipient from
 * ConfirmationService, fills two message texts and the cancel-link visibility, and rebuilds the
 * recipient tax disclaimer from the transfer's disbursement info. When the disclaimer view reports
 * that it needs fresh data, a RefreshRecipientTask refreshes the recipient and calls back
 * onRecipientRefreshed, which reloads the model and redraws. Cancelling a transfer first posts an
 * alert event, and onEventMainThread handlers then react to confirmation, completed cancellation
 * or a dismissed timeout message. Inject fields are set by the injection adapter, and ViewById
 * fields are usable only once views are bound.
 */
package com.lorletro.android.confirmation.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.InstanceState;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.model.MobileSiteAnalyticsProperties;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.service.ShareService;
import com.lorletro.android.cfpb.model.RecipientTaxDisclaimer;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.cfpb.view.IRecipientTaxDisclaimerView;
import com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView;
import com.lorletro.android.confirmation.model.ConfirmationViewModel;
import com.lorletro.android.confirmation.module.ConfirmationModule;
import com.lorletro.android.confirmation.service.ConfirmationService;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation;
import com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent;
import com.lorletro.android.transfercancellation.event.TransferCancelledEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.task.RefreshRecipientTask;

import java.util.EnumSet;
import java.util.Map;

import javax.inject.Inject;

/**
 * Uses the confirmation layout, and implements RefreshRecipientTask.Delegate so the refresh task
 * can ask this fragment for the current recipient and report back when it is done.
 */
@EFragment(R.layout.confirmation)
public class ConfirmationFragment extends XoomFragment implements RefreshRecipientTask.Delegate {
	
	@FragmentArg
	String userId;
	@FragmentArg
	String recipientId;
	/**
	 * Drives both the one-time mobile-site purchase tracking and the experience value in the
	 * screen event parameters.
	 */
	@FragmentArg
	boolean fromMobileSite;
	/**
	 * Read without a null check in getScreenEventParameters, so it must be supplied as an
	 * argument.
	 */
	@FragmentArg
	MixPanelFlowType flowType;
	/**
	 * Loaded in onStart and reloaded in onRecipientRefreshed; the click, share and event handlers
	 * read it assuming one of those has already run.
	 */
	ConfirmationViewModel viewModel;

	@ViewById(R.id.confirmation_detail_section_1)
	TextView confirmationDetailSection1TextView;
	@ViewById(R.id.confirmation_detail_section_2)
	TextView confirmationDetailSection2TextView;
	@ViewById(R.id.cancel_transfer_link)
	RelativeLayout cancelTransferLink;
	@Inject
	RecipientTaxDisclaimerTransformer recipientTaxDisclaimerTransformer;
	@ViewById(R.id.recipient_tax_disclaimer)
	RecipientTaxDisclaimerView recipientTaxDisclaimerView;
	@Inject
	RefreshRecipientTask.Factory refreshRecipientTaskFactory;
	/**
	 * Created in afterViews with this fragment as its delegate, and started by doDisplayView.
	 */
	RefreshRecipientTask refreshRecipientTask;
	@Inject
	ConfirmationService confirmationService;
	@Inject
	ClipboardService clipboardService;
	@Inject
	ShareService shareService;
	@TransferCancellationConfirmation @Inject
	AlertEvent transferCancellationConfirmationAlertEvent;
	@Inject
	ScreenEvent screenEvent;

	/**
	 * Saved with the instance state, so a recreated fragment restores false here instead of the
	 * initial true.
	 */
	@InstanceState
	boolean newInstance = true;

	public IRecipientTaxDisclaimerView getRecipientTaxDisclaimerView() {
		return recipientTaxDisclaimerView;
	}

	@Override
	protected XoomFragmentModule createFragmentModule() {
		return new ConfirmationModule();
	}

	@AfterViews
	public void afterViews() {
		refreshRecipientTask = refreshRecipientTaskFactory.create(this);
		// Tracks the purchase only on the first view binding. For example, after a rotation
		// newInstance is restored as false, so the same purchase is not tracked twice.
		if (newInstance && fromMobileSite) {
			confirmationService.trackPurchaseFromMobileSite(recipientId);
		}
		newInstance = false;
	}

	@Override
	public void onDisplayView() {
		super.onDisplayView();
		doDisplayView();
	}

	public void doDisplayView() {
		// The recipient is refreshed only when the disclaimer view asks for it; otherwise the data
		// loaded in onStart stands.
		if (getRecipientTaxDisclaimerView().shouldRefreshView()) {
			refreshRecipientTask.start();
		}
	}

	@Click
	void trackStatus() {
		analyticsService.logActionEvent(ActionEvent.TRACK_STATUS);
		confirmationService.displayTrackStatus(viewModel);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The model is reloaded on every start, and it must come first because refreshView and
		// refreshRecipientTaxDisclaimerView both read it.
		viewModel = confirmationService.loadViewModel(userId, recipientId);
		handleReturnFromShareAs();
		refreshView();
		refreshRecipientTaxDisclaimerView();
	}

	@Override
	public String getTitle() {
		return getString(R.string.Confirmation_title);
	}

	@Override
	public ScreenEvent getScreenEvent() {
		return screenEvent;
	}

	@Override
	public Map<String, String> getScreenEventParameters() {
		Map<String, String> taxDisclaimer = getRecipientTaxDisclaimerView()
				.getScreenEventParameters();
		String experience = fromMobileSite ? MobileSiteAnalyticsProperties.MOBILE_APP_SITE
				: MobileSiteAnalyticsProperties.MOBILE_APP;
		// The disclaimer parameters go in first, and Guava's build throws IllegalArgumentException
		// if that map already holds the experience key or "Flow Type".
		return new ImmutableMap.Builder<String, String>().putAll(taxDisclaimer)
				.put(MobileSiteAnalyticsProperties.EXPERIENCE, experience)
				.put("Flow Type", flowType.getDescription())
				.build();
	}

	@Override
	public EnumSet<NavigationService.ActionButtons> getActionButtons() {
		// Share is the only action button, and it is handled by onShare.
		return EnumSet.of(NavigationService.ActionButtons.SHARE);
	}

	@Override
	public void onShare() {
		shareService.shareAsEmail(viewModel.getTransfer(), getScreenEvent(), false);
	}

	private void refreshView() {
		confirmationDetailSection1TextView.setText(viewModel.getSection1Message());
		// A transparent highlight keeps a tapped link in section 2 from being tinted, and
		// LinkMovementMethod is what makes its links respond to taps.
		confirmationDetailSection2TextView.setHighlightColor(Color.TRANSPARENT);
		confirmationDetailSection2TextView.setText(viewModel.getSection2Message());
		confirmationDetailSection2TextView.setMovementMethod(LinkMovementMethod
				.getInstance());
		// The model supplies the visibility value directly, so whether cancelling is offered is
		// decided in the view model, not here.
		cancelTransferLink.setVisibility(viewModel.getCancelTransferLinkVisibility());
	}
	
	public void refreshRecipientTaxDisclaimerView() {
		DisbursementInfo disbursementInfo = viewModel.getTransfer().getDisbursementInfo();
		RecipientTaxDisclaimer recipientTaxDisclaimer = recipientTaxDisclaimerTransformer
				.transform(disbursementInfo);
		// Stamps the disclaimer with this screen's event name before the view draws it.
		recipientTaxDisclaimer.setScreenName(getScreenEvent().getEventName());
		getRecipientTaxDisclaimerView().refreshView(recipientTaxDisclaimer);
	}

	@Override
	public Recipient getCurrentRecipient() {
		// Called by the refresh task to learn which recipient it should refresh.
		return confirmationService.getRecipient(recipientId);
	}

	@Override
	public void onRecipientRefreshed() {
		// Repeats the onStart sequence, without the keyboard step, so the screen shows the
		// refreshed recipient data.
		viewModel = confirmationService.loadViewModel(userId, recipientId);
		refreshView();
		refreshRecipientTaxDisclaimerView();
	}
	
	@Click(R.id.cancel_transfer_link) 
	public void cancelTransfer() {
		analyticsService.logScreenActionEvent(ActionEvent.CANCEL_TRANSACTION_LINK_ACTION, screenEvent);
		// Only shows the confirmation alert; the cancellation itself runs in the
		// TransferCancellationConfirmedEvent handler below.
		transferCancellationConfirmationAlertEvent.post();
	}
	
	public void onEventMainThread(TransferCancellationConfirmedEvent transferCancellationConfirmedEvent) {
		// Cancels by recipient id alone and leaves the view model unchanged until the next load.
		confirmationService.cancelLatestTransferOfRecipient(recipientId);
	}
	
	public void onEventMainThread(TransferCancelledEvent transferCancelledEvent) {
		analyticsService.logScreenActionEvent(ActionEvent.CANCEL_TRANSACTION_SUCCESS, screenEvent);
		// After a successful cancel it logs the success and then moves to track status using the
		// model loaded earlier.
		confirmationService.displayTrackStatus(viewModel);
	}
	
	public void onEventMainThread(ConnectionTimeoutErrorMessageDismissedEvent transferCancellationTimedOut) {
		// A dismissed timeout message during cancellation also leads to track status rather than
		// leaving the user on this screen.
		confirmationService.displayTrackStatus(viewModel);
	}

	private void handleReturnFromShareAs() {
		// The new Handler binds to the calling thread's Looper, which is the main thread in
		// onStart, and runs the check 500 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// hide the keyboard after a delay, only while the fragment
				// is still attached
				if (isAdded()) {
					getMainActivity().hideKeyboard();
				}
			}
		}, 500);
	}

}
