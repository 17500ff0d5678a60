package com.lorletro.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test support: starts the stand-in server, points the app at it through its own QA override preferences, starts
 * MainActivity_ from the launcher intent and lets its main looper and background work run.
 */
public final class AppRun {
    /**
     * BASES and PATHS pair by index, so keep them the same length and order. Each base gets its
     * own path on the one server; usablenet maps to "m/".
     */
    private static final String[] BASES = {"mapi", "auth", "website", "walmart", "usablenet"};
    private static final String[] PATHS = {"mapi/", "auth/", "website/", "walmart/", "m/"};

    public final StubServer server;
    public ActivityController<MainActivity_> controller;

    private AppRun(StubServer server) {
        this.server = server;
    }

    /** Starts the server on the given port (0: a free one) and points the app's base URLs at it. */
    public static AppRun withServer(int port) throws IOException {
        return withServer(new StubServer(port));
    }

    /** Starts the given server (e.g. one made from another seed file) and points the app's base URLs at it. */
    public static AppRun withServer(StubServer server) throws IOException {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (int i = 0; i < BASES.length; i++) {
            // Keys are looked up by name, so each base needs strings named
            // <base>_base_url_override and <base>_base_url_alt. A missing one gives id 0, and
            // getString then throws.
            int override = context.getResources().getIdentifier(BASES[i] + "_base_url_override", "string", context.getPackageName());
            int alt = context.getResources().getIdentifier(BASES[i] + "_base_url_alt", "string", context.getPackageName());
            prefs.putBoolean(context.getString(override), true);
            prefs.putString(context.getString(alt), "http://localhost:" + server.getPort() + "/" + PATHS[i]);
        }
        // commit writes synchronously, so the overrides are in place before the activity reads
        // them.
        prefs.commit();
        // A second run in one test (after stop()): screens' graphs ask EventBus.getDefault() anew; keep the app's bus.
        setDefaultBus(com.lorletro.android.common.event.Event.bus);
        return new AppRun(server);
    }

