/*
 * Logs a user in to the app against a server on localhost and answers the one-time-code prompt
 * with the code that server issued. It then walks the terms flow: the ask dialog, the terms dialog
 * fragment with its two web views, the switch between them and the accept button. Robolectric
 * loads no pages, so the helpers read what was handed to each WebView and fire its client's
 * page-finished callback by hand. The test ends by asking the server, over plain HTTP with the
 * app's own stored session, whether the acceptance was recorded.
 */
package com.lorletro.android.app.fragment;

import static com.lorletro.android.app.AppRun.tap;
import static com.lorletro.android.app.AppRun.waitForDialog;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Terms of service: a user who has not accepted them is asked, views them and accepts them. */
@RunWith(RobolectricTestRunner.class)
public class TermsOfServiceTest {

    /**
     * The account must be one the server reports as not having accepted the terms, or the ask
     * dialog never appears. The login helper also uses it to fetch that account's one-time code.
     */
    private static final String DANIEL = "daniel.reyes@example.com";

    private AppRun app;
    private MainActivity_ activity;

    @After
    public void stop() {
        // Runs after the test even when an assertion fails, so the server and app started in the
        // test are stopped each time.
        app.stop();
    }

    @Test
    public void aUserWhoHasNotAcceptedTheTermsViewsAndAcceptsThem() throws Exception {
        app = AppRun.withServer(0);
        activity = app.launch();
        // Must follow launch, because the helper works on the activity field that launch sets.
        logInWithOneTimeCode(DANIEL, "Manila2015");

        // By now the login helper has already seen the recipients screen, so this dialog is the
        // one shown over it.
        AlertDialog ask = waitForDialog(null);
        assertTrue(AppRun.texts(ask).contains("Our User Agreement has changed. Please review and accept it to keep using your account."));
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE)); // View

        // Picks the terms fragment out of all attached fragments. If it is absent, orElse gives
        // null and the getView call below fails.
        TermsOfServiceDialogFragment terms = (TermsOfServiceDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TermsOfServiceDialogFragment).findFirst().orElse(null);
        View view = terms.getView();
        // The page helper returns an empty string until loadDataWithBaseURL has been called, so
        // the wait keeps polling rather than failing early.
        assertTrue(AppRun.waitFor(() -> page(view, R.id.user_agreement_web_view).contains("<h1>User Agreement</h1>")
                && page(view, R.id.privacy_policy_web_view).contains("<h1>Privacy Policy</h1>")));
        // Robolectric has no web engine: the page finishing is played here, as a WebView would.
        finishPage(view, R.id.user_agreement_web_view);
        finishPage(view, R.id.privacy_policy_web_view);
        // After both pages finish, the user agreement is the one shown first.
        assertTrue(view.findViewById(R.id.user_agreement_web_view).isShown());
        // The privacy button swaps which web view is visible.
        tap(view.findViewById(R.id.privacy_policy_button));
        assertTrue(view.findViewById(R.id.privacy_policy_web_view).isShown());
        assertFalse(view.findViewById(R.id.user_agreement_web_view).isShown());

        tap(view.findViewById(R.id.accept_button));
        // Either state passes, because the fragment may still be mid-removal when the tap returns.
        assertTrue(terms.isRemoving() || !terms.isAdded());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyRecipientsFragment);
        assertFalse(ask.isShowing());

        // The server has the acceptance (PUT v1/users/{id}/tos), as the user's own session reads it.
        String session = PreferenceManager.getDefaultSharedPreferences(activity).getString(AuthorizationServiceImpl.AUTHORIZATION_KEY, "");
        HttpURLConnection me = (HttpURLConnection) new URL("http://localhost:" + app.server.getPort() + "/mapi/v1/users/me").openConnection();
        // The regex keeps only the access_token value from the stored text. For example,
        // {"access_token":"abc","x":1} gives abc. If nothing matches, replaceAll leaves the whole
        // string unchanged.
        me.setRequestProperty("Authorization", "Bearer " + session.replaceAll(".*\"access_token\":\"([^\"]*)\".*", "$1"));
        try (InputStream in = me.getInputStream()) {
            // The match is on exact text, so the server must write the field with no space after
            // the colon.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"termsOfServiceAccepted\":true"));
        }
    }

    private void logInWithOneTimeCode(String email, String password) {
        AppRun.logIn(activity, email, password);
        // After logIn, the newest dialog is the one-time-password prompt.
        AlertDialog prompt = waitForDialog(null);
        ((EditText) prompt.findViewById(R.id.one_time_password_edit_text)).setText(app.server.oneTimeCode(email));
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // Login counts as done only once the recipients screen fills the content area.
        assertTrue(AppRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyRecipientsFragment));
    }

    private static String page(View root, int xoomWebViewId) {
        // Each terms view holds its WebView under the inner web_view_content id.
        WebView web = (WebView) root.findViewById(xoomWebViewId).findViewById(R.id.web_view_content);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static void finishPage(View root, int xoomWebViewId) {
        WebView web = (WebView) root.findViewById(xoomWebViewId).findViewById(R.id.web_view_content);
        // Needs a prior loadDataWithBaseURL and a WebViewClient on the view, otherwise the call
        // throws. The base URL passed is the one last loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // Lets work that the callback posted run before the visibility checks.
        AppRun.settle();
    }
}
