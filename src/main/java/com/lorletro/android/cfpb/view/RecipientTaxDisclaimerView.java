/*
 * Custom layout that shows a short tax disclaimer and, when tapped, logs an analytics event and
 * posts an alert holding the long message. It inflates its own content and gets its services
 * through InjectionService. refreshView supplies its text, visibility, screen name and analytics
 * parameters. showAlert depends on the longMessage and screenName stored by refreshView and on the
 * injected services.
 */
package com.lorletro.android.cfpb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.cfpb.model.RecipientTaxDisclaimer;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.language.service.LanguageService;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class RecipientTaxDisclaimerView extends RelativeLayout implements IRecipientTaxDisclaimerView {

    @Inject
    Provider<AlertEvent.Builder> alertEventBuilderProvider;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    LanguageService languageService;

    /**
     * Starts as an immutable empty map so getScreenEventParameters never returns null before the
     * first refreshView.
     */
    Map<String, String> screenEventParameters = Collections.emptyMap();
    TextView recipientTaxMessageTextView;
    String longMessage;
    String screenName;

    public RecipientTaxDisclaimerView(final Context context) {
        this(context, null);
    }

    public RecipientTaxDisclaimerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecipientTaxDisclaimerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecipientTaxDisclaimerView, 0, 0);
        // Index 0 is the first attribute of the RecipientTaxDisclaimerView styleable; when it is
        // absent, the recipient_tax_disclaimer layout is used, and attachToRoot true adds its
        // views directly under this layout.
        final int layoutResourceId = typedArray.getResourceId(0, R.layout.recipient_tax_disclaimer);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(layoutResourceId, this, true);

        recipientTaxMessageTextView = (TextView) findViewById(R.id.recipient_tax_message);
        // Any replacement layout must contain both the recipient_tax and recipient_tax_message
        // ids, or construction fails on a null view.
        findViewById(R.id.recipient_tax).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                showAlert();
            }
        });

        // Injection is skipped in the layout editor's edit mode, so the injected fields stay null
        // there.
        if (!isInEditMode()) {
            InjectionService.getInstance().inject(this);
        }
    }

    @Override
    public boolean shouldRefreshView() {
        // Asks for a refresh only while the view is visible and the language service flags the
        // current text, which requires injection to have run.
        return getVisibility() == View.VISIBLE
                && languageService.isLanguageChangeText(recipientTaxMessageTextView.getText().toString());
    }

    @Override
    public Map<String, String> getScreenEventParameters() {
        return screenEventParameters;
    }

    @Override
    public void refreshView(RecipientTaxDisclaimer recipientTaxDisclaimer) {
        setVisibility(recipientTaxDisclaimer.getVisibility());
        recipientTaxMessageTextView.setText(recipientTaxDisclaimer.getShortMessage());
        longMessage = recipientTaxDisclaimer.getLongMessage();
        screenName = recipientTaxDisclaimer.getScreenName();
        screenEventParameters = recipientTaxDisclaimer.getScreenEventParameters();
    }

    public void showAlert() {
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.CFPB_DISCLAIMER_DETAIL_ACTION, screenName));
        alertEventBuilderProvider.get().setMessage(longMessage).setCancelable(false)
                .setNeutralButton(R.string.General_okButton).post();
    }
}
