/*
 * Abstract base for fragments that load one document into a single web view, from the URL returned
 * by getURL. Loading starts in onActivityCreated and again on each retry click. The load callbacks
 * toggle only the retry button.
 */
package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.app.R;
import com.lorletro.android.app.view.XoomWebView;
import com.lorletro.android.ui.fragment.XoomFragment;

@EFragment
public abstract class TermsOfServiceFragment extends XoomFragment implements XoomWebView.XoomWebViewListener {

    @ViewById(R.id.xoom_web_view)
    public XoomWebView xoomWebView;
    @ViewById(R.id.retry_button)
    public Button retryButton;

    @Click(R.id.retry_button)
    public void onRetryClick(View view) {
        xoomWebView.downloadContent(getURL(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        xoomWebView.downloadContent(getURL(), this);
    }

    public abstract String getURL();

    protected void setRetryButtonVisible(boolean visible) {
        // INVISIBLE keeps the button's layout space, so the screen does not shift when it appears.
        retryButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPrivacyPolicySelected() {

    }

    @Override
    public void onContentLoaded() {
        setRetryButtonVisible(false);
    }

    @Override
    public void onReceivedError() {
        setRetryButtonVisible(true);
    }

}
