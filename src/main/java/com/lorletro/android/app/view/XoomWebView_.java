/*
 * Carries out XoomWebView's annotations: it reads the timeout resources, inflates the layout and
 * binds the view fields. It moves downloadContent and showContents onto the UI thread and
 * loadContents onto a background executor. Each override calls super, so a download hops from the
 * UI thread to a background thread and back to the UI thread.
 */
package com.lorletro.android.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.lorletro.android.app.R;

public final class XoomWebView_
    extends XoomWebView {


    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * A Handler built without a Looper argument binds to the constructing thread's Looper, so the
     * view must be created on the UI thread for posted work to run there.
     */
    private Handler handler_ = new Handler();

    public XoomWebView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        Resources resources_ = context_.getResources();
        connectionTimeout = resources_.getInteger(R.integer.request_factory_connect_timeout);
        readTimeout = resources_.getInteger(R.integer.request_factory_read_timeout);
    }

    private void afterSetContentView_() {
        webViewContent = ((WebView) findViewById(R.id.web_view_content));
        progressBarContainer = findViewById(R.id.progress_bar);
        errorDetailsContainer = findViewById(R.id.error_details_container);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if onFinishInflate is called more
        // than once.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.xoom_web_view, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Instances made in code are never inflated from XML, so build calls onFinishInflate itself to
     * inflate the layout and bind the views.
     */
    public static XoomWebView build(Context context, AttributeSet attrs) {
        XoomWebView_ instance = new XoomWebView_(context, attrs);
        instance.onFinishInflate();
        return instance;

    }

    @Override
    public void downloadContent(final String url, final XoomWebView.XoomWebViewListener webViewListener) {
        // The call is posted even when already on the UI thread, so it runs later rather than
        // before downloadContent returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                XoomWebView_.super.downloadContent(url, webViewListener);
            }
        });
    }

    @Override
    public void showContents(final String htmlData, final XoomWebView.XoomWebViewListener webViewListener) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                XoomWebView_.super.showContents(htmlData, webViewListener);
            }
        });
    }

    @Override
    public void loadContents(final String contentUrl, final XoomWebView.XoomWebViewListener webViewListener) {
        // BackgroundExecutor runs loadContents off the UI thread, where getURLContents may block
        // until its timeouts expire.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                XoomWebView_.super.loadContents(contentUrl, webViewListener);
            }
        });
    }
}
