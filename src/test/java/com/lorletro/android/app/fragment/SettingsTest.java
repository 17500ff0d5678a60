/*
 * Checks the settings screen and my profile under Robolectric, reaching both from the drawer of a
 * logged-in session that each test starts and that stop() ends afterwards. The notification test
 * reads the push state from PushClient.shared() after every switch change, and also checks that
 * the choice is still set when the settings screen is opened again. The profile test edits the
 * user object the activity keeps, found by reflection through currentUser, so that details shown
 * from the server can be told apart from stale details kept on the device.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.myprofile.MyProfileFragment_;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.stub.push.PushClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** Settings (transfer notifications on and off) and my profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theSwitchTurnsTransferNotificationsOffAndOn() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");

        // Navigates through the drawer, as a user would.
        app.pickFromDrawer(DrawerItem.SETTINGS);
        assertTrue(activity.getActiveFragment() instanceof SettingsMenuFragment_);
        assertTrue(app.texts().contains("Maria Lopez"));
        assertTrue(app.texts().contains("Transfer notifications"));
        CompoundButton notifications = (CompoundButton) activity.findViewById(R.id.notification_switch);
        // Notifications start switched on for this account.
        assertTrue(notifications.isChecked());

        notifications.performClick();
        AppRun.settle();
        // Turning the switch off changes the push client's state too, not only the switch on
        // screen.
        assertFalse(PushClient.shared().isPushEnabled());

        // The choice stays when the user comes back to the settings.
        app.pickFromDrawer(DrawerItem.MY_RECIPIENTS_LOGGED_IN);
        // Leaving and coming back rebuilds the settings screen, so the switch is looked up again
        // and must show the stored choice.
        app.pickFromDrawer(DrawerItem.SETTINGS);
        notifications = (CompoundButton) activity.findViewById(R.id.notification_switch);
        assertFalse(notifications.isChecked());

        notifications.performClick();
        AppRun.settle();
        // Switching back on turns push on again in the client.
        assertTrue(PushClient.shared().isPushEnabled());
    }

    @Test
    public void myProfileShowsTheUsersDetailsRefreshedFromTheServer() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        app.pickFromDrawer(DrawerItem.SETTINGS);
        // The details kept on the device are out of date, as if they had been changed elsewhere since the last refresh.
        User kept = currentUser(activity);
        // The kept user object is changed in place, so the stale email and phone are what the
        // device would show without a refresh.
        kept.setPrimaryEmailAddress("maria.old@example.com");
        kept.getDefaultSenderProfile().setPhoneNumber("2125550199");

        activity.findViewById(R.id.settings_my_profile).performClick();
        // Waits for the server's email to replace the stale one, which shows that opening the
        // profile fetches the user from the server.
        assertTrue(AppRun.waitFor(() -> app.texts().contains("maria.lopez@example.com")));

        assertTrue(activity.getActiveFragment() instanceof MyProfileFragment_);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Maria Lopez", "maria.lopez@example.com", "(415) 555-0100")));
        // The address is matched by its start only, because the full line goes on past the city.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("100 Market St San Francisco")));
        assertFalse(shown.contains("maria.old@example.com"));
    }

    private static User currentUser(MainActivity activity) throws Exception {
        // peopleService is a private field of MainActivity, so it is read by reflection; renaming
        // it there breaks this test when it runs, not when it compiles.
        Field field = MainActivity.class.getDeclaredField("peopleService");
        field.setAccessible(true);
        // The cast expects the activity's service to be PeopleServiceImpl; the test then edits the
        // returned User directly.
        return ((PeopleServiceImpl) field.get(activity)).getCurrentUser();
    }
}
