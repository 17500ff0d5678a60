/*
 * Base for the tasks that add or edit a payment source. It holds the services they share, together
 * with the MixPanel labels and the paymentSourceId field that subclasses set or read. Subclasses
 * do the background save and choose their own success events. onPostExecute gives every task the
 * same ending: log success through the subclass hook, dismiss the progress bar, then post the
 * event built by the injected factory from paymentSourceId.
 */
package com.lorletro.android.payment.task;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PaymentSourceService;

public abstract class PaymentSaveTask implements AsyncDelegate {

    /**
     * Page, event and dialog labels passed to MixPanel by the subclasses'
     * logPaymentSuccessfulEvents.
     */
    protected static final String PAGE_NAME_PAYMENT = "Payment";
    protected static final String MIX_PANEL_PAYMENT_EVENT_ADD_ACCOUNT_SUCCESS = "Add Account Success";
    protected static final String MIX_PANEL_PAYMENT_EVENT_ADD_CARD_SUCCESS = "Add Card Success";
    protected static final String MIX_PANEL_PAYMENT_EVENT_EDIT_ACCOUNT_SUCCESS = "Edit Account Success";
    protected static final String MIX_PANEL_PAYMENT_EVENT_EDIT_CARD_SUCCESS = "Edit Card Success";
    protected static final String MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_DETAILS = "Pay With";
    protected static final String MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_CARD = "Card Details";
    protected static final String MIX_PANEL_PAYMENT_DIALOG_PAY_WITH_ACCOUNT = "Account Details";

    protected final ProgressBarServiceImpl progressBarService;
    protected final PaymentSourceService paymentSourceService;
    protected final AnalyticsService analyticsService;
    protected final MixPanelService mixPanelService;
    protected final PaymentSavedEventFactory paymentSavedEventFactory;
    /**
     * Not final: add tasks fill it in during doInBackground, while edit tasks set it at
     * construction. onPostExecute reads whatever value it holds at that point.
     */
    protected String paymentSourceId;

    protected PaymentSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
                              AnalyticsService analyticsService, MixPanelService mixPanelService,
                              PaymentSavedEventFactory paymentSavedEventFactory, String paymentSourceId) {
        this.progressBarService = progressBarService;
        this.paymentSourceService = paymentSourceService;
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
        this.paymentSavedEventFactory = paymentSavedEventFactory;
        this.paymentSourceId = paymentSourceId;
    }

    /**
     * For add tasks, where the id is unknown until the service returns one; it delegates with a
     * null id.
     */
    protected PaymentSaveTask(ProgressBarServiceImpl progressBarService, PaymentSourceService paymentSourceService,
                              AnalyticsService analyticsService, MixPanelService mixPanelService,
                              PaymentSavedEventFactory paymentSavedEventFactory) {
        this(progressBarService, paymentSourceService, analyticsService, mixPanelService, paymentSavedEventFactory, null);
    }

    @Override
    public void onPostExecute(final AsyncDelegateTaskPrototype taskPrototype) {
        // Logging comes first, so the events are recorded before the progress bar is dismissed and
        // the saved event is posted.
        logPaymentSuccessfulEvents();

        progressBarService.dismissProgressBar();
        // A new event object is created from the current id and posted right away.
        paymentSavedEventFactory.create(paymentSourceId).post();
    }

    @Override
    public void onCancelled() {
    }

    /**
     * Each subclass picks its own ActionEvent and MixPanel event and dialog labels.
     */
    protected abstract void logPaymentSuccessfulEvents();
}
