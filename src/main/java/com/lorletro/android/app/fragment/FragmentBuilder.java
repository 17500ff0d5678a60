/*
 * Singleton factory that turns a fragment class, or a few arguments, into a ready fragment
 * instance through the matching builder. build maps a requested class to one of five fragment
 * types. buildPaymentInfoDialog picks a card or account dialog by screen event, and
 * buildConfirmation forwards its arguments to the confirmation fragment builder.
 */
package com.lorletro.android.app.fragment;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.confirmation.fragment.ConfirmationFragment_;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;
import com.lorletro.android.payment.fragment.AccountInfoFragment_;
import com.lorletro.android.payment.fragment.CardInfoFragment_;
import com.lorletro.android.signup.fragment.SignUpFragment_;
import com.lorletro.android.ui.fragment.XoomDialogFragment;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FragmentBuilder {

    @Inject
    public FragmentBuilder() {
    }

    /**
     * A branch matches when fragmentClass is the listed class or a supertype of it, checked from
     * top to bottom, so a class shared by several entries gets the first one. LogInFragment.class
     * passes the LogInFragment_ check because LogInFragment_ extends it. Any other class returns
     * null, and D is an unchecked cast, so a wrong D fails only where the caller assigns it.
     */
    public <D extends XoomFragment, T> D build(final Class<T> fragmentClass) {
        if (fragmentClass.isAssignableFrom(MyRecipientsFragment_.class)) {
            return (D) MyRecipientsFragment_.builder().build();
        } else if (fragmentClass.isAssignableFrom(LogInFragment_.class)) {
            return (D) LogInFragment_.builder().build();
        } else if (fragmentClass.isAssignableFrom(WelcomeFragment_.class)) {
            return (D) WelcomeFragment_.builder().build();
        } else if (fragmentClass.isAssignableFrom(SignUpFragment_.class)) {
            return (D) SignUpFragment_.builder().build();
        } else if (fragmentClass.isAssignableFrom(MobileSiteFragment_.class)) {
            return (D) MobileSiteFragment_.builder().build();
        }
        return null;
    }

    public XoomDialogFragment buildPaymentInfoDialog(String mixPanelAction, String mixPanelPage, ActionEvent actionEvent, ScreenEvent screenEvent) {
        XoomDialogFragment dialogFragment;
        // Only CARD_INFO and ACCOUNT_INFO produce a dialog; any other value yields null, and a
        // null screenEvent throws NullPointerException from the switch.
        switch (screenEvent) {
            case CARD_INFO:
                dialogFragment =  CardInfoFragment_.builder().mixPanelAction(mixPanelAction).mixPanelPage(mixPanelPage).actionEvent(actionEvent).screenEvent(screenEvent).build();
                break;
            case ACCOUNT_INFO:
                dialogFragment = AccountInfoFragment_.builder().mixPanelAction(mixPanelAction).mixPanelPage(mixPanelPage).actionEvent(actionEvent).screenEvent(screenEvent).build();
                break;
            default:
                dialogFragment = null;
        }
        return dialogFragment;
    }

    public XoomFragment buildConfirmation(String userId, String recipientId, boolean fromMobileSite, MixPanelFlowType flowType) {
        return ConfirmationFragment_.builder().userId(userId).recipientId(recipientId).fromMobileSite(fromMobileSite).flowType(flowType).build();
    }
}
