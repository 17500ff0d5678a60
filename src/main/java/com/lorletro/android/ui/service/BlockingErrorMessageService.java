package com.lorletro.android.ui.service;

import com.google.common.base.Optional;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;

/**
 * A service for showing an error message to the user in a blocking manner.  This service is the blocking version of
 * {@link ErrorMessageServiceImpl}.
 */
public class BlockingErrorMessageService {

    private ErrorMessageServiceImpl errorMessageService;
    private AnalyticsService analyticsService;

    @Inject
    public BlockingErrorMessageService(ErrorMessageServiceImpl errorMessageService,
            AnalyticsService analyticsService) {
        this.errorMessageService = errorMessageService;
        this.analyticsService = analyticsService;
    }

    /**
     * Show an error message to the user in a blocking manner.  If the negative button is clicked and the message has an
     * action event, that event is logged to analytics and the dialog is dismissed.
     *
     * @param errorMessage represents the error message to be shown to the user.
     * @return the button click event performed on the message, if any.
     */
    public Optional<BlockingButtonListener.ClickEvent> showErrorMessage(ErrorMessage errorMessage) {
        // One listener serves as positive listener, negative listener and alert listener, so a
        // single wait sees whichever button is pressed.
        BlockingButtonListener blockingButtonListener = new BlockingButtonListener();
        errorMessageService.showErrorMessage(errorMessage,
                false,
                blockingButtonListener,
                blockingButtonListener,
                blockingButtonListener.getAlertListener());
        // The calling thread waits here until the listener reports; an absent result means no
        // button click was recorded.
        Optional<BlockingButtonListener.ClickEvent> clickEvent = blockingButtonListener.waitForClickEvent();

        // Only a negative click is logged and dismissed here; for a positive click the caller gets
        // the event and decides about the dialog.
        if (clickEvent.isPresent() && clickEvent.get().isNegativeButton()) {
            if (errorMessage.getActionEvent().isPresent()) {
                analyticsService.logEvent(new ScreenAnalyticsEvent(errorMessage.getActionEvent().get()));
            }
            clickEvent.get().dismissDialog();
        }

        return clickEvent;
    }
}
