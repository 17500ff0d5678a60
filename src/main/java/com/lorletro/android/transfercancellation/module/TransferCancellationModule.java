/*
 * Dagger module for transfer cancellation. It supplies a factory that builds a
 * TransferCancellationTask for each Transfer, a confirmation dialog whose Yes button carries the
 * confirmed event, and two server-error dialogs that offer a call button. It also supplies
 * HTTP-status handlers that pair statuses 429 and 409 with those dialogs, and a connection-timeout
 * message. The handlers take their AlertEvent by qualifier, so each qualifier ties a status code
 * to its dialog. complete = false lets parameters such as TransferService come from the
 * application module the graph is added to.
 */
package com.lorletro.android.transfercancellation.module;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ErrorAnalyticsEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ErrorType;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.phone.annotation.XoomPriorityNumber;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError;
import com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent;
import com.lorletro.android.transfercancellation.event.TransferCancelledEvent;
import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.TransferService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.springframework.http.HttpStatus;

@Module(
    complete = false,
    library = true,
    overrides =  true,
    includes = ConnectivityModule.class,
    addsTo = XoomApplicationModule.class
)
public class TransferCancellationModule {

    /**
     * These labels are passed as the error detail of each ErrorAnalyticsEvent below, which tells
     * the two server-error dialogs apart in analytics.
     */
    public static final String ERROR_CALL_CS = "call CS";
    public static final String ERROR_CANNOT_CANCEL = "cannot cancel";

    @Provides
    @Singleton
    TransferCancellationTask.Factory provideCancelTransferTaskFactory(
            final TransferService transferService,
            final ProgressBarServiceImpl progressBarService,
            final TransferCancelledEvent transferCancelledEvent) {
        // The factory is a singleton, but create returns a new task on each call, and every task
        // it makes shares the three captured objects.
        return new TransferCancellationTask.Factory() {
            @Override
            public TransferCancellationTask create(Transfer transfer) {
                return new TransferCancellationTask(transfer, transferService, progressBarService,
                        transferCancelledEvent);
            }
        };
    }


    /**
     * The Yes button's listener carries the confirmation event plus a cancel-action analytics
     * event tagged with the source screen, while No gets no listener; the modal itself carries a
     * screen analytics event.
     */
    @Provides @Singleton @TransferCancellationConfirmation
    AlertEvent provideConfirmationAlert(AlertEvent.Builder alertEventBuilder,
                                               TransferCancellationConfirmedEvent transferCancellationConfirmedEvent,
                                               EventButtonListener.Factory eventButtonListenerFactory,
                                               ScreenEvent sourceScreenEvent) {
        return alertEventBuilder
                .setTitle(R.string.CancelTransaction_alert_confirmation_title)
                .setMessage(R.string.CancelTransaction_alert_confirmation_message)
                .setPositiveButton(R.string.General_yesButton,
                        eventButtonListenerFactory.create(transferCancellationConfirmedEvent,
                                new ScreenAnalyticsEvent(ActionEvent.CANCEL_TRANSACTION_ACTION, sourceScreenEvent)))
                .setNegativeButton(R.string.General_noButton)
                .setAnalyticsEvent(new ScreenAnalyticsEvent(ScreenEvent.CANCEL_TRANSACTION_MODAL, sourceScreenEvent))
                .build();
    }


    /**
     * This is the alert paired with status 429 below: OK has no listener, and the neutral Call
     * button's listener is built from the qualified number and the source screen's event name,
     * with analytics recording a server error labelled ERROR_CALL_CS.
     */
    @Provides @Singleton @TransferCancellationCSError
    AlertEvent provideCallCSAlert(AlertEvent.Builder alertEventBuilder,
                                         PhoneCallButtonListenerFactory phoneCallButtonListenerFactory,
                                         @XoomPriorityNumber String phoneNumber,
                                         ScreenEvent sourceScreenEvent) {
        return alertEventBuilder
                .setTitle(R.string.CancelTransaction_alert_callCS_title)
                .setMessage(R.string.CancelTransaction_alert_callCS_message)
                .setPositiveButton(R.string.General_okButton)
                .setNeutralButton(R.string.General_callButton,
                        phoneCallButtonListenerFactory.create(phoneNumber, sourceScreenEvent.getEventName()))
                .setAnalyticsEvent(new ErrorAnalyticsEvent(ErrorEvent.CANCEL_TRANSACTION_ERROR, ErrorType.SERVER,
                        ERROR_CALL_CS, sourceScreenEvent.getEventName()))
                .build();
    }


    /**
     * The layout matches the CS alert but uses the cannot-cancel texts and the ERROR_CANNOT_CANCEL
     * label; the conflict handler below uses this alert.
     */
    @Provides @Singleton @TransferCancellationConflictError
    AlertEvent provideCannotCancelAlert(AlertEvent.Builder alertEventBuilder,
                                               PhoneCallButtonListenerFactory phoneCallButtonListenerFactory,
                                               @XoomPriorityNumber String phoneNumber,
                                               ScreenEvent sourceScreenEvent) {
        return alertEventBuilder
                .setTitle(R.string.CancelTransaction_alert_cannotCancel_title)
                .setMessage(R.string.CancelTransaction_alert_cannotCancel_message)
                .setPositiveButton(R.string.General_okButton)
                .setNeutralButton(R.string.General_callButton,
                        phoneCallButtonListenerFactory.create(phoneNumber, sourceScreenEvent.getEventName()))
                .setAnalyticsEvent(new ErrorAnalyticsEvent(ErrorEvent.CANCEL_TRANSACTION_ERROR, ErrorType.SERVER,
                        ERROR_CANNOT_CANCEL, sourceScreenEvent.getEventName()))
                .build();
    }


    // ==========================  Exception Handlers ==========================================

    @Provides @Singleton @TransferCancellationCSError
    HttpStatusAlertExceptionHandler provideCSExceptionHandler(
            @TransferCancellationCSError AlertEvent alertEvent,
            ProgressBarServiceImpl progressBarService) {
        // Pairs HTTP 429 (TOO_MANY_REQUESTS) with the call-CS alert that the parameter's qualifier
        // selects.
        return new HttpStatusAlertExceptionHandler(HttpStatus.TOO_MANY_REQUESTS, progressBarService, alertEvent);
    }


    @Provides @Singleton @TransferCancellationConflictError
    HttpStatusAlertExceptionHandler provideConflictExceptionHandler(
            @TransferCancellationConflictError AlertEvent alertEvent,
            ProgressBarServiceImpl progressBarService) {
        // Pairs HTTP 409 (CONFLICT) with the cannot-cancel alert that the parameter's qualifier
        // selects.
        return new HttpStatusAlertExceptionHandler(HttpStatus.CONFLICT, progressBarService, alertEvent);
    }


    @Provides @Singleton @ConnectionTimeout
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // A message with only an OK type, no title and the connection-timeout text, bound under
        // the ConnectionTimeout qualifier.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, ErrorMessage.NO_TITLE, R.string.CancelTransaction_alert_connectionTimeout_message);
    }

}
