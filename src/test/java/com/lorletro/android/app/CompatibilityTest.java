package com.lorletro.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The server's compatibility verdict, a database that can't be set up, and the store the app sends the user to. */
@RunWith(RobolectricTestRunner.class)
public class CompatibilityTest {

    /**
     * Must match the app's package, since both store URLs are built from it.
     */
    private static final String PACKAGE = "com.lorletro.android.app";

    private AppRun app;

    @After
    public void stop() {
        // Stops whichever AppRun the test last assigned.
        app.stop();
    }

    @Test
    public void anIncompatibleVersionIsBlockedAndItsButtonOpensTheStore() throws Exception {
        // The server now asks for version 2.0 at least; this app is 1.0.
        app = AppRun.withServer(new StubServer(0, seedWithMinimumVersion("2.0")));
        app.launch();
        // The block shows during launch with no tap, so the latest dialog is the one to check.
        assertBlocksAndOpensTheStore(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The "Update Required" dialog: its texts, not cancelable, and its button opens the app's page in the store. */
    private static void assertBlocksAndOpensTheStore(AlertDialog dialog) {
        assertTrue(dialog.isShowing());
        assertTrue(AppRun.texts(dialog).contains("Update Required"));
        assertTrue(AppRun.texts(dialog).contains("This version of the app is no longer supported. Please update to the latest version to keep sending money."));
        // Not cancelable, so back cannot dismiss the block.
        assertFalse(shadowOf(dialog).isCancelable());

        // With an app for "market" installed, the intent resolves to the store app rather than a
        // web page.
        AppRun.installApp(Intent.ACTION_VIEW, "market");
        // In this dialog the store button is the negative one; the database dialog uses the
        // positive one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.settle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());
    }

    @Test
    public void aCompatibleVersionIsNotBlockedAndAnIncompatibleOneLogsTheUserOut() throws Exception {
        app = AppRun.withServer(new StubServer(0, seedWithMinimumVersion("1.0")));
        app.launch();
        // No dialog of any kind was shown: 1.0 meets a minimum of 1.0.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Stopped first so the second run gets a fresh EventBus and its own server.
        app.stop();

        app = AppRun.withServer(new StubServer(0, seedWithMinimumVersion("1.1")));
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        // The version check, seen after log-in, logs the user out back to the log-in form.
        assertTrue(activity.getActiveFragment() instanceof LogInFragment_);
        assertFalse(activity.isDbReadyAndUserAuthenticated());
        // A request the log-out cuts off may open "Enter Your Password" on top of the block.
        assertBlocksAndOpensTheStore((AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && AppRun.texts(dialog).contains("Update Required")).findFirst().orElseThrow());
    }

    @Test
    public void aDatabaseThatCannotBeCopiedTwiceAsksToReinstallFromTheStore() throws Exception {
        // Something that is not a database (a folder with a file in it) sits where the database must go.
        File blocker = RuntimeEnvironment.getApplication().getDatabasePath("XoomApp.db");
        // mkdirs returns false if the path already exists, so this also shows no database was
        // there before.
        assertTrue(blocker.mkdirs());
        assertTrue(new File(blocker, "in-the-way").createNewFile());
        app = AppRun.withServer(0);
        app.launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(dialog).contains("Installation Problem"));
        assertTrue(AppRun.texts(dialog).contains("The app's data could not be set up on this device. Please reinstall the app from the store."));

        // Installed from the Amazon Appstore, with no store app: its web page opens in the browser.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName(PACKAGE, "com.amazon.venezia");
        // Only a browser is installed, with no store app, so the http page is expected.
        AppRun.installApp(Intent.ACTION_VIEW, "http");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE, store.getDataString());
    }

    /** A copy of the stand-in server's seed with another minimum app version. */
    private static File seedWithMinimumVersion(String version) throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        // Example: "minimumAppVersion": "1.0" becomes "minimumAppVersion": "2.0". The assert below
        // fails if the seed's spacing differs and nothing was replaced.
        String changed = seed.replaceFirst("\"minimumAppVersion\": \"[^\"]*\"", "\"minimumAppVersion\": \"" + version + "\"");
        assertTrue(changed.contains("\"minimumAppVersion\": \"" + version + "\""));
        File file = File.createTempFile("seed", ".json");
        // The copy is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), changed.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
