/*
 * Shows the status of one transfer, chosen by the user, recipient and transfer ids passed to the
 * constructor. refreshContent fetches the transfer from TransferService and either shows a blank
 * layout or fills the recipient, amount, disbursement, status and cancel sections, while
 * refreshUpdatedView mirrors the state of the RecipientRequestTask in the updated indicator.
 * Cancelling takes three steps: the cancel link posts a confirmation alert event, a
 * TransferCancellationConfirmedEvent makes StatusService cancel the transfer, and a
 * TransferCancelledEvent logs success and redraws. Injected services and bound views must both be
 * in place before afterInjection or any refresh runs.
 */
package com.lorletro.android.status.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.app.view.UpdatedView;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.phone.annotation.XoomContactNumber;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.status.service.StatusService;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation;
import com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent;
import com.lorletro.android.transfercancellation.event.TransferCancelledEvent;
import com.lorletro.android.ui.listener.GoBackListener;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.ui.view.internal.ViewCompat;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import java.util.Date;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
@EViewGroup(R.layout.status_fragment)
public class StatusView extends RelativeLayout implements ContentView {

    /**
     * These fields are package-private so that the injection adapter in this package can assign
     * them; they are null until injection has run.
     */
    @Inject @XoomContactNumber String contactPhoneNumber;
    @Inject AlertService alertService;
    @Inject GoBackListener goBackListener;
    @Inject ToastService toastService;
    @Inject ClipboardService clipboardService;
    @Inject TransferService transferService;
    @Inject PeopleServiceImpl peopleService;
    @Inject ErrorMessageServiceImpl errorMessageService;
    @Inject CountryDataService countryDataService;
    @Inject StatusService statusService;
    @Inject UpdateWidgetService updateWidgetService;
    @Inject AuthorizationTaskLauncher authTaskLauncher;
    @Inject AnalyticsService analyticsService;
    @Inject NumberTransformer numberTransformer;
    @Inject LogServiceImpl logService;
    @Inject ScreenEvent screenEvent;
    @Inject DateFormatService dateFormatService;
    @Inject Resources resources;

    /**
     * The subclass StatusView_ fills these view fields when it inflates the status layout; on a
     * bare StatusView they stay null.
     */
    @ViewById(R.id.recipient_name) TextView nameView;
    @ViewById(R.id.status_layout) View statusLayout;
    @ViewById(R.id.blank_status_layout) View blankStatusLayout;
    @ViewById(R.id.initiated_value) TextView initiatedTextView;
    @ViewById(R.id.status_display_name) TextView statusDisplayNameTextView;
    @ViewById(R.id.status_description) TextView statusDescriptionTextView;
    @ViewById(R.id.status_message) TextView statusMessageTextView;
    @ViewById(R.id.transfer_status_icon) ImageView statusIconImageView;
    @ViewById(R.id.photo) ImageView photoImageView;
    @ViewById(R.id.send_amount_value) TextView sendAmountValueTextView;
    @ViewById(R.id.send_amount_currency) TextView sendAmountCurrencyTextView;
    @ViewById(R.id.receive_amount_value) TextView receiveAmountValueTextView;
    @ViewById(R.id.receive_amount_currency) TextView receiveAmountCurrencyTextView;
    @ViewById(R.id.disbursement_info_type) TextView disbursementInfoTypeTextView;
    @ViewById(R.id.disbursement_info_value_line1) TextView disbursementInfoValueLine1TextView;
    @ViewById(R.id.disbursement_info_value_line2) TextView disbursementInfoValueLine2TextView;
    @ViewById(R.id.transaction_number_value) TextView transactionNumberTextView;
    @ViewById(R.id.call_us) Button callUsButton;
    @ViewById(R.id.status_header_line) View statusHeaderLineView;
    @ViewById(R.id.updated) UpdatedView updatedView;
    @ViewById(R.id.cancel_transfer_section) View cancelTransferSection;
    @TransferCancellationConfirmation @Inject AlertEvent transferCancellationConfirmationAlertEvent;

    /**
     * Set once in the constructor and used as the lookup key for every refresh and for the cancel
     * request.
     */
    String recipientId;
    String transferId;
    /**
     * Background request whose state drives the updated indicator; onRefresh starts it.
     */
    RecipientRequestTask task;
    String userId;

    /**
     * Only stores its arguments: it neither inflates the layout nor reads injected fields, so
     * views and services are unusable until StatusView_ inflates and injection has run.
     */
    public StatusView(Context context,String userId, String recipientId,String transferId,RecipientRequestTask task) {
        super(context);
        this.userId = userId;
        this.recipientId = recipientId;
        this.transferId = transferId;
        this.task = task;
    }

