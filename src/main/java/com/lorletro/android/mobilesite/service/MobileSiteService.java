/*
 * Runs the embedded web view for the mobile-site send-money flow and turns its results into app
 * events. initializeWebView enables cookies and JavaScript, installs a MobileSiteWebViewClient,
 * and loads the send-money page with the stored access token. If there is no authorization, it
 * instead logs an error and posts a failure event. The client it stores is the state shared with
 * setWebViewInactive and getTitle, and both of those tolerate it being null before initialization.
 * loadConfirmation maps a finished transaction number to a TransferSentEvent, or to a not-found
 * event. If peopleService holds no current user, it only reports an error, and requestCurrentUser
 * is the call here that asks peopleService to load that user.
 */
package com.lorletro.android.mobilesite.service;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.MobileSiteAnalyticsProperties;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.fragment.event.TransferSentEvent;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.mobilesite.annotation.MobileSite;
import com.lorletro.android.mobilesite.event.SendFlowFailedEvent;
import com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MobileSiteService {
    /**
     * This message is reported by loadConfirmation when peopleService has no current user.
     */
    protected static final String ERROR_CURRENT_USER_NOT_FOUND = "Current user not found. Not able to display confirmation page for a transfer of a new recipient.";

    /**
     * Stays null until initializeWebView runs, and each later call replaces it with a new client.
     */
    MobileSiteWebViewClient mobileSiteWebViewClient;

    final ExceptionTrackingService exceptionTrackingService;
    final AuthorizationServiceImpl authorizationService;
    final PeopleServiceImpl peopleService;
    final TransferService transferService;
    final FullUrlService mobileSiteUrlService;
    final AnalyticsService analyticsService;
    final TransferSentEvent.Factory transferSentEventFactory;
    final SendFlowTransferNotFoundEvent.Factory sendFlowTransferNotFoundEventFactory;

    @Inject
    public MobileSiteService(ExceptionTrackingService exceptionTrackingService,
                             AuthorizationServiceImpl authorizationService,
                             PeopleServiceImpl peopleService,
                             TransferService transferService,
                             @MobileSite FullUrlService mobileSiteUrlService,
                             AnalyticsService analyticsService,
                             TransferSentEvent.Factory transferSentEventFactory,
                             SendFlowTransferNotFoundEvent.Factory sendFlowTransferNotFoundEventFactory) {
        this.exceptionTrackingService = exceptionTrackingService;
        this.authorizationService = authorizationService;
        this.peopleService = peopleService;
        this.transferService = transferService;
        this.mobileSiteUrlService = mobileSiteUrlService;
        this.analyticsService = analyticsService;
        this.transferSentEventFactory = transferSentEventFactory;
        this.sendFlowTransferNotFoundEventFactory = sendFlowTransferNotFoundEventFactory;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initializeWebView(WebView webView, View progressIndicatorView) {
        // CookieManager is process-wide, so this enables cookies for every WebView in the app, not
        // just this one.
        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // A new client is made on every call, and the previous one is not deactivated here.
        mobileSiteWebViewClient = new MobileSiteWebViewClient(progressIndicatorView);
        webView.setWebViewClient(mobileSiteWebViewClient);

        webView.requestFocus(View.FOCUS_DOWN);

        Optional<Authorization> authorization = authorizationService.retrieveAuthorization();
        if (authorization.isPresent()) {
            // For example, an access token of "abc" produces the header value "Bearer abc".
            // Headers passed to loadUrl apply only to this initial request.
            String authorizationHeaderValue = String.format("Bearer %s", authorization.get().getAccessToken());

            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", authorizationHeaderValue);

            // The page path is "sendmoney", followed by the default query parameters from the
            // @MobileSite URL service.
            String url = mobileSiteUrlService.getFullUrl("sendmoney");
            webView.loadUrl(url, headers);
        } else {
            // With no authorization, the view stays configured but no URL is loaded.
            analyticsService.logErrorEvent(ErrorEvent.MOBILE_APP_SITE_UNKNOWN_ERROR);
            new SendFlowFailedEvent(false).post();
        }
    }

    public void requestCurrentUser() {
        peopleService.requestCurrentUser();
    }

    /**
     * Both checks allow this to be called before initializeWebView or after the view is gone. Each
     * part is skipped independently.
     */
    public void setWebViewInactive(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
        }
        if (mobileSiteWebViewClient != null) {
            mobileSiteWebViewClient.setActive(false);
        }
    }

    public void loadConfirmation(String txnNumber) {
        User currentUser = peopleService.getCurrentUser();
        if (currentUser == null) {
            exceptionTrackingService.reportError(ERROR_CURRENT_USER_NOT_FOUND);
        } else {
            String userId = currentUser.getId();
            // The recipients request is issued before the local recipient lookup below and is not
            // awaited here.
            peopleService.requestRecipients(userId);

            // A null result means no stored transfer matches txnNumber, which leads to the
            // not-found branch.
            String recipientId = transferService.findRecipientIdWithTransactionNumber(txnNumber);
            if (recipientId != null) {
                // true marks the transfer as coming from the mobile site, and the factory fixes
                // the flow type.
                transferSentEventFactory.create(userId, recipientId, true).post();
            } else {
                analyticsService.logErrorEvent(ErrorEvent.THANK_YOU_SCREEN_ERROR,
                                            MobileSiteAnalyticsProperties.EXPERIENCE,
                                            MobileSiteAnalyticsProperties.MOBILE_APP_SITE);
                sendFlowTransferNotFoundEventFactory.create().post();
            }
        }
    }

    public String getTitle() {
        // Returns null until initializeWebView has installed a client.
        return mobileSiteWebViewClient == null ? null : mobileSiteWebViewClient.getTitle();
    }
}
