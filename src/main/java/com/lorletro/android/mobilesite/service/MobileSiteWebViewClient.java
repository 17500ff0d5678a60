package com.lorletro.android.mobilesite.service;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.mobilesite.event.MobileSiteWebViewPageFinishedEvent;
import com.lorletro.android.mobilesite.event.SendFlowCompletedEvent;
import com.lorletro.android.mobilesite.event.SendFlowFailedEvent;
import com.lorletro.android.mobilesite.event.SendFlowNoInternetEvent;
import com.lorletro.android.mobilesite.event.WebViewLoadingTooLongEvent;
import com.lorletro.android.mobilesite.model.MobileSiteErrorType;

import javax.inject.Inject;

/**
 * Follows the mobile send-money site in MobileSiteFragment's web view: shows the progress indicator
 * while a page loads, keeps the page title for the action bar, and turns the site's outcome into
 * events. The site ends the flow by navigating to an app link, as the app's other web content does
 * ("xoom-app:/privacy-policy"): xoom-app:/send-flow-completed?transactionId=... once the transfer
 * is sent. Load errors and a page that loads too long end the flow with a failure event.
 *
 * Once set inactive (the fragment left or the site was stopped), nothing more is posted.
 */
public class MobileSiteWebViewClient extends WebViewClient {

    /**
     * Compared with String.equals against the parsed link, so scheme, path and parameter name must
     * match the site's link exactly, case included.
     */
    static final String APP_LINK_SCHEME = "xoom-app";
    static final String SEND_FLOW_COMPLETED_PATH = "/send-flow-completed";
    static final String TRANSACTION_ID_PARAMETER = "transactionId";
    /**
     * A page still loading after this long ends the flow with WebViewLoadingTooLongEvent.
     */
    static final long LOADING_TOO_LONG_MILLIS = 60 * 1000;

    @Inject
    AnalyticsService analyticsService;
    @Inject
    BreadcrumbService breadcrumbService;
    @Inject
    MobileSiteWebViewPageFinishedEvent pageFinishedEvent;

    private final View progressIndicatorView;
    /**
     * Made on the creating thread, the UI thread, where the web view calls this client too.
     */
    private final Handler handler = new Handler();
    /**
     * Runs on the handler's thread after the delay. The active check drops a timeout that fires
     * after another outcome already ended the flow, and clearing active first keeps any later
     * callback from posting a second outcome.
     */
    private final Runnable loadingTooLong = new Runnable() {
        @Override
        public void run() {
            if (active) {
                active = false;
                hideProgressIndicator();
                new WebViewLoadingTooLongEvent().post();
            }
        }
    };
    /**
     * Every outcome (completion, load error, timeout) clears this; only setActive(true) sets it
     * again.
     */
    private boolean active = true;
    private String title;

    public MobileSiteWebViewClient(View progressIndicatorView) {
        this.progressIndicatorView = progressIndicatorView;
        InjectionService.getInstance().inject(this);
    }

