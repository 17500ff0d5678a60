/*
 * Login screen that, once a user session exists, sends the user either to a transfer's status
 * screen or to a post-login fragment. onResume shows a one-time email-confirmation toast, and if
 * the user is already authenticated it posts the injected NewUserSessionEvent. The
 * NewUserSessionEvent handler then picks the destination. The pause time in goesToBackgroundAt
 * decides whether the status screen is still in time, and the drawer selection decides which
 * fragment follows login.
 */
package com.lorletro.android.app.fragment;

import android.view.inputmethod.InputMethodManager;

import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.InstanceState;
import com.googlecode.androidannotations.annotations.SystemService;
import com.googlecode.androidannotations.annotations.UiThread;
import com.lorletro.android.alert.event.DismissAlertEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.common.util.TimeUtil;
import com.lorletro.android.login.event.NewUserSessionEvent;
import com.lorletro.android.login.module.LogInFragmentModule;
import com.lorletro.android.login.view.LogInView;
import com.lorletro.android.login.view.LogInView_;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.ShowStatusScreenEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.ContentView;

import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

@EFragment
public class LogInFragment extends QuickStartFragment {
    /**
     * Minutes after the recorded pause within which a session for a transferId still opens that
     * transfer's status screen.
     */
    private static final int DURATION_THRESHOLD_IN_MINUTES = 15;

    @Inject
    AuthenticationServiceImpl authenticationService;
    @Inject
    ToastService toastService;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    MixPanelService mixPanelService;
    @Inject
    NewUserSessionEvent newUserSessionEvent;
    @Inject
    FragmentBuilder fragmentBuilder;
    @SystemService
    InputMethodManager imm;

    @FragmentArg
    String transferId = null;
    @FragmentArg
    boolean fromEmailConfirmation = false;
    /**
     * Kept across recreation, so after a restore it is false and the toast does not reappear, even
     * though fromEmailConfirmation is read again from the arguments.
     */
    @InstanceState
    boolean newInstance = true;
    @InstanceState
    long goesToBackgroundAt = 0;

    private LogInView logInView;
    @Nullable
    private Class<? extends XoomFragment> postLoginFragmentClass;

    @Override
    public String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.LOG_IN;
    }

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new LogInFragmentModule();
    }

    @Override
    protected ContentView doCreateContentView() {
        logInView = LogInView_.build(getActivity());
        return logInView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newInstance && fromEmailConfirmation) {
            fromEmailConfirmation = false;
            toastService.showToastMessage(R.string.ConfirmEmail_emailConfirmed);
        }
        newInstance = false;
        // An already authenticated user skips the form: posting the session event here lets the
        // NewUserSessionEvent handler choose where to go.
        if (authenticationService.isCurrentUserAuthenticated()) {
            newUserSessionEvent.post();
        }
    }

    @Override
    public void onPause() {
        // The password field is cleared on every pause while the view exists, so it is not kept
        // while the screen is hidden.
        if (isContentViewCreated()) {
            logInView.clearPasswordEditText();
        }
        super.onPause();
        rememberTheTimeIfNeeded();
    }

    protected void rememberTheTimeIfNeeded() {
        // Only the first pause is recorded, and later pauses leave it alone until the session
        // handler resets it to 0. Example: paused at minute 0, paused again at minute 5, session
        // at minute 12; the 15-minute check measures from minute 0.
        if (transferId != null && goesToBackgroundAt == 0) {
            goesToBackgroundAt = new Date().getTime();
            logService.debug("going to background at " + goesToBackgroundAt + " in milliSec");
        }
    }

    @UiThread
    void dismissOTPDialog() {
        new DismissAlertEvent().post();
    }

    @Override
    public boolean isNewSelection(Class<? extends XoomFragment> newlySelectedFragment, DrawerItem selectedItem) {
        // Reselecting the logged-out recipients item or the log-in item does not count as a new
        // selection while this screen shows; any other item does.
        return selectedItem != DrawerItem.MY_RECIPIENTS_NOT_LOGGED_IN && selectedItem != DrawerItem.LOG_IN;
    }

    @Override
    public void onDrawerSelected(DrawerItem selectedItem) {
        super.onDrawerSelected(selectedItem);
        postLoginFragmentClass = selectedItem.getPostLoginFragmentClass();
    }

    public void onEventMainThread(NewUserSessionEvent event) {
        if (transferId != null && isWithinPushNotificationTimeThreshold()) {
            goToStatusFragment();
        } else {
            goToPostLoginFragment();
        }
        // Reset after either route so that the next pause records a fresh time.
        goesToBackgroundAt = 0;
    }

    private boolean isWithinPushNotificationTimeThreshold() {
        return TimeUtil.timeElapsedShorterThanThreshold(goesToBackgroundAt, DURATION_THRESHOLD_IN_MINUTES);
    }

    private void goToStatusFragment() {
        logService.debug("Login: Going to StatusFragment.");
        new ShowStatusScreenEvent(transferId).post();
    }

    private void goToPostLoginFragment() {
        // No drawer selection, or an item without a post-login class, falls back to
        // MyRecipientsFragment.
        if (postLoginFragmentClass == null) {
            postLoginFragmentClass = MyRecipientsFragment.class;
        }
        final XoomFragment fragment = fragmentBuilder.build(postLoginFragmentClass);
        // FragmentBuilder returns null for classes it does not list, so only those five can be
        // post-login targets.
        Assertions.assertState(fragment != null, "Login: Unable to instantiate: %s", postLoginFragmentClass.getSimpleName());
        logService.debug("Login: Going to: %s", postLoginFragmentClass.getSimpleName());
        new AddFragmentEvent(fragment, false, false, false).post();
    }
}