    @Override
    public boolean handlesEvents() {
        return true;
    }

    @Override
    public void afterInjection() {
        // Reads the user's last recipients timestamp, so it needs peopleService injected and
        // updatedView bound; called before inflation, it throws NullPointerException.
        updatedView.initialize(peopleService.getRecipientsTimeStamp(userId));
    }

    @Override
    public void refreshContent() {
        // The indicator is refreshed first so that it reflects the task even when no transfer is
        // found.
        refreshUpdatedView();
        Transfer transfer = transferService.getTransfer(userId,recipientId,transferId);
        // A null transfer means none is stored for this id triple. The status layout is made
        // INVISIBLE rather than GONE, so it keeps its place in the layout while the blank layout
        // shows.
        if (transfer == null) {
            logService.debug("Transfer is not on board.");
            blankStatusLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.INVISIBLE);
            cancelTransferSection.setVisibility(View.INVISIBLE);
            updatedView.showHideUpdatedView(false);
        } else {
            logService.debug("On Status page: transferId = " + transfer.getId() + ", recipientId =" + recipientId + ", userid=" + userId);
            blankStatusLayout.setVisibility(View.INVISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
            updatedView.showHideUpdatedView(true);
            // Both currencies are looked up by the transfer's currency codes, so each amount is
            // formatted against its own Currency.
            Currency sendCurrency = countryDataService.getCurrency(transfer.getSendAmountCurrency());
            Currency receiveCurrency = countryDataService.getCurrency(transfer.getReceiveAmountCurrency());
            // The cancel section's visibility is set again on every found transfer, which undoes
            // the INVISIBLE set by the null branch.
            refreshRecipientValues(transfer.getProfile());
            refreshTransferValues(transfer, sendCurrency, receiveCurrency);
            refreshDisbursementInfo(transfer);
            refreshTransferStatus(transfer);
            refreshCancelTransferSection(transfer);
        }
    }

    public void onRefresh(MenuItem menuItem) {
        // The task is started before the menu item is handed over and the indicator refreshed, so
        // that refreshUpdatedView sees the task's new state.
        task.start();
        updatedView.setMenuItem(Optional.of(menuItem));
        refreshUpdatedView();
    }

    public void refreshUpdatedView() {
        // Running is tested first, so a running task is never shown as finished. If the task is in
        // none of the three states, for example before it starts, the indicator is left as it is.
        if(task.isRunning()) {
           updatedView.startRefresh();
        } else if(task.isFinishedWithSuccess()) {
            updatedView.showSuccess(peopleService.getRecipientsTimeStamp(userId));
        } else if(task.isFinishedWithFailure()) {
           updatedView.stopSpinner();
        }
    }

    private void refreshRecipientValues(Profile profile) {
        // The flag drawable for the recipient's country code becomes the background of the photo
        // view.
        Drawable flag = AppUtil.getFlag(profile.getCountryCode());
        nameView.setText(profile.getFullName());
        ViewCompat.setBackground(photoImageView, flag);
    }

    private void refreshTransferValues(Transfer transfer, Currency sendCurrency, Currency receiveCurrency) {
        // NumberTransformer formats each amount with its currency, while the currency fields show
        // the raw codes from the transfer.
        String formattedSendAmount = numberTransformer.transformCurrency(transfer.getSendAmount(), sendCurrency);
        String formattedReceiveAmount = numberTransformer.transformCurrency(transfer.getReceiveAmount(), receiveCurrency);
        sendAmountValueTextView.setText(formattedSendAmount);
        sendAmountCurrencyTextView.setText(transfer.getSendAmountCurrency());
        receiveAmountValueTextView.setText(formattedReceiveAmount);
        receiveAmountCurrencyTextView.setText(transfer.getReceiveAmountCurrency());
    }

