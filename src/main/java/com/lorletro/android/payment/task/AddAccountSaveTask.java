/*
 * Saves a new account as a payment source. doInBackground shows the progress bar, turns the
 * account view model into a request, and keeps the id the service returns in the inherited
 * paymentSourceId. PaymentSaveTask.onPostExecute then calls logPaymentSuccessfulEvents, dismisses
 * the progress bar and posts the saved event built from that id. The Factory takes only the
 * account, so whatever implements it must supply every other constructor argument.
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

public class AddAccountSaveTask extends PaymentSaveTask {

    private PaymentSourceRequestTransformer addAccountPaymentSourceRequestTransformer;

    private AccountViewModel account;

    public AddAccountSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
            PaymentSourceRequestTransformer addAccountPaymentSourceRequestTransformer,
            PaymentSavedEventFactory addAccountSavedEventFactory, AnalyticsService analyticsService,
            MixPanelService mixPanelService, AccountViewModel account) {
        // The five-argument base constructor leaves paymentSourceId null, so it has no value until
        // doInBackground assigns it.
        super(progressBarService, paymentSourceService, analyticsService, mixPanelService, addAccountSavedEventFactory);
        this.addAccountPaymentSourceRequestTransformer = addAccountPaymentSourceRequestTransformer;
        this.account = account;
    }

    @Override
    public String getName() {
        return AddAccountSaveTask.class.getSimpleName();
    }

    @Override
    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        final PaymentSourceRequest paymentSourceRequest = addAccountPaymentSourceRequestTransformer
                .transformToAddPaymentPaymentSource(account);
        // This id is the value onPostExecute hands to the saved-event factory; if this line is
        // never reached, the event gets null.
        paymentSourceId = paymentSourceService.addPaymentSource(paymentSourceRequest);
    }

    @Override
    protected void logPaymentSuccessfulEvents() {
        // Runs from onPostExecute before the progress bar is dismissed and logs the same success
        // to both analytics services.
        analyticsService.logActionEvent(ActionEvent.ADD_ACCOUNT_SUCCESSFUL);
        mixPanelService.trackActionWithPage(PAGE_NAME_PAYMENT, MIX_PANEL_PAYMENT_EVENT_ADD_ACCOUNT_SUCCESS,
                MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_DETAILS, MixPanelEvent.AddRecipientCountry.NO);
    }

    /**
     * Takes only the view model, because the add flow has no existing payment source id.
     */
    public interface Factory {
        AddAccountSaveTask create(AccountViewModel account);
    }
}
