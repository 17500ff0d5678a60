/*
 * Starts the app logged out and checks each of the welcome screen's three entry points from a
 * fresh start. restart destroys the activity through its controller and launches a new one, so
 * every action begins on the welcome screen. The country pick then shows the server's countries
 * and rate, and back leads to the welcome screen again.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.countrycenter.fragment.CountryCenterFragment_;
import com.lorletro.android.signup.fragment.SignUpFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The welcome screen, the first screen when logged out. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    private static Fragment content(MainActivity_ activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Starts the app again from the launcher, as a person who left it does. */
    private MainActivity_ restart() {
        // The lifecycle is ended in pause, stop, destroy order before a new activity is launched.
        app.controller.pause().stop().destroy();
        return app.launch();
    }

    @Test
    public void signUpLogInAndTheCountryPickOpenTheirScreens() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        assertTrue(app.texts().contains("Where do you want to send money?"));

        activity.findViewById(R.id.sign_up_button).performClick();
        // Lets the fragment transaction from the click run before the content area is checked.
        AppRun.settle();
        assertTrue(content(activity) instanceof SignUpFragment_);

        activity = restart();
        activity.findViewById(R.id.log_in_button).performClick();
        AppRun.settle();
        assertTrue(content(activity) instanceof LogInFragment_);

        activity = restart();
        activity.findViewById(R.id.wl_select_country).performClick();
        AppRun.settle();
        // The picker is taken as the most recently shown alert dialog.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The countries the server offers: the refresh dropped the bundled database's others
        List<String> countries = new ArrayList<>();
        // Labels come from each adapter item's toString, in adapter order, so the list is compared
        // with its order.
        for (int i = 0; i < picker.getListView().getAdapter().getCount(); i++) {
            countries.add(picker.getListView().getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("India", "Mexico", "Philippines"), countries);
        // Item 0 is India, the first of the three listed.
        shadowOf(picker).clickOnItem(0);
        AppRun.settle();

        assertTrue(content(activity) instanceof CountryCenterFragment_);
        assertEquals("India", activity.getSupportActionBar().getTitle());
        // India's promotion is today's rate: the server's (the bundled database has 83.1000)
        assertTrue(app.screenText(), app.screenText().contains("Today's exchange rate\n1\nUSD\n=\n83.1500\nINR"));
        activity.onBackPressed();
        AppRun.settle();
        // Back from the country screen must land on the welcome screen, not close the app.
        assertTrue(content(activity) instanceof WelcomeFragment_);
    }
}
