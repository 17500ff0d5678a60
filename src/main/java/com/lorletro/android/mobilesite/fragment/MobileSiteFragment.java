/*
 * Shows the send-money mobile site in a WebView and reacts to how the send flow ends. Once views
 * are bound it clears cookies, then refreshes the auth token on a background task, and only when
 * that finishes does MobileSiteService initialize the web view. onEventMainThread handlers receive
 * send-flow events. A completed flow loads the confirmation, while failures, a missing transfer,
 * no connectivity and slow loading show an alert and route to the recipients screen. cookieManager
 * must be set in onCreate before afterViews uses it, and onDetach stops loading and clears the web
 * view cache.
 */
package com.lorletro.android.mobilesite.fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.mobilesite.event.MobileSiteWebViewPageFinishedEvent;
import com.lorletro.android.mobilesite.event.SendFlowCompletedEvent;
import com.lorletro.android.mobilesite.event.SendFlowFailedEvent;
import com.lorletro.android.mobilesite.event.SendFlowNoInternetEvent;
import com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent;
import com.lorletro.android.mobilesite.event.WebViewLoadingTooLongEvent;
import com.lorletro.android.mobilesite.service.MobileSiteService;
import com.lorletro.android.phone.annotation.XoomPriorityNumber;
import com.lorletro.android.ui.annotation.GoBackOnCancel;
import com.lorletro.android.ui.event.ActivityFinishEvent;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.DismissCurrentDialogEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.task.RefreshRecipientTask;

import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Provider;

@EFragment(R.layout.mobile_site_fragment)
public class MobileSiteFragment extends XoomFragment {

    /**
     * Qualified number passed to the call-us message in onCallUs.
     */
    @XoomPriorityNumber
    @Inject String priorityPhoneNumber;
    @Inject AlertService alertService;
    @Inject AuthorizationTaskLauncher authTaskLauncher;
    @Inject MobileSiteService mobileSiteService;
    @GoBackOnCancel
    @Inject RemoteServiceExceptionHandler remoteServiceExceptionHandler;
    @Inject RefreshRecipientTask.Factory refreshRecipientTaskFactory;
    @Inject DismissCurrentDialogEvent dismissCurrentDialogEvent;
    @Inject ProgressBarServiceImpl progressBarService;
    /**
     * A Provider is injected so each alert starts from a builder obtained for that alert rather
     * than from one already configured by an earlier alert.
     */
    @Inject Provider<AlertEvent.Builder> alertEventBuilderProvider;

    @ViewById(R.id.web_view_mobile_site) WebView webView;
    @ViewById(R.id.progress_indicator) View progressIndicatorView;

    /**
     * Assigned in onCreate, which runs before views are bound, so afterViews can rely on it.
     */
    CookieManager cookieManager;

    /**
     * Shared by both async tasks: whatever the exception, it shows the general server-error alert
     * and returns true.
     */
    private AsyncExceptionHandler failSafeExceptionHandler = new AsyncExceptionHandler() {
        @Override
        public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
            showGeneralConnectivityAlert();
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CookieManager is a process-wide singleton, so clearing it also clears cookies for any
        // other WebView in the app.
        cookieManager = CookieManager.getInstance();
    }

    @AfterViews
    void afterViews() {
        // Remove current web view cookies before the mobile site is loaded
        cookieManager.removeAllCookie();

        // The site is loaded only from this task's onPostExecute, so the page never starts before
        // the token request succeeds.
        refreshToken();

        // On API 10 and below the scroll bars are drawn over the content instead of taking space
        // beside it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        }
    }

    @Override
    public void onDisplayView() {
        super.onDisplayView();
        // Dismissing the progress bar on display ensures a spinner from an earlier screen is not
        // left over the web view.
        progressBarService.dismissProgressBar();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Loading is stopped before the cache is cleared; the null check covers detaching before
        // views were bound. clearCache(false) drops only the in-memory cache and keeps disk files.
        stopWebViewLoading();
        if (webView != null) {
            webView.clearCache(false);
        }
    }

    void stopWebViewLoading() {
        mobileSiteService.setWebViewInactive(webView);
    }

    @Override
    public String getTitle() {
        // Uses the title held by the service when it has one, and otherwise the localized
        // send-money title.
        String title = mobileSiteService.getTitle();
        if (title == null) {
            title = getString(R.string.SendMoney_title);
        }
        return title;
    }

    @Override
    public EnumSet<NavigationService.ActionButtons> getActionButtons() {
        // Only the call-us action button is shown on this screen.
        return EnumSet.of(NavigationService.ActionButtons.CALL_US);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.SEND_MONEY;
    }

    @Override
    public int getSoftInputMode() {
        // Resize mode shrinks the web view when the soft keyboard opens instead of letting the
        // keyboard cover the page.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public void onCallUs() {
        // The screen event's name is passed along with the number, so the call is attributed to
        // the send-money screen.
        alertService.showCallingXoomMessage(priorityPhoneNumber, getScreenEvent().getEventName());
    }

