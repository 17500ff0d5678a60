/*
 * Updates an existing card payment source whose id is known from the start. doInBackground shows
 * the progress bar, builds an edit request from the id and the card view model, and sends both to
 * the service. The service's return value is not read, so paymentSourceId keeps the id given to
 * the constructor. onPostExecute in the base class then posts the saved event with that id after
 * logging the edit success.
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

public class CardEditSaveTask extends PaymentSaveTask {
    private PaymentSourceRequestTransformer paymentSourceRequestTransformer;
    private CardViewModel card;

    public CardEditSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
                            PaymentSourceRequestTransformer paymentSourceRequestTransformer,
                            PaymentSavedEventFactory cardEditSavedEventFactory,
                            AnalyticsService analyticsService, MixPanelService mixPanelService,
                            String paymentSourceId,
                            CardViewModel card) {
        // Passes the id to the six-argument base constructor, so the field is set before any
        // method runs.
        super(progressBarService, paymentSourceService, analyticsService, mixPanelService,
                cardEditSavedEventFactory, paymentSourceId);

        this.paymentSourceRequestTransformer = paymentSourceRequestTransformer;
        this.paymentSourceId = paymentSourceId;
        this.card = card;
    }

    @Override
    public String getName() {
        return CardEditSaveTask.class.getSimpleName();
    }

    @Override
    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        // The id goes both into the request and into the update call below.
        final PaymentSourceRequest paymentSourceRequest = paymentSourceRequestTransformer
                .transformToEditPaymentSource(paymentSourceId, card);
        // paymentSourceId is left unchanged here, so the saved event carries the caller's id.
        paymentSourceService.updatePaymentSource(paymentSourceId, paymentSourceRequest);
    }

    @Override
    protected void logPaymentSuccessfulEvents() {
        analyticsService.logActionEvent(ActionEvent.EDIT_CARD_SUCCESSFUL);
        // Uses the "Card Details" dialog label, unlike the add tasks' "Pay With".
        mixPanelService.trackActionWithPage(PAGE_NAME_PAYMENT, MIX_PANEL_PAYMENT_EVENT_EDIT_CARD_SUCCESS,
                MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_CARD, MixPanelEvent.AddRecipientCountry.NO);
    }

    /**
     * Needs the id of the payment source being edited as well as the new card details.
     */
    public interface Factory {
        CardEditSaveTask create(String paymentSourceId, CardViewModel card);
    }
}
