/*
 * Updates an existing account payment source. The id comes from the constructor, and
 * doInBackground turns it and the account view model into an edit request. It shows the progress
 * bar and sends that request to the service, ignoring any return value.
 * PaymentSaveTask.onPostExecute then logs the edit success, dismisses the progress bar and posts
 * the saved event with the unchanged id.
 */
package com.lorletro.android.payment.task;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PaymentSourceService;

public class EditAccountSaveTask extends PaymentSaveTask {

    private final PaymentSourceRequestTransformer paymentSourceRequestTransformer;

    private final AccountViewModel account;

    public EditAccountSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
            PaymentSourceRequestTransformer paymentSourceRequestTransformer, PaymentSavedEventFactory editAccountSavedEventFactory, AnalyticsService analyticsService,
            MixPanelService mixPanelService, String paymentSourceId, AccountViewModel account) {
        // The five-argument base constructor sets paymentSourceId to null. The assignment just
        // below then replaces it with the caller's id.
        super(progressBarService, paymentSourceService, analyticsService, mixPanelService,
                editAccountSavedEventFactory);
        this.paymentSourceRequestTransformer = paymentSourceRequestTransformer;
        this.paymentSourceId = paymentSourceId;
        this.account = account;
    }

    @Override
    public String getName() {
        return EditAccountSaveTask.class.getSimpleName();
    }

    @Override
    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        // Uses the same id for the request and for the update call, as the card edit task does.
        final PaymentSourceRequest paymentSourceRequest = paymentSourceRequestTransformer
                .transformToEditPaymentSource(paymentSourceId, account);
        paymentSourceService.updatePaymentSource(paymentSourceId, paymentSourceRequest);
    }

    @Override
    protected void logPaymentSuccessfulEvents() {
        // Pairs the edit-account success event with the "Account Details" dialog label.
        analyticsService.logActionEvent(ActionEvent.EDIT_ACCOUNT_SUCCESSFUL);
        mixPanelService.trackActionWithPage(PAGE_NAME_PAYMENT, MIX_PANEL_PAYMENT_EVENT_EDIT_ACCOUNT_SUCCESS,
                MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_ACCOUNT, MixPanelEvent.AddRecipientCountry.NO);
    }

    /**
     * Both the existing id and the edited account are supplied per instance.
     */
    public interface Factory {
        EditAccountSaveTask create(String paymentSourceId, AccountViewModel account);
    }
}
