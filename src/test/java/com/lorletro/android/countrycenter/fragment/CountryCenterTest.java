package com.lorletro.android.countrycenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.WelcomeFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The country center, opened by the link /countryPage?countryCode=XX (the welcome screen's country pick is in WelcomeFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class CountryCenterTest {

    /**
     * Each test makes its own AppRun.
     */
    private AppRun app;

    @After
    public void stop() {
        // As an @After method, this runs even when an assertion in the test fails.
        app.stop();
    }

    private static Intent countryPage(String countryCode) {
        // The country code goes into the link unencoded, so pass plain two-letter codes.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("xoom-app://open/countryPage?countryCode=" + countryCode));
    }

    private static Fragment content(MainActivity_ activity) {
        // The fragment in R.id.content is the screen shown now.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void countryPageLinkOpensTheCountryCenterOfItsCountry() throws Exception {
        app = AppRun.withServer(0);
        // The link starts the app: the country center is made before the bundled database is in place, and fills once it is
        MainActivity_ activity = app.launch(countryPage("MX"));
        assertTrue(content(activity) instanceof CountryCenterFragment_);
        assertEquals("Mexico", activity.getSupportActionBar().getTitle());
        assertEquals("Send up to $1,000 for only $2.99", ((TextView) activity.findViewById(R.id.promo_text)).getText().toString());

        // A link while the app runs, after the start's refresh: the server's fees for the Philippines
        // (the bundled database has $2.99 up to $1,000)
        app.controller.newIntent(countryPage("PH"));
        // Lets the new intent's work finish before anything is checked.
        AppRun.settle();
        assertTrue(content(activity) instanceof CountryCenterFragment_);
        assertEquals("Philippines", activity.getSupportActionBar().getTitle());
        // $2,999 can only come from the server, so this shows the start's refresh replaced the
        // bundled fees.
        assertEquals("Send up to $2,999 for only $2.99", ((TextView) activity.findViewById(R.id.promo_text)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.exchange_rate).getVisibility());

        // Back leads to the welcome screen, not to the Mexico country center opened first.
        activity.onBackPressed();
        AppRun.settle();
        assertTrue(content(activity) instanceof WelcomeFragment_);
    }
}