    /** Starts MainActivity_ as the launcher does and waits for its first screen to settle. */
    public MainActivity_ launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public MainActivity_ launch(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity_.class);
        // setup() takes the activity through create, start and resume to visible.
        controller = Robolectric.buildActivity(MainActivity_.class, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until it has stayed idle for a while, so background work and its results land. */
    public static void settle() {
        // Returns once the looper has done no work for 700 ms, or after 20 s at most. A call
        // therefore takes at least 700 ms.
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            // Every pass that finds work restarts the 700 ms quiet window.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            // The pause gives background threads time to post their results to the looper.
            sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; false when it never did within the time. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // Settles again, so work started by the change the condition saw also lands.
                settle();
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** The texts a person sees on the activity's window, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), texts);
        return texts;
    }

    public String screenText() {
        return String.join("\n", texts());
    }

    private static void collect(View view, List<String> texts) {
        // Any view that is not VISIBLE, INVISIBLE included, skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out. Buttons and EditTexts are TextViews, so their texts count.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE)). */
    public void screenshot(File file) throws IOException {
        View root = controller.get().getWindow().getDecorView();
        // The window must already be laid out. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Closes the activity and the server, and has the next test's app make a new EventBus.getDefault(): the shared bus
     * keeps this test's subscribers, and a main-thread event still queued now would leave its poster waiting for a
     * message Robolectric drops with this test's looper, so no later test's app would get main-thread events.
     */
    public void stop() {
        if (controller != null) {
            // Lifecycle calls go in the order a device makes them.
            controller.pause().stop().destroy();
        }
        server.stop();
        // Clears the static default bus, so the next withServer or test starts without this run's
        // subscribers.
        setDefaultBus(null);
    }

    /** Sets the bus EventBus.getDefault() returns; null: a new one at the next call. */
    private static void setDefaultBus(de.greenrobot.event.EventBus bus) {
        try {
            // defaultInstance is EventBus's static field behind getDefault(). If it is not found,
            // the test fails with an AssertionError.
            java.lang.reflect.Field field = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, bus);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it. The waiting loop carries
            // on.
            Thread.currentThread().interrupt();
        }
    }

    /** Logs in through the app's own authentication service (with the code the server texts, when it asks for one), then starts the app again as that logged-in user. */
    public MainActivity_ launchLoggedIn(String email, String password) {
        MainActivity_ first = launch();
        try {
            first.authenticationService.authenticateUser(email, password);
        } catch (com.lorletro.android.auth.service.OneTimePasscodeException e) {
            // The server asked for a texted code. The code is fetched from the stub server for
            // that e-mail.
            first.authenticationService.authenticateWithOneTimePassword(server.oneTimeCode(email));
        }
        settle();
        // The first activity is closed so only one MainActivity_ runs. launch() then replaces
        // controller with one built in the logged-in state.
        controller.pause().stop().destroy();
        return launch();
    }

    /** Moves the main looper's clock on, so delayed work (e.g. QuickStartFragment's content view) runs, then settles. */
    public static void runDelayed(long millis) {
        // idleFor moves the looper's clock forward; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** The texts a person sees on a dialog's window, in layout order. */
    public static List<String> texts(android.app.Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Puts an app on the device that answers the action for the URI scheme (a browser for "http", a dialer for "tel"...). */
    public static void installApp(String action, String scheme) {
        // The package name is made up per scheme. addActivityIfNotPresent lets repeated calls for
        // one scheme pass.
        android.content.ComponentName app = new android.content.ComponentName("com.example." + scheme, "com.example." + scheme + ".Main");
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        // Implicit startActivity intents only match filters with CATEGORY_DEFAULT. BROWSABLE also
        // lets link-style intents match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Opens the drawer, picks the item and lets the drawer slide shut frame by frame, as a device draws it, then settles. */
    public void pickFromDrawer(com.lorletro.android.common.model.DrawerItem item) {
        android.support.v4.widget.DrawerLayout layout = (android.support.v4.widget.DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
        android.widget.ListView drawer = (android.widget.ListView) controller.get().findViewById(R.id.left_drawer);
        layout.openDrawer(drawer);
        slide(layout);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // Compared by identity, so the item must be the same object the adapter holds.
            if (drawer.getAdapter().getItem(i) == item) {
                // The view argument is null; both position and id are i.
                drawer.performItemClick(null, i, i);
                slide(layout);
                settle();
                return;
            }
        }
        throw new AssertionError("No drawer item " + item);
    }

    private static void slide(android.support.v4.widget.DrawerLayout layout) {
        // 60 frames of 16 ms is about 0.96 s of animation, each followed by computeScroll as a
        // device's draw pass would do.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            layout.computeScroll();
        }
    }

    /** The options menu as the activity makes and prepares it for the current screen; tap with activity.onOptionsItemSelected. */
    public android.view.Menu optionsMenu() {
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(controller.get());
        // Create, then prepare, as the framework does, so visibility set in onPrepareOptionsMenu
        // shows in the result.
        controller.get().onCreateOptionsMenu(menu);
        controller.get().onPrepareOptionsMenu(menu);
        return menu;
    }

    // Taps a view a person can see and use, then lets the app settle.
    public static void tap(View view) {
        // Fails the test rather than clicking a hidden or disabled view, which performClick alone
        // would allow.
        org.junit.Assert.assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        settle();
    }

    // Waits for a dialog (not a progress dialog) other than the given one to show.
    public static android.app.AlertDialog waitForDialog(android.app.AlertDialog previous) {
        org.junit.Assert.assertTrue(waitFor(() -> {
            android.app.AlertDialog latest = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            // Compared by identity with previous, so the same dialog showing again does not count.
            // ProgressDialog extends AlertDialog, so it must be excluded here.
            return latest != null && latest != previous && !(latest instanceof android.app.ProgressDialog) && latest.isShowing();
        }));
        return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    }

    // Welcome screen, Log In, then the form (built half a second after the screen opens).
    public static void openLogIn(MainActivity_ activity) {
        activity.findViewById(R.id.log_in_button).performClick();
        settle();
        // 600 ms covers the form's half-second delay.
        runDelayed(600);
    }

    // Fills the log-in form with the e-mail and password and taps Log In, opening the form first when it isn't showing.
    public static void logIn(MainActivity_ activity, String email, String password) {
        if (!(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof com.lorletro.android.app.fragment.LogInFragment)) {
            openLogIn(activity);
        }
        ((android.widget.EditText) activity.findViewById(R.id.email)).setText(email);
        ((android.widget.EditText) activity.findViewById(R.id.password)).setText(password);
        // On the form, log_in_button wraps the view with id button that takes the tap.
        tap(activity.findViewById(R.id.log_in_button).findViewById(R.id.button));
    }
}