    /**
     * Stops all further events, including a pending loading-too-long check.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            handler.removeCallbacks(loadingTooLong);
            hideProgressIndicator();
        }
    }

    /**
     * The title of the last page that finished loading; null before the first one.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (active) {
            showProgressIndicator();
            // Removed before posting, so each new page or redirect restarts the full 60 000 ms
            // window instead of leaving an earlier timer running.
            handler.removeCallbacks(loadingTooLong);
            handler.postDelayed(loadingTooLong, LOADING_TOO_LONG_MILLIS);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Done even when inactive, so a finished page never leaves a timeout pending or the
        // indicator showing.
        handler.removeCallbacks(loadingTooLong);
        hideProgressIndicator();
        if (active) {
            // Updated only while active, so getTitle keeps the title of the last page loaded
            // before the flow ended.
            title = view.getTitle();
            analyticsService.logActionEvent(ActionEvent.MOBILE_APP_SITE_LOAD_DOCUMENT);
            pageFinishedEvent.post();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url is not parsed and is left to the web view.
        Uri uri = url == null ? null : Uri.parse(url);
        // Every link with the app scheme returns true so the web view never tries to load it; any
        // other link returns false and loads normally.
        if (uri != null && APP_LINK_SCHEME.equals(uri.getScheme())) {
            // App links are never loaded in the web view; an unknown one is ignored.
            if (active && isSendFlowCompleted(uri)) {
                // Cleared before posting, so a later error or timeout cannot post a second outcome
                // for the same flow.
                active = false;
                handler.removeCallbacks(loadingTooLong);
                hideProgressIndicator();
                // Never null here, since isSendFlowCompleted checked it; for example
                // transactionId=T42 posts SendFlowCompletedEvent("T42").
                new SendFlowCompletedEvent(uri.getQueryParameter(TRANSACTION_ID_PARAMETER)).post();
            }
            return true;
        }
        return false;
    }

    /**
     * Only the hierarchical form "xoom-app:/send-flow-completed?transactionId=..." with a
     * transaction id counts.
     */
    private boolean isSendFlowCompleted(Uri uri) {
        // isHierarchical comes first because an opaque Uri, such as scheme:send-flow-completed
        // with no slash, throws UnsupportedOperationException from getQueryParameter; the && stops
        // before that call.
        return uri.isHierarchical() && SEND_FLOW_COMPLETED_PATH.equals(uri.getPath())
                && uri.getQueryParameter(TRANSACTION_ID_PARAMETER) != null;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Cleared before the active check, as in onPageFinished, so an error on an ended flow
        // still stops the timer and hides the indicator.
        handler.removeCallbacks(loadingTooLong);
        hideProgressIndicator();
        if (!active) {
            return;
        }
        // The first error ends the flow; any error after it only clears the timer and indicator.
        active = false;
        MobileSiteErrorType errorType = getErrorType(errorCode);
        breadcrumbService.leaveBreadcrumb(errorType.getBreadcrumb() + ": " + errorCode + " " + description + " " + failingUrl);
        switch (errorType) {
            case ERROR_CONNECT:
                // MobileSiteFragment logs the no-internet error itself.
                new SendFlowNoInternetEvent().post();
                break;
            case ERROR_AUTHENTICATION:
                // Only this group posts SendFlowFailedEvent with true; every other unknown code
                // posts false.
                analyticsService.logErrorEvent(ErrorEvent.MOBILE_APP_SITE_TIMEOUT_ERROR);
                new SendFlowFailedEvent(true).post();
                break;
            default:
                analyticsService.logErrorEvent(ErrorEvent.MOBILE_APP_SITE_UNKNOWN_ERROR);
                new SendFlowFailedEvent(false).post();
                break;
        }
    }

    /**
     * No connection or no host is a connection error; a refused login or a timeout interrupts the
     * session; anything else is unknown.
     */
    static MobileSiteErrorType getErrorType(int errorCode) {
        // ERROR_TIMEOUT is grouped with the two authentication codes, so a timed-out load is
        // handled like a refused login.
        switch (errorCode) {
            case ERROR_CONNECT:
            case ERROR_HOST_LOOKUP:
                return MobileSiteErrorType.ERROR_CONNECT;
            case ERROR_AUTHENTICATION:
            case ERROR_PROXY_AUTHENTICATION:
            case ERROR_TIMEOUT:
                return MobileSiteErrorType.ERROR_AUTHENTICATION;
            default:
                return MobileSiteErrorType.ERROR_UNKNOWN;
        }
    }

    private void showProgressIndicator() {
        // A null view is allowed; the client then runs without showing progress.
        if (progressIndicatorView != null) {
            progressIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressIndicator() {
        if (progressIndicatorView != null) {
            progressIndicatorView.setVisibility(View.GONE);
        }
    }
}
