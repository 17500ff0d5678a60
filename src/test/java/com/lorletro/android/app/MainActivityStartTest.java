/*
 * Launches MainActivity_ from the launcher intent with no session and checks that the welcome
 * screen, with its Log In and Sign Up texts, fills the content container.
 */
package com.lorletro.android.app;

import static org.junit.Assert.assertTrue;

import com.lorletro.android.app.fragment.WelcomeFragment_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Set by the test and stopped in stop(), which JUnit runs after the test whether it passed or
     * failed.
     */
    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void launcherIntentOpensTheWelcomeScreenWhenLoggedOut() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();

        // The fragment in R.id.content is the screen the user sees, so this is how the test
        // confirms the first screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WelcomeFragment_);
        assertTrue(app.texts().contains("Log In"));
        assertTrue(app.texts().contains("Sign Up"));
    }
}
