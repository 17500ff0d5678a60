/*
 * Builds a FullUrlServiceImpl over the real string resources and the default shared preferences,
 * then checks which base getFullUrl joins paths onto as the alternate-URL and override preferences
 * change. The same service instance follows each preference change without being rebuilt.
 */
package com.lorletro.android.common.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.lorletro.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mapi URL service picks the QA alternate URL from the preferences only while the override
 * preference is on, the way QAPreferencesActivity sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullUrlServiceImplTest {

    @Test
    public void usesTheAlternateUrlOnlyWhileTheOverrideIsOn() {
        Application application = RuntimeEnvironment.getApplication();
        Resources resources = application.getResources();
        PreferencesServiceImpl preferences = new PreferencesServiceImpl(PreferenceManager.getDefaultSharedPreferences(application));
        FullUrlService mapiUrls = new FullUrlServiceImpl(resources, preferences,
                R.string.mapi_base_url, R.string.mapi_base_url_alt, R.string.mapi_base_url_override);

        String resourceUrl = resources.getString(R.string.mapi_base_url);
        // The expected base gains a trailing slash only when the resource lacks one, so the
        // assertions hold either way.
        String resourceBase = resourceUrl.endsWith("/") ? resourceUrl : resourceUrl + "/";
        assertEquals(resourceBase + "v1/fx", mapiUrls.getFullUrl("v1/fx"));

        // An alternate URL alone changes nothing.
        preferences.putString(resources.getString(R.string.mapi_base_url_alt), "http://qa.example:8443/mapi");
        assertEquals(resourceBase + "v1/fx", mapiUrls.getFullUrl("v1/fx"));

        preferences.putBoolean(resources.getString(R.string.mapi_base_url_override), true);
        // The alternate URL has no trailing slash, yet the expected result has one before the
        // path, so the service supplies the separator.
        assertEquals("http://qa.example:8443/mapi/v1/fx", mapiUrls.getFullUrl("v1/fx"));
        // Extra arguments are joined as a query in the order given: the first after "?", each
        // later one after "&".
        assertEquals("http://qa.example:8443/mapi/v1/fees?changedAfter=2014-01-01&x=1",
                mapiUrls.getFullUrl("v1/fees", "changedAfter=2014-01-01", "x=1"));

        // Turning the override off restores the resource URL even though the alternate URL is
        // still stored.
        preferences.putBoolean(resources.getString(R.string.mapi_base_url_override), false);
        assertEquals(resourceBase + "v1/fx", mapiUrls.getFullUrl("v1/fx"));
    }
}
