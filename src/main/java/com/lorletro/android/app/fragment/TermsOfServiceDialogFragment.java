/*
 * Modal terms dialog with two web views, one for the user agreement and one for the privacy
 * policy, switched by two text buttons that act as tabs. onCreate injects the fields and logs the
 * display. onCreateView wires the buttons, and onActivityCreated starts loading both documents.
 * The web views report back through the listener callbacks, which show the accept button on load
 * or the retry button on error. Accepting dismisses the dialog and posts a new AcceptTOSEvent.
 */
package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.view.XoomWebView;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.ui.fragment.XoomDialogFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public class TermsOfServiceDialogFragment extends XoomDialogFragment implements XoomWebView.XoomWebViewListener {

    @Inject
    AnalyticsService analyticsService;
    @Inject
    Provider<AcceptTOSEvent> acceptTOSEventProvider;

    private Button acceptButton;
    private TextView userAgreementButton;
    private TextView privacyPolicyButton;
    private XoomWebView userAgreementWebView;
    private XoomWebView privacyPolicyWebView;
    private Button retryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the next two lines, because analyticsService is null until
        // it runs.
        InjectionService.getInstance().inject(this);
        setStyle(STYLE_NO_TITLE, 0);
        analyticsService.logActionEvent(ActionEvent.TOS_DISPLAY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.terms_of_service_dialog_fragment, container, false);
        // One listener serves both tabs. It passes the clicked view's id to setActiveWebView.
        final View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveWebView(v.getId());
            }
        };

        userAgreementButton = (TextView) view.findViewById(R.id.user_agreement_button);
        privacyPolicyButton = (TextView) view.findViewById(R.id.privacy_policy_button);
        userAgreementButton.setOnClickListener(buttonClickListener);
        privacyPolicyButton.setOnClickListener(buttonClickListener);

        userAgreementWebView = (XoomWebView) view.findViewById(R.id.user_agreement_web_view);
        privacyPolicyWebView = (XoomWebView) view.findViewById(R.id.privacy_policy_web_view);

        acceptButton = (Button) view.findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap posts a new event from the provider after the dialog is dismissed.
                dismiss();
                acceptTOSEventProvider.get().post();
            }
        });

        retryButton = (Button) view.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadContent();
            }
        });

        // The dialog opens on the user agreement tab.
        setActiveWebView(R.id.user_agreement_button);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView has assigned the web view fields that
        // downloadContent uses.
        downloadContent();
    }

    @Override
    public void onPrivacyPolicySelected() {
        setActiveWebView(R.id.privacy_policy_button);
    }

    @Override
    public void onContentLoaded() {
        // Only a successful load makes accept visible and hides retry.
        acceptButton.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError() {
        // An error shows retry but leaves the accept button as it was.
        retryButton.setVisibility(View.VISIBLE);
    }

    private void downloadContent() {
        // Both views report to this same listener, so the callbacks can't tell which document
        // loaded or failed, and whichever reports last sets the button state.
        userAgreementWebView.downloadContent("v1/content/user-agreement", this);
        privacyPolicyWebView.downloadContent("v1/content/privacy-policy", this);
    }

    private void setActiveWebView(int id) {
        // Any id other than the user agreement button, including the privacy policy id, selects
        // the privacy policy view.
        boolean isUserAgreementDisplayed = id == R.id.user_agreement_button;
        userAgreementWebView.setVisibility(isUserAgreementDisplayed ? View.VISIBLE : View.INVISIBLE);
        privacyPolicyWebView.setVisibility(isUserAgreementDisplayed ? View.INVISIBLE : View.VISIBLE);
        userAgreementButton.setSelected(isUserAgreementDisplayed);
        privacyPolicyButton.setSelected(!isUserAgreementDisplayed);
    }
}
