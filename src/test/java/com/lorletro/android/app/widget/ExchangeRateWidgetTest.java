package com.lorletro.android.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.WelcomeFragment_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The exchange-rate home-screen widget, filled from the local database; a tap opens the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeRateWidgetTest {

    private AppRun app;
    private AppWidgetManager manager;
    private int widgetId;

    @Before
    public void placeWidget() throws Exception {
        // The server runs from the start, but the app is not launched until later in each test.
        app = AppRun.withServer(0);
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // The home screen places the widget and asks its provider for an update
        widgetId = shadowOf(manager).createWidget(ExchangeRateWidgetProvider.class, R.layout.exchange_rate_widget_layout);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Runs the update services the provider started, as the system does, until the widget shows what they made. */
    private View runWidgetUpdates() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // A started service of any other kind fails the test.
            assertEquals(ExchangeRateWidgetUpdateService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildIntentService(ExchangeRateWidgetUpdateService.class, service).create().startCommand(0, 1);
        }
        // A widget that never fills fails here instead of later.
        assertTrue(AppRun.waitFor(() -> cellTexts().size() > 0));
        return shadowOf(manager).getViewFor(widgetId);
    }

    /** The texts of the widget's cells, the one in the holder or those the flipper shows in turn. */
    private List<String> cellTexts() {
        View widget = shadowOf(manager).getViewFor(widgetId);
        // A visible flipper means several cells shown in turn. Otherwise the single cell sits in
        // view_holder.
        ViewGroup cells = (ViewGroup) widget.findViewById(
                widget.findViewById(R.id.exchange_rate_flipper).getVisibility() == View.VISIBLE ? R.id.exchange_rate_flipper : R.id.view_holder);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            collect(cells.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Depth first in view order, so each cell gives its rate text, then its "Updated" text.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void widgetShowsEachCountrysRateFromTheDatabaseAndATapOpensTheApp() throws Exception {
        // Placed before the app ever ran: its database is not in place yet
        runWidgetUpdates();
        // Before the database is in place, there is one cell with the not-ready text.
        assertEquals(1, cellTexts().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.layout_widget_notReady), cellTexts().get(0));

        // The app starts; its data refresh asks the widget to update
        MainActivity_ activity = app.launch();
        View widget = runWidgetUpdates();
        List<String> texts = cellTexts();
        // One cell a country, with the server's rates (the bundled database has 17.0500, 83.1000 and 56.2000)
        assertEquals(6, texts.size());
        assertEquals("$1 = 16.8245 MXN", texts.get(0));
        assertEquals("$1 = 83.1500 INR", texts.get(2));
        assertEquals("$1 = 55.9800 PHP", texts.get(4));
        assertTrue(texts.get(1), texts.get(1).startsWith("Updated "));
        assertNotNull(((ImageView) widget.findViewById(R.id.flag)).getDrawable());

        // A click on the widget's root fires the intent set on it.
        widget.findViewById(R.id.xoom_widget).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), open.getComponent().getClassName());
        // The extra marks this open as coming from the widget.
        assertTrue(open.getBooleanExtra("com.lorletro.android.app.FX_WIDGET_OPEN", false));

        // The app was closed: the tap starts it on its first screen
        app.controller.pause().stop().destroy();
        // Logged out, the widget's intent still lands on the welcome screen.
        activity = app.launch(open);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WelcomeFragment_);
    }

    @Test
    public void loggedInWidgetShowsTheCountriesOfTheUsersRecipients() throws Exception {
        // maria.lopez has recipients in Mexico and India
        app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        runWidgetUpdates();
        List<String> rates = new ArrayList<>();
        for (String text : cellTexts()) {
            if (text.startsWith("$1 = ")) {
                rates.add(text);
            }
        }
        // Sorted so the cell order does not matter. "$1 = 16…" sorts before "$1 = 83…" because '1'
        // < '8'.
        rates.sort(null);
        // The Philippines is absent because only recipient countries are shown.
        assertEquals("[$1 = 16.8245 MXN, $1 = 83.1500 INR]", rates.toString());
    }
}
