package com.lorletro.android.payment.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.AnalyticsScreen;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.ui.fragment.XoomDialogFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * Dialog that explains the fields of a payment form (card or bank account). Subclasses only name
 * the layout, which must hold a close_button. The arguments say which screen this is and what to
 * log when it closes, so FragmentBuilder.buildPaymentInfoDialog sets all four.
 */
@EFragment
public abstract class PaymentInfoFragment extends XoomDialogFragment implements AnalyticsScreen {

    @Inject
    AnalyticsService analyticsService;
    @Inject
    MixPanelService mixPanelService;

    @FragmentArg
    String mixPanelAction;
    @FragmentArg
    String mixPanelPage;
    /**
     * Logged when the dialog is closed, by its button or by back.
     */
    @FragmentArg
    ActionEvent actionEvent;
    @FragmentArg
    ScreenEvent screenEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not built through the injector, so the dialog injects itself before anything logs.
        InjectionService.getInstance().inject(this);
        // Must be set before the dialog is created; the theme value 0 keeps the default theme for
        // this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog logs the screen again.
        analyticsService.logScreen(this);
    }

    @Click(R.id.close_button)
    void closeButtonClicked() {
        logClose();
        // dismiss() does not pass through onCancel, so a button close is logged once, not twice.
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back or a touch outside closes the dialog without the button; it is logged the same way.
        super.onCancel(dialog);
        logClose();
    }

    private void logClose() {
        if (actionEvent != null) {
            analyticsService.logActionEvent(actionEvent);
        }
        // Both values are needed. With either one missing, only the action event is logged, and
        // only if it was set.
        if (mixPanelAction != null && mixPanelPage != null) {
            mixPanelService.trackActionWithPage("Payment", mixPanelAction, mixPanelPage, MixPanelEvent.AddRecipientCountry.NO);
        }
    }

    @Override
    public Optional<ScreenEvent> getOptionalScreenEvent() {
        // Absent when no screenEvent argument was given.
        return Optional.fromNullable(screenEvent);
    }

    @Override
    public Map<String, String> getScreenEventParameters() {
        // An immutable empty map; callers cannot add parameters to it.
        return Collections.emptyMap();
    }
}
