/*
 * Saves a new card as a payment source. The flow matches the account add task: doInBackground
 * shows the progress bar, builds a request from the card view model, and stores the returned id in
 * paymentSourceId. PaymentSaveTask.onPostExecute then logs the card-specific success events,
 * dismisses the progress bar and posts the saved event carrying that id. Instances come from the
 * Factory, which receives only the card.
 */
package com.lorletro.android.payment.task;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PaymentSourceService;

public class AddCardSaveTask extends PaymentSaveTask {

    private PaymentSourceRequestTransformer paymentSourceRequestTransformer;

    private CardViewModel card;

    /**
     * The argument order differs from the account add task, so positional wiring cannot be copied
     * between the two.
     */
    public AddCardSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
            AnalyticsService analyticsService, MixPanelService mixPanelService,
            PaymentSavedEventFactory addCardSavedEventFactory,
            CardViewModel card,
            PaymentSourceRequestTransformer paymentSourceRequestTransformer) {

        super(progressBarService, paymentSourceService, analyticsService, mixPanelService, addCardSavedEventFactory);
        this.paymentSourceRequestTransformer = paymentSourceRequestTransformer;
        this.card = card;
    }

    @Override
    public String getName() {
        return AddCardSaveTask.class.getSimpleName();
    }

    @Override
    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        final PaymentSourceRequest paymentSourceRequest = paymentSourceRequestTransformer
                .transformToAddPaymentPaymentSource(card);
        // Assigning the returned id here is the only thing that makes paymentSourceId non-null
        // before the saved event is posted.
        paymentSourceId = paymentSourceService.addPaymentSource(paymentSourceRequest);
    }

    @Override
    protected void logPaymentSuccessfulEvents() {
        // The dialog label passed to MixPanel is the same "Pay With" value the account add task
        // uses.
        analyticsService.logActionEvent(ActionEvent.ADD_CARD_SUCCESSFUL);
        mixPanelService.trackActionWithPage(PAGE_NAME_PAYMENT, MIX_PANEL_PAYMENT_EVENT_ADD_CARD_SUCCESS,
                MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_DETAILS, MixPanelEvent.AddRecipientCountry.NO);
    }

    /**
     * Needs only the card, because the id is produced by the service call.
     */
    public interface Factory {
        AddCardSaveTask create(CardViewModel card);
    }
}
