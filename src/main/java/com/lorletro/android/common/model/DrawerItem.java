/*
 * Each constant describes one navigation menu entry. It pairs a title string resource and an icon
 * drawable resource with the fragment class to open. It may also carry a second fragment class for
 * use after login and an analytics action event. Constants are built through three chained
 * constructors that default the missing parts to null. logEvents reports the selection of an entry
 * to the two analytics services passed in.
 */
package com.lorletro.android.common.model;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.AboutMenuFragment_;
import com.lorletro.android.app.fragment.FeesAndRatesFragment_;
import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.fragment.SettingsMenuFragment_;
import com.lorletro.android.app.fragment.TestbedFragment_;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;
import com.lorletro.android.signup.fragment.SignUpFragment_;
import com.lorletro.android.ui.fragment.XoomFragment;

import org.jetbrains.annotations.Nullable;

public enum DrawerItem {

    /**
     * The arguments are title string, icon drawable and fragment class, then an optional
     * post-login fragment class and an optional action event.
     */
    ABOUT_XOOM  (R.string.Menu_itemAboutXoom, R.drawable.menu_about,
            AboutMenuFragment_.class),
    DEV_TESTBED (R.string.dev_testbed, R.drawable.menu_settings,
            TestbedFragment_.class),
    FEES_AND_RATES  (R.string.Menu_itemFeesAndRates, R.drawable.menu_fees,
            FeesAndRatesFragment_.class),
    LOG_IN  (R.string.Menu_itemLogIn, R.drawable.menu_login,
            LogInFragment_.class, ActionEvent.LOG_IN_BUTTON),
    MY_RECIPIENTS_LOGGED_IN (R.string.RecipientList_screenName, R.drawable.menu_myrecipients,
            MyRecipientsFragment_.class, ActionEvent.GO_TO_MY_RECIPIENTS),
    /**
     * Shares its title and icon with MY_RECIPIENTS_LOGGED_IN, but opens LogInFragment_ first and
     * keeps the recipients fragment as the post-login class. It logs LOG_IN_BUTTON rather than
     * GO_TO_MY_RECIPIENTS.
     */
    MY_RECIPIENTS_NOT_LOGGED_IN (R.string.RecipientList_screenName, R.drawable.menu_myrecipients,
            LogInFragment_.class, MyRecipientsFragment_.class, ActionEvent.LOG_IN_BUTTON),
    SETTINGS (R.string.Menu_itemSettings, R.drawable.menu_settings,
            SettingsMenuFragment_.class),
    SIGN_UP (R.string.Menu_itemSignUp, R.drawable.menu_signup,
            SignUpFragment_.class, ActionEvent.GO_TO_SIGN_UP),
    NEW_RECIPIENT_LOGGED_IN  (R.string.Menu_itemSendToSomeoneNew, R.drawable.menu_send_to_someone_new,
            MobileSiteFragment_.class, ActionEvent.SEND_TO_SOMEONE_NEW_MENU_OPTION),
    /**
     * Like MY_RECIPIENTS_NOT_LOGGED_IN it opens LogInFragment_ first, but it keeps the same action
     * event as its logged-in counterpart.
     */
    NEW_RECIPIENT_NOT_LOGGED_IN  (R.string.Menu_itemSendToSomeoneNew, R.drawable.menu_send_to_someone_new,
            LogInFragment_.class, MobileSiteFragment_.class, ActionEvent.SEND_TO_SOMEONE_NEW_MENU_OPTION);

    private int titleResId;
    private int drawableResId;
    private Class<? extends XoomFragment> fragmentClass;

    /**
     * Set only for the two _NOT_LOGGED_IN constants that pass five arguments; null for every other
     * constant.
     */
    @Nullable
    private Class<? extends XoomFragment> postLoginFragmentClass;

    /**
     * Wrapped in Optional so that logEvents can test for presence. It is absent for ABOUT_XOOM,
     * DEV_TESTBED, FEES_AND_RATES and SETTINGS.
     */
    private Optional<ActionEvent> actionEvent;

    DrawerItem(int titleResId, int drawableResId, Class<? extends XoomFragment> fragmentClass) {
        // A null action event here becomes Optional.absent() at the final assignment in the
        // five-argument constructor.
        this(titleResId, drawableResId, fragmentClass, null);
    }

    DrawerItem(int titleResId, int drawableResId, Class<? extends XoomFragment> fragmentClass, @Nullable ActionEvent actionEvent) {
        // No post-login fragment, so getPostLoginFragmentClass returns null for these constants.
        this(titleResId, drawableResId, fragmentClass, null, actionEvent);
    }

    DrawerItem(int titleResId, int drawableResId, Class<? extends XoomFragment> fragmentClass, @Nullable Class<? extends XoomFragment>postLoginFragmentClass, @Nullable ActionEvent actionEvent) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.fragmentClass = fragmentClass;
        this.postLoginFragmentClass = postLoginFragmentClass;
        // fromNullable turns a null argument into absent, so actionEvent itself is never null.
        this.actionEvent = Optional.fromNullable(actionEvent);
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public Class<? extends XoomFragment> getFragmentClass() {
        return fragmentClass;
    }

    @Nullable
    public Class<? extends XoomFragment> getPostLoginFragmentClass() {
        return postLoginFragmentClass;
    }

    /**
     * The two checks are independent. SIGN_UP carries GO_TO_SIGN_UP, so it sends both an analytics
     * event and a sign-up action. Constants without an action event send nothing.
     */
    public void logEvents(AnalyticsService analyticsService, MixPanelService mixPanelService) {
        if (actionEvent.isPresent()) {
            // Each event is tagged with ScreenEvent.MENU as the screen it came from.
            analyticsService.logEvent(new ScreenAnalyticsEvent(actionEvent.get(), ScreenEvent.MENU));
        }
        if (this == SIGN_UP) {
            mixPanelService.trackSignUpAction("Sign up begin", "Logged Out Menu");
        }
    }
}
