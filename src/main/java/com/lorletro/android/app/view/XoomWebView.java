/*
 * Shows server-hosted HTML inside a view that switches between a progress bar, the page and an
 * error panel. downloadContent shows the progress bar and starts loadContents, which fetches the
 * page with getURLContents and hands the text, or null on any failure, to showContents.
 * showContents wraps the text in a template that links a stylesheet and loads it, installing a
 * client that routes tel, mailto and web links to other apps and reports the outcome through
 * XoomWebViewListener. The XoomWebView_ subclass carries out the @UiThread and @Background
 * switching and binds the @ViewById fields, so those fields stay null on a plain XoomWebView.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.res.IntegerRes;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.remote.HttpUtils;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.mapi.annotation.Mapi;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@EViewGroup(R.layout.xoom_web_view)
public class XoomWebView extends LinearLayout {

    /**
     * onContentLoaded and onReceivedError report the outcome of each load, while
     * onPrivacyPolicySelected is raised when the page's privacy-policy link is tapped.
     */
    public interface XoomWebViewListener {
        void onContentLoaded();

        void onPrivacyPolicySelected();

        void onReceivedError();
    }

    /**
     * The downloaded HTML fills %s as a format argument, so percent signs inside the page do not
     * disturb formatting; the relative stylesheet link resolves against the asset base URL given
     * in showContents.
     */
    private static final String HTML_TEMPLATE = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"xoom.css\" /></head><body>%s</body></html>";

    @ViewById(R.id.web_view_content)
    protected WebView webViewContent;
    @ViewById(R.id.progress_bar)
    protected View progressBarContainer;
    @ViewById(R.id.error_details_container)
    protected View errorDetailsContainer;

    @Inject
    AnalyticsService analyticsService;

    /**
     * Timeouts in milliseconds for HttpConnectionParams, filled from integer resources by
     * XoomWebView_ after the constructor has run.
     */
    @IntegerRes(R.integer.request_factory_connect_timeout)
    protected int connectionTimeout;
    @IntegerRes(R.integer.request_factory_read_timeout)
    protected int readTimeout;

    @ForApplication
    @Inject
    Context appContext;
    @Inject
    CloseableService closeableService;
    @Mapi
    @Inject
    FullUrlService fullUrlService;

    @Inject
    ExceptionTrackingService exceptionTrackingService;
    @Inject
    IntentFactory intentFactory;
    @Inject
    StartActivityEvent.Factory startActivityEventFactory;

    public XoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs inside the constructor, so the @Inject fields are set before any subclass
        // constructor code or layout binding runs.
        InjectionService.getInstance().inject(this);
    }

    @UiThread
    public void downloadContent(String url, XoomWebViewListener webViewListener) {

        // The progress bar goes up before the fetch starts; showContents hides it again through
        // onPageFinished or webViewLoadError.
        progressBarContainer.setVisibility(View.VISIBLE);
        loadContents(url, webViewListener);
    }

    @Background
    protected void loadContents(String contentUrl, XoomWebViewListener webViewListener) {

        // In XoomWebView_ this runs off the UI thread, so the blocking HTTP call does not stall
        // the UI; a null result is passed on and treated as an error by showContents.
        String urlContents = getURLContents(contentUrl);
        showContents(urlContents, webViewListener);
    }

    @UiThread
    protected void showContents(String htmlData, final XoomWebViewListener webViewListener) {

        if (htmlData != null) {
            // Clears the WebView's cache, disk files included, so content from earlier loads is
            // not reused.
            webViewContent.clearCache(true);
            webViewContent.setWebViewClient(new WebViewClient() {
                // Once set, the flag stays true for this client, and each showContents call
                // installs a new client with a fresh flag.
                private boolean receivedError = false;

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Returning true tells the WebView the URL was handled here and must not be
                    // loaded; false lets the WebView load it. Example: a link starting with
                    // mailto: becomes an email intent, logs ActionEvent.EMAIL and is posted as a
                    // StartActivityEvent, while an unrecognised scheme falls through to false.
                    if (url != null) {
                        Intent intent = null;
                        if (url.startsWith("tel:")) {
                            intent = intentFactory.createDialIntent(url);
                        } else if (url.startsWith("mailto:")) {
                            intent = intentFactory.createEmailIntent(url);
                            analyticsService.logActionEvent(ActionEvent.EMAIL);
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            intent = intentFactory.createViewIntent(url);
                            Logger.log("Launching browser app: " + url);
                        } else if (url.contains("xoom-app:/privacy-policy")) {
                            webViewListener.onPrivacyPolicySelected();
                            return true;
                        }
                        if (intent != null) {
                            startActivityEventFactory.create(intent).post();
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    progressBarContainer.setVisibility(View.GONE);
                    // Skipped after onReceivedError, so the error panel stays visible and
                    // onContentLoaded is not raised for a failed load.
                    if (!receivedError) {
                        errorDetailsContainer.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        webViewListener.onContentLoaded();
                    }

                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    receivedError = true;
                    // A page error takes the same path as a failed download: the progress bar and
                    // page are hidden, the error panel is shown and the listener is notified.
                    webViewLoadError(webView, webViewListener);
                }

            });

            // The CSS style sheet is in the android_asset folder.
            // The base URL is used to access that folder. This allows
            // the HTML sheet to link and retrieve it.
            //
            webViewContent.loadDataWithBaseURL("file:///android_asset/",
                    String.format(HTML_TEMPLATE, htmlData), "text/html", "UTF-8", null);
        } else {
            // A null here means getURLContents hit a non-200 status or an exception, so the
            // WebView is hidden without loading anything.
            webViewLoadError(webViewContent, webViewListener);
        }
    }

    protected void webViewLoadError(WebView webView, XoomWebViewListener webViewListener) {
        progressBarContainer.setVisibility(View.GONE);
        errorDetailsContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webViewListener.onReceivedError();
    }

    protected String getURLContents(String relativeUrl) {

        try {
            // A new client is built on every call; the timeouts below are applied by replacing the
            // client's params with a fresh BasicHttpParams.
            DefaultHttpClient httpClient = HttpUtils.getNewHttpClient(appContext, closeableService, exceptionTrackingService);

            // The @Mapi FullUrlService expands relativeUrl into the full URL, while the error logs
            // below keep the relative form.
            String fullUrl = fullUrlService.getFullUrl(relativeUrl);

            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, connectionTimeout);
            HttpConnectionParams.setSoTimeout(httpParameters, readTimeout);
            httpClient.setParams(httpParameters);

            Logger.log("Downloading content for web view: " + fullUrl);
            HttpGet httpGet = new HttpGet(fullUrl);
            httpGet.setHeader("Accept-Language", AppUtil.buildAcceptLanguageHeader());
            httpGet.setHeader("Accept", "text/html; charset=utf-8");

            HttpResponse httpResponse = httpClient.execute(httpGet);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Only 200 yields content; any other status, such as 204 or 304, is logged and ends in
            // the null return below.
            if (statusCode == HttpStatus.SC_OK) {
                HttpEntity httpEntity = httpResponse.getEntity();
                return AppUtil.readInputSteam(httpEntity.getContent());
            } else {
                logHttpStatusError(relativeUrl, statusCode);
            }
        } catch (IOException e) {
            Logger.debug("Unable to download content from: " + relativeUrl, e);
        } catch (Exception e) {
            exceptionTrackingService.reportException("getURLContents", e);
        }
        return null;
    }

    private void logHttpStatusError(String relativeUrl, int statusCode) {
        String errorMessage = "HTTP Status (" + statusCode + ") downloading content from: " + relativeUrl;
        // Only 400 and 500 are reported as errors to exception tracking; other codes, for example
        // 404 or 503, go only to the debug log.
        switch (statusCode) {
            case HttpStatus.SC_BAD_REQUEST:
            case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                exceptionTrackingService.reportError(errorMessage);
                break;
            default:
                Logger.debug(errorMessage);
                break;
        }
    }
}
