/*
 * Checks the about section reached from the drawer: the menu with its version text, the user
 * agreement, privacy policy and user rights pages fetched from the server, and the bundled
 * libraries page. Each legal page hands its HTML to a WebView, and the tests read that HTML from
 * the shadow rather than from rendered pages. Because the shadow does not report page loads, the
 * tests call the screen's WebViewClient themselves to finish a page or follow an in-page link. The
 * second test stops the server to reach the retry state, then starts a second server on the same
 * port and retries.
 */
package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about menu, the legal pages from the server and the libraries page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private AppRun app;
    /**
     * Only the retry test creates this, so stop() checks for null before stopping it.
     */
    private StubServer secondServer;

    @After
    public void stop() {
        app.stop();
        if (secondServer != null) {
            secondServer.stop();
        }
    }

    @Test
    public void aboutMenuOpensTheLegalPagesFromTheServerAndTheLibraries() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();

        app.pickFromDrawer(DrawerItem.ABOUT_XOOM);
        assertTrue(activity.getActiveFragment() instanceof AboutMenuFragment_);
        // The version text is part of the about menu itself, so it is checked before any page is
        // opened.
        assertTrue(app.texts().contains("Version 1.0 [1]"));

        activity.findViewById(R.id.about_user_agreement).performClick();
        AppRun.settle();
        assertTrue(activity.getActiveFragment() instanceof UserAgreementFragment_);
        // The user agreement HTML comes from the server and is handed to the web view through
        // loadDataWithBaseURL.
        assertTrue(page(activity).contains("<h1>User Agreement</h1>"));
        // The page engine reports the page done: the spinner goes and no retry is offered.
        WebView web = webView(activity);
        // The test calls onPageFinished itself with an asset base URL, since that call is what
        // hides the spinner and the retry button.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/");
        assertFalse(app.texts().contains("Loading…"));
        assertEquals(View.INVISIBLE, activity.getActiveFragment().getView().findViewById(R.id.retry_button).getVisibility());

        // The Privacy Policy link inside the page is the app's own: it opens the privacy policy screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xoom-app:/privacy-policy"));
        // A true result means the app handled the link itself, and settling lets the privacy
        // policy screen replace the agreement.
        AppRun.settle();
        assertTrue(activity.getActiveFragment() instanceof PrivacyPolicyFragment_);
        assertTrue(page(activity).contains("<h1>Privacy Policy</h1>"));

        // Two back presses leave the privacy policy and then the user agreement, returning to the
        // about menu.
        activity.onBackPressed();
        activity.onBackPressed();
        AppRun.settle();
        assertTrue(activity.getActiveFragment() instanceof AboutMenuFragment_);
        activity.findViewById(R.id.about_user_rights).performClick();
        AppRun.settle();
        assertTrue(activity.getActiveFragment() instanceof UserRightsFragment_);
        assertTrue(page(activity).contains("You have the right to cancel a remittance transfer"));

        activity.onBackPressed();
        AppRun.settle();
        activity.findViewById(R.id.about_libraries).performClick();
        AppRun.settle();
        assertTrue(activity.getActiveFragment() instanceof LibrariesFragment_);
        // The libraries page uses a different web view id from the legal pages.
        WebView libraries = (WebView) activity.getActiveFragment().getView().findViewById(R.id.web_view);
        // The libraries page is loaded with loadData, not loadDataWithBaseURL, so it is read
        // through getLastLoadData.
        assertTrue(shadowOf(libraries).getLastLoadData().data.contains("<h1>Open Source Libraries</h1>"));
    }

    @Test
    public void aPageThatCannotBeLoadedOffersRetry() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        app.pickFromDrawer(DrawerItem.ABOUT_XOOM);
        // The port is saved before stopping so the second server can listen where the app already
        // sends its requests.
        int port = app.server.getPort();
        app.server.stop();

        activity.findViewById(R.id.about_privacy_policy).performClick();
        AppRun.settle();
        // With no server answering, the screen shows the failure text and a visible retry button.
        assertTrue(app.texts().contains("This page could not be loaded"));
        View retry = activity.getActiveFragment().getView().findViewById(R.id.retry_button);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // A new server on the same port answers the retry without changing the app's settings.
        secondServer = new StubServer(port);
        secondServer.start();
        retry.performClick();
        AppRun.settle();
        assertTrue(page(activity).contains("<h1>Privacy Policy</h1>"));
        WebView web = webView(activity);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/");
        assertFalse(app.texts().contains("This page could not be loaded"));
        // The retry button was looked up before the retry, so this checks that the same view is
        // hidden after the page finishes.
        assertEquals(View.INVISIBLE, retry.getVisibility());
    }

    private static WebView webView(MainActivity_ activity) {
        // Legal pages show their HTML in R.id.web_view_content.
        return (WebView) activity.getActiveFragment().getView().findViewById(R.id.web_view_content);
    }

    /** The HTML the screen's web view was given to show. */
    private static String page(MainActivity_ activity) {
        // The data of the last loadDataWithBaseURL call, which is where the legal screens put
        // their page.
        return shadowOf(webView(activity)).getLastLoadDataWithBaseURL().data;
    }
}
