/*
 * Settings menu screen that shows the current user's name, a link to the profile screen and a push
 * notification switch. AndroidAnnotations binds the layout views, and the three services are
 * field-injected. afterViews sets the visibility of the notification row and registers the switch
 * listener, and refreshContent loads the user and the stored switch state. Toggling the switch
 * logs an analytics event and saves the new setting, but only when the new state differs from the
 * stored one.
 */
package com.lorletro.android.settings.view;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.myprofile.MyProfileFragment_;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.notifications.service.NotificationsService;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;

@EViewGroup(R.layout.setting_menu_fragment)
public class SettingsMenuView extends RelativeLayout implements ContentView, CompoundButton.OnCheckedChangeListener {

    @ViewById(R.id.settings_notifications)
    RelativeLayout notificationsSettings;

    @ViewById(R.id.settings_notification_bottom_line)
    View notificationsSettingsBottomLine;

    @ViewById(R.id.notification_switch)
    CompoundButton notificationSwitch;

    @ViewById(R.id.user_name)
    TextView userName;

    @Inject
    NotificationsService notificationsService;

    @Inject
    PeopleServiceImpl peopleService;

    @Inject
    AnalyticsService analyticsService;

    public SettingsMenuView(Context context) {
        super(context);
    }

    @AfterViews
    void afterViews() {
        boolean visible = AppUtil.isPushEnabled();
        // When push is disabled, both the row and its divider are hidden, but the switch listener
        // is still registered.
        notificationsSettings.setVisibility(AppUtil.visibleOrInvisible(visible));
        notificationsSettingsBottomLine.setVisibility(AppUtil.visibleOrInvisible(visible));
        // Because the listener is registered here, the later setChecked call in refreshContent can
        // fire onCheckedChanged; that is why onCheckedChanged compares against the stored value.
        notificationSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean handlesEvents() {
        return false;
    }

    @Override
    public void afterInjection() {

    }

    @Override
    public void refreshContent() {
        // This needs peopleService to be injected and a current user to exist. The displayed name
        // comes from the user's default sender profile.
        User user = peopleService.getCurrentUser();
        notificationSwitch.setChecked(notificationsService.getNotificationsEnabled(user.getId()));
        userName.setText(user.getDefaultSenderProfile().getFullName());
    }

    @Click(R.id.settings_my_profile)
    public void myProfileButton() {
        // Navigation happens by posting an event, so whatever receives AddFragmentEvent performs
        // the actual fragment change.
        new AddFragmentEvent(MyProfileFragment_.builder().build(), true, true, false).post();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        User currentUser = peopleService.getCurrentUser();
        // This comparison stops refresh-driven changes from counting as user toggles. For example,
        // if the switch is unchecked and the stored value is true, refreshContent's
        // setChecked(true) fires this method with true; the value equals the stored one, so
        // nothing is logged or saved.
        if (isChecked != notificationsService.getNotificationsEnabled(currentUser.getId())) {
            ActionEvent event = isChecked ? ActionEvent.NOTIFICATION_ENABLE : ActionEvent.NOTIFICATION_DISABLE;
            // The analytics event is logged before the setting is changed.
            analyticsService.logEvent(new ScreenAnalyticsEvent(event));
            notificationsService.enableNotifications(isChecked, currentUser.getId());
        }
    }
}
