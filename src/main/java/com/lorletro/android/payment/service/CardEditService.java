/*
 * Loads a saved card for editing and submits the changes. load fetches the PaymentSource by id,
 * posts an InvalidFieldEvent for the CVV field when verification is needed and for the
 * expiration-date field when the card has expired, then converts the source into a CardViewModel.
 * save builds a CardEditSaveTask from the same id and the edited model and hands it to
 * FormTaskLauncher, so the caller has to keep the id between load and save.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.app.R;
import com.lorletro.android.form.event.InvalidFieldEvent;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.task.CardEditSaveTask;
import com.lorletro.android.payment.transformer.CardViewModelPaymentSourceTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.service.PeopleDataService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CardEditService {
    private PeopleDataService peopleDataService;
    private CardViewModelPaymentSourceTransformer cardEditPaymentSourceTransformer;
    private CardEditSaveTask.Factory cardEditSaveTaskFactory;
    private InvalidFieldEvent.Factory invalidFieldEventFactory;
    private FormTaskLauncher formTaskLauncher;

    @Inject
    public CardEditService(PeopleDataService peopleDataService,
                           CardViewModelPaymentSourceTransformer cardEditPaymentSourceTransformer,
                           CardEditSaveTask.Factory cardEditSaveTaskFactory,
                           InvalidFieldEvent.Factory invalidFieldEventFactory,
                           FormTaskLauncher formTaskLauncher) {
        this.peopleDataService = peopleDataService;
        this.cardEditPaymentSourceTransformer = cardEditPaymentSourceTransformer;
        this.cardEditSaveTaskFactory = cardEditSaveTaskFactory;
        this.invalidFieldEventFactory = invalidFieldEventFactory;
        this.formTaskLauncher = formTaskLauncher;
    }

    /**
     * The events are posted before the model is returned, and the two checks are independent, so
     * an expired card that also needs verification raises both events.
     */
    public CardViewModel load(String paymentSourceId) {
        PaymentSource paymentSource = peopleDataService.getPaymentSource(paymentSourceId);

        if (paymentSource.getVerificationNeeded()) {
            // The event is keyed by the view id R.id.cvv, so it flags that field of the form.
            invalidFieldEventFactory.create(R.id.cvv).post();
        }
        if (paymentSource.getExpired()) {
            invalidFieldEventFactory.create(R.id.expiration_date_segment).post();
        }
        return cardEditPaymentSourceTransformer.transform(paymentSource);
    }

    /**
     * The id is given to the task alongside the model, so it tells the task which stored card the
     * edit targets.
     */
    public void save(String paymentSourceId, CardViewModel cardEdit) {
        CardEditSaveTask cardEditSaveTask = cardEditSaveTaskFactory.create(paymentSourceId, cardEdit);
        formTaskLauncher.sendRequest(cardEditSaveTask);
    }
}
