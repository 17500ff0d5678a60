/*
 * Navigation event that builds the log-in fragment and can record analytics first. buildFragment
 * logs a screen action only when both actionEvent and fromScreenEvent are set. It logs the
 * email-confirmation action and a MixPanel track only when fromEmailConfirmation is true, and it
 * logs nothing when hasAnalyticsToSend is false. Instances come either from Dagger, through the
 * no-argument constructor plus field injection, or from Builder, which passes the services in
 * directly. The service fields are transient, so Java serialization skips them and a deserialized
 * copy has them null.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

public class AddLogInFragmentEvent extends GoToFragmentEvent {

    private static final long serialVersionUID = 1L;

    /**
     * The second variant takes no action or screen event. Without both of them, buildFragment
     * skips the screen-action log.
     */
    public static interface Factory {
        AddLogInFragmentEvent create(ActionEvent actionEvent, ScreenEvent fromScreenEvent,
                boolean fromEmailConfirmation, boolean hasAnalyticsToSend);

        AddLogInFragmentEvent create(boolean fromEmailConfirmation, boolean hasAnalyticsToSend);
    }

    @Inject
    transient AnalyticsService analyticsService;

    @Inject
    transient MixPanelService mixPanelService;

    private ActionEvent actionEvent;
    private ScreenEvent fromScreenEvent;
    private boolean fromEmailConfirmation;
    private boolean hasAnalyticsToSend;

    /**
     * Used by the Dagger adapter. No setters exist, so such an instance keeps hasAnalyticsToSend
     * false and fromEmailConfirmation false, logs nothing, and builds a plain log-in fragment.
     */
    public AddLogInFragmentEvent() {

    }

    private AddLogInFragmentEvent(Builder builder) {
        this.analyticsService = builder.analyticsService;
        this.mixPanelService = builder.mixPanelService;
        this.actionEvent = builder.actionEvent;
        this.fromScreenEvent = builder.fromScreenEvent;
        this.fromEmailConfirmation = builder.fromEmailConfirmation;
        this.hasAnalyticsToSend = builder.hasAnalyticsToSend;
    }

    @Override
    public XoomFragment buildFragment() {
        // Example: hasAnalyticsToSend and fromEmailConfirmation are true and actionEvent is null.
        // The screen log is skipped, the email-confirm action and the MixPanel track are recorded,
        // and the fragment gets the flag true.
        if (hasAnalyticsToSend) {
            if (actionEvent != null && fromScreenEvent != null) {
                // When hasAnalyticsToSend is true, analyticsService must be non-null; a Builder
                // given a null service would fail here.
                analyticsService.logScreenActionEvent(actionEvent, fromScreenEvent);
            }
            if (fromEmailConfirmation) {
                analyticsService.logActionEvent(ActionEvent.EMAIL_CONFIRM_ACTION);
                mixPanelService.trackActionWithPage(
                        "Sign Up",
                        "Email Confirm URL",
                        "Log In",
                        MixPanelEvent.AddRecipientCountry.NO);
            }
        }
        // The fragment receives fromEmailConfirmation whether or not any analytics were sent.
        return LogInFragment_.builder().fromEmailConfirmation(fromEmailConfirmation).build();
    }

    @Override
    public XoomFragment buildFragmentAndAddTo(MainActivity mainActivity) {
        XoomFragment loginFragment = buildFragment();
        mainActivity.addFirstLevelFragment(loginFragment);
        return loginFragment;
    }

    /**
     * Both services are required by the constructor. The other values are optional and default to
     * null or false, and each setter returns this so calls can be chained.
     */
    public static class Builder {

        private final AnalyticsService analyticsService;
        private final MixPanelService mixPanelService;
        private ActionEvent actionEvent;
        private ScreenEvent fromScreenEvent;
        private boolean fromEmailConfirmation;
        private boolean hasAnalyticsToSend;

        public Builder(AnalyticsService analyticsService, MixPanelService mixPanelService) {
            this.analyticsService = analyticsService;
            this.mixPanelService = mixPanelService;
        }

        public Builder actionEvent(ActionEvent actionEvent) {
            this.actionEvent = actionEvent;
            return this;
        }

        public Builder fromScreenEvent(ScreenEvent fromScreenEvent) {
            this.fromScreenEvent = fromScreenEvent;
            return this;
        }

        public Builder fromEmailConfirmation(boolean fromEmailConfirmation) {
            this.fromEmailConfirmation = fromEmailConfirmation;
            return this;
        }

        public Builder hasAnalyticsToSend(boolean hasAnalyticsToSend) {
            this.hasAnalyticsToSend = hasAnalyticsToSend;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so the builder can be
         * reused or changed between builds.
         */
        public AddLogInFragmentEvent build() {
            return new AddLogInFragmentEvent(this);
        }

    }

}
