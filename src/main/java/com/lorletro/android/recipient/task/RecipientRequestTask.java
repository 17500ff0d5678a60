/*
 * Refreshes one user's recipients in the background and turns the outcome into posted events.
 * doInBackground requests the recipients, records the refresh time and updates the widget. A
 * NotModifiedHttpException still records the time and is then rethrown. doHandleException treats
 * that not-modified case as a success and any other exception as a failure. A normal finish posts
 * a success event and cancellation posts the cancelled event.
 */
package com.lorletro.android.recipient.task;

import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.remote.NotModifiedHttpException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.common.task.CriticalDelegate;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestFailureEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.users.service.PeopleServiceImpl;

public class RecipientRequestTask extends CriticalDelegate {
    private String userId;
    private PeopleServiceImpl peopleService;
    private RecipientRequestSuccessEvent.Factory recipientRequestSuccessEventFactory;
    private RecipientRequestCancelledEvent recipientRequestCancelledEvent;
    private UpdateWidgetService updateWidgetService;

    public RecipientRequestTask(String userId, AtomicBooleanWrapper running, AuthorizationTaskLauncher authTaskLauncher,
                                PeopleServiceImpl peopleService,
                                UpdateWidgetService updateWidgetService,
                                final RecipientRequestSuccessEvent.Factory successEventFactory,
                                final RecipientRequestCancelledEvent cancelledEvent, AsyncExceptionHandler... foregroundExceptionHandlers) {
        super(running, authTaskLauncher, foregroundExceptionHandlers);
        this.userId = userId;
        this.peopleService = peopleService;
        this.updateWidgetService = updateWidgetService;
        this.recipientRequestSuccessEventFactory = successEventFactory;
        this.recipientRequestCancelledEvent = cancelledEvent;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void doInBackground() throws Exception {
        try {
            // The timestamp is recorded only after this call returns, so an error other than
            // not-modified leaves the old timestamp in place.
            peopleService.requestRecipients(userId);
            peopleService.updateRecipientsTimeStamp(userId);
            // The widget is refreshed only on a full fetch, not when the server reports the data
            // unchanged.
            updateWidgetService.update();
        } catch (NotModifiedHttpException exception) {
            peopleService.updateRecipientsTimeStamp(userId);
            // Rethrown so doHandleException sees the not-modified result and posts success instead
            // of failure.
            throw exception;
        }
    }

    @Override
    protected void doPostExecute() {
        recipientRequestSuccessEventFactory.create(userId).post();
    }

    @Override
    protected void doCancelled() {
        recipientRequestCancelledEvent.post();
    }

    @Override
    protected boolean doHandleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        boolean notModified = exception instanceof NotModifiedHttpException;
        // For example, an IOException gives notModified false, which sets failed, posts a failure
        // event and returns false. A NotModifiedHttpException clears failed, posts a success event
        // for the user and returns true.
        setFailed(!notModified);
        if(notModified) {
            recipientRequestSuccessEventFactory.create(userId).post();
        }
        if(isFailed()) new RecipientRequestFailureEvent(exception).post();
        return notModified;
    }

    /**
     * Callers pass only the user id; the implementation supplies every other constructor argument.
     */
    public interface Factory{
        RecipientRequestTask create(String userId);
    }

}
