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
    private static final String[] BASES = {"mapi", "auth", "website", "walmart", "usablenet"};
    private static final String[] PATHS = {"mapi/", "auth/", "website/", "walmart/", "m/"};

    public final StubServer server;
    public ActivityController<MainActivity_> controller;

    private AppRun(StubServer server) {
        this.server = server;
    }

    /** Starts the server on the given port (0: a free one) and points the app's base URLs at it. */
    public static AppRun withServer(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (int i = 0; i < BASES.length; i++) {
            int override = context.getResources().getIdentifier(BASES[i] + "_base_url_override", "string", context.getPackageName());
            int alt = context.getResources().getIdentifier(BASES[i] + "_base_url_alt", "string", context.getPackageName());
            prefs.putBoolean(context.getString(override), true);
            prefs.putString(context.getString(alt), "http://localhost:" + server.getPort() + "/" + PATHS[i]);
        }
        prefs.commit();
        return new AppRun(server);
    }

    /** Starts MainActivity_ as the launcher does and waits for its first screen to settle. */
    public MainActivity_ launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public MainActivity_ launch(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity_.class);
        controller = Robolectric.buildActivity(MainActivity_.class, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until it has stayed idle for a while, so background work and its results land. */
    public static void settle() {
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; false when it never did within the time. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
