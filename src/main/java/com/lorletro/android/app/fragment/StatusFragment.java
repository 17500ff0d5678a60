/*
 * Shows the status of a transfer for the user, recipient and transfer ids passed in as fragment
 * arguments. onActivityCreated builds a recipient request task, doCreateContentView hands that
 * task to the status view, and the task is started each time the fragment is displayed or popped
 * back to. The success, cancelled and failure events from the request are received on the main
 * thread, and each one refreshes the content view. When a transfer id is given without a recipient
 * id, the fragment also dismisses open dialogs, drives the progress bar and shows a "transfer not
 * found" alert if the lookup still finds nothing after the request succeeds.
 */
package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.service.ShareService;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestFailureEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.status.module.StatusFragmentModule;
import com.lorletro.android.status.view.StatusView;
import com.lorletro.android.status.view.StatusView_;
import com.lorletro.android.ui.event.DismissCurrentDialogEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Provider;

@EFragment
public class StatusFragment extends QuickStartFragment implements AsyncExceptionHandler {

    @Inject
    ScreenEvent screenEvent;
    @Inject
    PeopleServiceImpl peopleService;
    @Inject
    TransferService transferService;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    ProgressBarServiceImpl progressBarService;
    @Inject
    ShareService shareService;
    @Inject
    DismissCurrentDialogEvent dismissCurrentDialogEvent;
    @Inject
    RecipientRequestTask.Factory recipientRequestTaskFactory;
    /**
     * A provider rather than a builder, so each alert starts from its own builder.
     */
    @Inject
    Provider<AlertEvent.Builder> alertEventBuilderProvider;
    @Inject
    ToastService toastService;
    @Inject
    ConnectivityExceptionTransformer connectivityExceptionTransformer;

    /**
     * Which of these three are null picks the mode: recipientId null with transferId set turns on
     * the notification path checked by isDisplayingStatusFromPushNotification.
     */
    @FragmentArg String userId;
    @FragmentArg String recipientId;
    @FragmentArg String transferId;

    private StatusView statusView;
    /**
     * Stays null until onActivityCreated; doCreateContentView and onDisplayView read it, so they
     * depend on that method having run first, or the view gets a null task and start() throws.
     */
    private RecipientRequestTask task;

    @Override
    public String getTitle() {
        return getString(R.string.Home_status_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return screenEvent;
    }

    @Override
    public EnumSet<NavigationService.ActionButtons> getActionButtons() {
        // Turns on share and refresh, which onShare and onRefresh below handle.
        return EnumSet.of(NavigationService.ActionButtons.SHARE, NavigationService.ActionButtons.REFRESH);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The task is keyed on userId only; recipientId and transferId go to the view instead.
        task = recipientRequestTaskFactory.create(userId);
    }

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new StatusFragmentModule(this);
    }

    @Override
    protected ContentView doCreateContentView() {
        statusView = StatusView_.build(getActivity(), userId, recipientId, transferId, task);
        return statusView;
    }

    @Override
    public void onDisplayView() {
        // Example: recipientId null and transferId set means the flag is true, so the progress bar
        // shows only while no matching transfer is cached and the content view exists. Otherwise
        // it is dismissed.
        if (isDisplayingStatusFromPushNotification()) {
            dismissCurrentDialogEvent.post();
            getMainActivity().hideKeyboard();
            if (isUnableToFindTransfer() && isContentViewCreated()) {
                progressBarService.showProgressBar();
            } else {
                progressBarService.dismissProgressBar();
            }
        }
        // Starting the task before super lets the request begin no matter what the base class does
        // next.
        task.start();
        super.onDisplayView();
    }

    @Override
    public void onPoppedTo(XoomFragment fromFragment) {
        // Restarts the request so the status is fetched again when the user comes back from a
        // fragment above this one.
        task.start();
        super.onPoppedTo(fromFragment);
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // Returns true, meaning handled, only when a transfer is cached. In that case the error is
        // swallowed silently unless this fragment is on top, where it becomes a toast. With no
        // transfer it returns false and does nothing.
        if (isTransferAvailable()) {
            if (isTopFragment()) {
                final int errorResId = connectivityExceptionTransformer.transformIntoResourceId(exception);
                toastService.showToastMessage(errorResId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void trackBackEvents() {
        analyticsService.logActionEvent(ActionEvent.STATUS_BACK);
    }

    @Override
    public void onShare() {
        // A null lookup result makes share a no-op.
        final Transfer transfer = transferService.getTransfer(userId, recipientId, transferId);
        if (transfer != null) {
            shareService.shareAsEmail(transfer, getScreenEvent(), true);
        }
    }

    @Override
    public void onRefresh(MenuItem menuItem) {
        // statusView is assigned only in doCreateContentView, so this guard avoids a null
        // dereference on an early refresh.
        if (isContentViewCreated()) {
            statusView.onRefresh(menuItem);
        }
    }

    public void onEventMainThread(RecipientRequestSuccessEvent event) {
        // The alert check runs before the refresh, while the request's result is the latest data.
        displayNoTransferDialogIfNeeded();
        refreshContentView();
    }

    public void onEventMainThread(RecipientRequestCancelledEvent event) {
        refreshContentView();
    }

    public void onEventMainThread(RecipientRequestFailureEvent event) {
        // Clears the progress bar that onDisplayView may have shown while waiting. This happens
        // only when this fragment is on top.
        if (isTopFragment() && isDisplayingStatusFromPushNotification()) {
            progressBarService.dismissProgressBar();
        }
        refreshContentView();
    }

    private void displayNoTransferDialogIfNeeded() {
        if (isTopFragment() && isDisplayingStatusFromPushNotification()) {
            progressBarService.dismissProgressBar();
            // Reached only after a successful request, so a null lookup here means the transfer
            // really is absent, not still loading.
            if (isUnableToFindTransfer()) {
                getLogService().debug("displayNoTransferDialogIfNeeded()");
                showNoTransferAlert();
            }
        }
    }

    private boolean isDisplayingStatusFromPushNotification() {
        return recipientId == null && transferId != null;
    }

    /**
     * Each call does a fresh lookup through transferService. It is the negation of
     * isTransferAvailable.
     */
    private boolean isUnableToFindTransfer() {
        return transferService.getTransfer(userId, recipientId, transferId) == null;
    }

    public boolean isTransferAvailable() {
        return transferService.getTransfer(userId, recipientId, transferId) != null;
    }

    private void showNoTransferAlert() {
        // The alert can't be cancelled, so the neutral "go back" button is the only way out. The
        // fixed unique id names this alert for the alert system.
        alertEventBuilderProvider.get()
                .setUniqueId("NoTransferAlert")
                .setMessage(R.string.Status_transferNotFound_message)
                .setCancelable(false)
                .setGoBackNeutralButton(R.string.General_okButton)
                .post();
    }
}
