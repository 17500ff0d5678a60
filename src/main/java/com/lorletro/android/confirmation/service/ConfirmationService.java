/*
 * Backs the transfer confirmation screen for one recipient. Each method that takes a recipient id
 * looks the recipient up again through PeopleDataService and works on its latest transfer:
 * loadViewModel gathers the transfer, its receive currency and two styled messages into a
 * ConfirmationViewModel, trackPurchaseFromMobileSite reports that transfer to MixPanel, and
 * cancelLatestTransferOfRecipient launches a cancellation task for it. displayTrackStatus only
 * needs the ids stored in a model returned earlier by loadViewModel.
 */
package com.lorletro.android.confirmation.service;

import android.text.Spannable;

import com.lorletro.android.analytics.model.MixPanelXferInfo;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.confirmation.event.DisplayStatusEvent;
import com.lorletro.android.confirmation.model.ConfirmationViewModel;
import com.lorletro.android.confirmation.transformer.SpannableSectionTransformer;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleDataService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfirmationService {

    private final CountryDataService countryDataService;
    private final PeopleDataService peopleDataService;
    private final MixPanelService mixPanelService;
    private final MixPanelXferInfoTransformer mixPanelXferInfoTransformer;
    private final SpannableSectionTransformer spannableSectionTransformer;
    private final TransferCancellationTask.Factory transferCancellationTaskFactory;
    private final TransferCancellationTaskLauncher transferCancellationTaskLauncher;

    @Inject
    public ConfirmationService(CountryDataService countryDataService,
                               PeopleDataService peopleDataService,
                               MixPanelService mixPanelService,
                               MixPanelXferInfoTransformer mixPanelXferInfoTransformer,
                               SpannableSectionTransformer spannableSectionTransformer,
                               TransferCancellationTask.Factory transferCancellationTaskFactory,
                               TransferCancellationTaskLauncher transferCancellationTaskLauncher) {
        this.countryDataService = countryDataService;
        this.peopleDataService = peopleDataService;
        this.mixPanelService = mixPanelService;
        this.mixPanelXferInfoTransformer = mixPanelXferInfoTransformer;
        this.spannableSectionTransformer = spannableSectionTransformer;
        this.transferCancellationTaskFactory = transferCancellationTaskFactory;
        this.transferCancellationTaskLauncher = transferCancellationTaskLauncher;
    }

    public ConfirmationViewModel loadViewModel(String userId, String recipientId) {
        // If the recipient lookup or its latest transfer comes back null, the chained calls below
        // throw a NullPointerException; nothing here checks for either case.
        Recipient recipient = peopleDataService.getRecipient(recipientId);
        Transfer transfer = recipient.getLatestTransfer();

        // Currency details are looked up in the resources of the disbursement country, localized
        // to the operating language, and then picked by the transfer's receive currency code.
        CountryResources countryResources = countryDataService.getCountryResources(transfer.getDisbursementInfo().getCountryCode(), AppUtil.getOperatingLanguage());
        Currency receiveCurrency = countryResources.getCurrency(transfer.getReceiveAmountCurrency());
        // Section 1 needs the resolved currency while section 2 uses the transfer alone, so the
        // currency lookup must come first.
        Spannable section1Message = spannableSectionTransformer.transformIntoSection1(transfer, receiveCurrency);
        Spannable section2Message = spannableSectionTransformer.transformIntoSection2(transfer);

        // Populate the model
        ConfirmationViewModel confirmationViewModel = new ConfirmationViewModel();
        confirmationViewModel.setUserId(userId);
        confirmationViewModel.setRecipientId(recipientId);
        confirmationViewModel.setTransfer(transfer);
        confirmationViewModel.setReceiveCurrency(receiveCurrency);
        confirmationViewModel.setSection1Message(section1Message);
        confirmationViewModel.setSection2Message(section2Message);
        // Stores a visibility constant rather than a boolean, so the cancel link shows only while
        // the transfer reports itself cancelable.
        confirmationViewModel.setCancelTransferLinkVisibility(AppUtil.visibleOrGone(transfer.isCancelable()));

        return confirmationViewModel;
    }

    public void trackPurchaseFromMobileSite(String recipientId) {
        Recipient recipient = peopleDataService.getRecipient(recipientId);
        Transfer transfer = recipient.getLatestTransfer();
        MixPanelXferInfo mixPanelXferInfo = mixPanelXferInfoTransformer.transform(transfer);
        // The event is built from whatever transfer is currently latest for the recipient, with
        // the flag argument fixed to true.
        mixPanelService.trackXferSubmitted(mixPanelXferInfo, true);
    }

    public void displayTrackStatus(ConfirmationViewModel confirmationViewModel) {
        // Posts an event carrying only the user and recipient ids from the model; the rest of the
        // model is not passed on.
        new DisplayStatusEvent(confirmationViewModel.getUserId(), confirmationViewModel.getRecipientId()).post();
    }

    public Recipient getRecipient(String recipientId) {
        return peopleDataService.getRecipient(recipientId);
    }

    public void cancelLatestTransferOfRecipient(String recipientId) {
        Recipient recipient = peopleDataService.getRecipient(recipientId);
        // The task is created for the transfer that is latest at the moment of this call, which
        // can differ from the one shown if the recipient's transfers changed after loadViewModel.
        TransferCancellationTask transferCancellationTask = transferCancellationTaskFactory.create(recipient.getLatestTransfer());
        // Running the task is left to the launcher; this method reports nothing about the outcome.
        transferCancellationTaskLauncher.startTask(transferCancellationTask);
    }
}