    @Override
    public void onBackButtonClicked() {
        // Back never leaves directly: it logs the press and asks for confirmation. Cancel, or
        // dismissing the cancelable dialog, keeps the user on the page, and only OK posts
        // ActivityFinishEvent.
        analyticsService.logActionEvent(ActionEvent.MOBILE_APP_SITE_BACK_BUTTON_ACTION);
        AlertEvent.Builder alertEvent = alertEventBuilderProvider.get()
            .setMessage(R.string.WebView_backButtonAlert_message)
            .setCancelable(true)
            .setNegativeCancelButton(R.string.General_cancelButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    analyticsService.logActionEvent(ActionEvent.MOBILE_APP_SITE_CANCEL_BUTTON_ACTION);
                }
            })
            .setGoBackPositiveButton(R.string.General_okButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    analyticsService.logActionEvent(ActionEvent.MOBILE_APP_SITE_OK_BUTTON_ACTION);
                    new ActivityFinishEvent().post();
                }
            });
        showAlert(alertEvent);
    }

    private void showAlert(AlertEvent.Builder alertEvent) {
        // Any open dialog is dismissed first, so the new alert does not stack on top of it; every
        // alert built in this class goes through here.
        dismissCurrentDialogEvent.post();
        alertEvent.post();
    }

    /**
     * Refreshes the token before loading the mobile site in the web view.
     * If the task is cancelled, web view loading is stopped.
     */
    private void refreshToken() {
        // Both callbacks are routed to failSafeExceptionHandler, so a failed token request ends in
        // the server-error alert and the web view is never initialized.
        authTaskLauncher
                .startAsyncTask(true, new AsyncDelegate() {
                    @Override
                    public String getName() {
                        return "refreshTokenTask";
                    }

                    @Override
                    public void doInBackground() throws Exception  {
                        mobileSiteService.requestCurrentUser();
                    }

                    @Override
                    public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
                        // Runs on the main thread after requestCurrentUser has returned, and is
                        // the only place the web view is initialized.
                        mobileSiteService.initializeWebView(webView, progressIndicatorView);
                    }

                    @Override
                    public void onCancelled() {
                        stopWebViewLoading();
                    }
                }, failSafeExceptionHandler);
    }

    public void showGeneralConnectivityAlert() {
        // Not cancelable, so the only way out is OK, which posts an AddFragmentEvent for the
        // recipients screen.
        AlertEvent.Builder alertEvent = alertEventBuilderProvider.get()
                .setTitle(R.string.General_error_serverErrorTitle)
                .setMessage(R.string.General_error_serverErrorText)
                .setCancelable(false)
                .setNeutralEventButton(R.string.General_okButton, new AddFragmentEvent(MyRecipientsFragment_.builder().build(), false, true, false));
        showAlert(alertEvent);
    }

    /**
     * The event is final because the anonymous task reads its transaction id. Both completion
     * callbacks are empty, so what follows loadConfirmation is left to the service.
     */
    public void onEventMainThread(final SendFlowCompletedEvent event) {
        authTaskLauncher.startAsyncTask(true, new AsyncDelegate() {
            @Override
            public String getName() {
                return "loadConfirmationTask";
            }

            @Override
            public void doInBackground() throws Exception {
                mobileSiteService.loadConfirmation(event.getTransactionId());
            }

            @Override
            public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {}

            @Override
            public void onCancelled() {}
        }, failSafeExceptionHandler);
    }

    public void onEventMainThread(SendFlowFailedEvent event) {
        int titleId;
        int messageId;

        // An interruption shows the time-out texts; any other failure falls back to the generic
        // send-money error.
        if (event.isInterruption()) {
            titleId = R.string.SendMoney_timeOut_title;
            messageId = R.string.SendMoney_timeOut_message;
        } else {
            titleId = R.string.SendMoney_title;
            messageId = R.string.SendMoney_fallbackErrorMessage;
        }
        dismissCurrentDialogEvent.post();
        alertService.showAlert(titleId, messageId);
        // After the alert the user is sent to the recipients screen rather than staying on the
        // failed flow.
        new AddFragmentEvent(MyRecipientsFragment_.builder().build(), false, true, false).post();
    }

    public void onEventMainThread(WebViewLoadingTooLongEvent event) {
        // Loading is stopped before the alert so the page cannot keep loading behind it.
        stopWebViewLoading();
        AlertEvent.Builder alertEvent = alertEventBuilderProvider.get()
            .setTitle(R.string.SendMoney_title)
            .setMessage(R.string.SendMoney_fallbackErrorMessage)
            .setCancelable(false)
            .setNeutralEventButton(R.string.General_okButton, new AddFragmentEvent(MyRecipientsFragment_.builder().build(), false, true, false));
        showAlert(alertEvent);
    }

    public void onEventMainThread(SendFlowTransferNotFoundEvent event) {
        dismissCurrentDialogEvent.post();
        alertService.showAlert(R.string.Confirmation_title, R.string.SendMoney_unableToShowThankYouScreen);
        new AddFragmentEvent(MyRecipientsFragment_.builder().build(), false, true, false).post();
    }

    public void onEventMainThread(SendFlowNoInternetEvent event) {
        // The no-internet case is the only failure handler here that logs an analytics error
        // event.
        analyticsService.logErrorEvent(ErrorEvent.MOBILE_APP_SITE_NO_INTERNET_ERROR);
        dismissCurrentDialogEvent.post();
        alertService.showAlert(R.string.General_error_noDataServiceTitle, R.string.SendMoney_noInternetConnection);
        new AddFragmentEvent(MyRecipientsFragment_.builder().build(), false, true, false).post();
    }

    public void onEventMainThread(MobileSiteWebViewPageFinishedEvent event) {
        // Only the top fragment updates the action bar, so a page finishing while this fragment is
        // covered does not overwrite another screen's title.
        if (isTopFragment()) {
            updateActionBar();
        }
    }
}