    private void refreshDisbursementInfo(Transfer transfer) {
        DisbursementInfo disbursementInfo = transfer.getDisbursementInfo();
        disbursementInfoTypeTextView.setText(disbursementInfo.getType().getId());
        if (disbursementInfo.getType() == Transfer.DisbursementType.DEPOSIT) {
            disbursementInfoValueLine1TextView.setText(disbursementInfo.getBankName());
            disbursementInfoValueLine2TextView.setVisibility(GONE);
        } else if (disbursementInfo.getType() == Transfer.DisbursementType.DELIVERY) {
            // The address array is read at indexes 0 and 1, so buildAddressFromProfile must return
            // at least two entries.
            String[] addressLines = AppUtil.buildAddressFromProfile(transfer.getProfile());
            disbursementInfoValueLine1TextView.setText(addressLines[0]);
            disbursementInfoValueLine2TextView.setText(addressLines[1]);
            disbursementInfoValueLine2TextView.setVisibility(VISIBLE);
        } else {
            disbursementInfoValueLine1TextView.setText(disbursementInfo.getLocation());
            disbursementInfoValueLine2TextView.setVisibility(GONE);
        }
    }

    private void refreshTransferStatus(final Transfer transfer) {
        // The transfer supplies resource ids, not values, and the integers behind them are read
        // here. The level drives both the header background and the icon, and the color is used
        // for the display name text.
        final int statusLevel = this.resources.getInteger(transfer.getStatusLevelIntegerId());
        final int statusColor = this.resources.getInteger(transfer.getStatusColorId());
        final String statusDisplayName = transfer.getStatusDisplayName();
        final String statusMessage = transfer.getStatusMessage();
        transactionNumberTextView.setText(transfer.getTransactionNumber());
        // getSent is passed to Date(long), so it is read as milliseconds since the epoch.
        initiatedTextView.setText(dateFormatService.formatInitiatedDate(new Date(transfer.getSent())));
        statusDisplayNameTextView.setText(statusDisplayName);
        statusDisplayNameTextView.setSelected(true);
        statusDisplayNameTextView.setTextColor(statusColor);
        statusMessageTextView.setText(statusMessage);
        statusDescriptionTextView.setText(transfer.getStatusDescription());
        // The message is hidden when it only repeats the display name, compared without regard to
        // case; for example, a message "Completed" under the display name "COMPLETED" is GONE.
        // statusMessage must not be null here.
        statusMessageTextView.setVisibility(AppUtil.visibleOrGone((!statusMessage.equalsIgnoreCase(statusDisplayName))));
        statusHeaderLineView.getBackground().setLevel(statusLevel);
        statusIconImageView.setImageLevel(statusLevel);
        // Both the visibility and the listener follow showCallUs; when it is false, the button is
        // GONE and no new listener is set.
        callUsButton.setVisibility(AppUtil.visibleOrGone(transfer.showCallUs()));
        if (transfer.showCallUs()) {
            callUsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertService.showCallingXoomMessage(
                            contactPhoneNumber,ScreenEvent.STATUS.getEventName());
                }
            });
        }
        // The listener is replaced on each refresh and captures this call's transfer, so a click
        // copies the number from the last refresh.
        transactionNumberTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                logService.debug("transactionNumberTextView");
                analyticsService.logActionEvent(ActionEvent.COPY_TRANSACTION_ID);
                // The clipboard entry is labelled with the Status_transaction string, and a toast
                // confirms the copy.
                clipboardService.setText(resources.getString(R.string.Status_transaction), transfer.getTransactionNumber());
                toastService.showToastMessage(R.string.Confirmation_transactionNumberCopied);
            }
        });
    }
    private void refreshCancelTransferSection(final Transfer transfer) {
        // One flag sets both the section's visibility and, through wrapContentOrMatchParent, how
        // the status layout is sized, so the two stay in step.
        cancelTransferSection.setVisibility(AppUtil.visibleOrGone(transfer.isCancelable()));
        AppUtil.wrapContentOrMatchParent(statusLayout, transfer.isCancelable());
	}

    @Click(R.id.cancel_transfer_link)
    public void cancelTransfer() {
        // The click only logs the action and asks for confirmation; nothing is cancelled until a
        // TransferCancellationConfirmedEvent arrives.
        analyticsService.logScreenActionEvent(ActionEvent.CANCEL_TRANSACTION_LINK_ACTION,screenEvent);
        transferCancellationConfirmationAlertEvent.post();
    }

    public void onEventMainThread(TransferCancellationConfirmedEvent transferCancellationConfirmedEvent) {
        // Uses the ids stored at construction, not the transfer last shown, so it cancels the
        // transfer this view was built for.
        statusService.cancelTransfer(userId,recipientId,transferId);
    }

    public void onEventMainThread(TransferCancelledEvent transferCancelledEvent) {
        analyticsService.logScreenActionEvent(ActionEvent.CANCEL_TRANSACTION_SUCCESS,screenEvent);
        // Redraws from TransferService so that the status and cancel sections show the transfer as
        // stored after cancellation.
        refreshContent();
    }

}
