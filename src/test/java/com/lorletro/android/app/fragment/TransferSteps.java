package com.lorletro.android.app.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.stubserver.StubServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Test support for the transfer tests: the screen on top, finding and tapping views, typing, pulling a list, sliding a
 * bar, an email app on the device, and plain HTTP to the stand-in server for what happens outside the app.
 */
public final class TransferSteps {

    /**
     * Shared by all callers. Jackson's ObjectMapper can be used from several threads once it is
     * configured.
     */
    public static final ObjectMapper JSON = new ObjectMapper();

    private TransferSteps() {
    }

    /** The fragment shown in MainActivity's content area. */
    public static Fragment top(MainActivity_ activity) {
        // This is null while nothing has been put in the content area.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Waits until the given screen is on top, then lets its delayed content view be built; false when it never came. */
    public static boolean waitForScreen(MainActivity_ activity, Class<?> screen) {
        boolean shown = AppRun.waitFor(() -> screen.isInstance(top(activity)));
        // The delayed work runs even when the screen never came. Callers must assert the returned
        // flag.
        AppRun.runDelayed(600);
        return shown;
    }

    /** The visible view showing exactly this text under the root, or null. */
    public static TextView findText(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, including children that are
        // themselves visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on characters, with no trimming, so styled text matches its plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view showing this text on the activity's window; fails when there is none. */
    public static TextView shown(MainActivity_ activity, String text) {
        // The decor view covers the activity's window only. Dialogs live in windows of their own
        // and are not searched.
        TextView view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("Not on the screen: " + text);
        }
        return view;
    }

    /** The view with the id in the nearest ancestor of the view that has one: in a list row, the row's own view. */
    public static View near(View view, int id) {
        // findViewById searches a view and its subtree, so the walk stops at the lowest ancestor
        // holding the id. In a list that is the row, before the list, which holds one copy per
        // row. The walk ends at the top view, whose parent is not a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("No view " + id + " near " + view);
    }

    /** The text of the TextView with the id in the same list row as the given text. */
    public static String textNear(MainActivity_ activity, String text, int id) {
        // This throws ClassCastException when the id is not a TextView.
        return ((TextView) near(shown(activity, text), id)).getText().toString();
    }

    /** Types the text into the form field (or EditText) with this id under the root, as a person types it. */
    public static void type(View root, int id, String text) {
        // The id may name a wrapper layout, so its first EditText is used. If there is none, this
        // is null and requestFocus throws.
        EditText edit = firstEditText(root.findViewById(id));
        // Focus comes first so that anything reacting to focus sees the field as a typed one.
        edit.requestFocus();
        edit.setText(text);
    }

    /**
     * Depth first: the view itself, then its children in order.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the view down from near its top by the distance in pixels and lets go, as a finger pulls a list to refresh it. */
    public static void pullDown(View view, int distance) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are local to the view. With distance 300, the moves go to y = 40, 70, … 310,
        // 16 ms apart, and the release comes at t + 200.
        float x = view.getWidth() / 2f, y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /**
     * Drags a finger across the bar from its left end to its right end and lets go. The touches go to the window at the
     * bar's place, so whatever covers the bar (the shield of a transfer that can't be sent) gets them instead.
     */
    public static void slide(SeekBar bar) {
        // Touches go through the window in window coordinates, so a view covering the bar takes
        // them.
        View window = bar.getRootView();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The drag starts past the left padding and ends on the last pixel. For a bar at x 20, 300
        // wide, with 16 padding: from 36 to 319, in steps of 28.3.
        float y = at[1] + bar.getHeight() / 2f, from = at[0] + bar.getPaddingLeft(), to = at[0] + bar.getWidth() - 1;
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** The list row (the list's direct child) that holds the view. */
    public static View row(View view) {
        View v = view;
        // The view must sit inside an AbsListView. Otherwise the climb runs past the top and
        // fails.
        while (!(v.getParent() instanceof android.widget.AbsListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Puts an email app on the device, one that takes shared (ACTION_SEND) HTML mail. */
    public static void installEmailApp() {
        ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // startActivity only matches implicit intents to activities whose filter declares
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // "text/html" is a well-formed type, so the catch below does not trigger.
            filter.addDataType("text/html");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    // ------------------------------------------------------------------ outside the app: plain HTTP

    /** An HTTP answer: status, headers (lower-case names), body. */
    public static final class Reply {
        public final int status;
        public final Map<String, String> headers;
        public final String body;

        /**
         * Only http() builds replies.
         */
        Reply(int status, Map<String, String> headers, String body) {
            this.status = status;
            this.headers = headers;
            this.body = body;
        }

        public JsonNode json() throws IOException {
            // Throws IOException when the body is not JSON.
            return JSON.readTree(body);
        }
    }

    /** One HTTP request, redirects not followed. */
    public static Reply http(String method, String url, Map<String, String> headers, String contentType, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a 3xx reply and its location header come back as sent.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        // headers must not be null. Pass Map.of() for none.
        headers.forEach(c::setRequestProperty);
        // With no body, no Content-Type is set and no output is opened, as for a GET.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        Map<String, String> replyHeaders = new LinkedHashMap<>();
        c.getHeaderFields().forEach((name, values) -> {
            // getHeaderFields lists the status line under a null name. It is skipped.
            if (name != null) {
                // Names are lower-cased so lookups do not depend on the server's case. Only the
                // first value of a repeated header is kept.
                replyHeaders.put(name.toLowerCase(), values.get(0));
            }
        });
        // For 4xx and 5xx, getInputStream throws, so the error stream is read. It can be null when
        // there is no body, which gives "".
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                stream.transferTo(bytes);
            }
        }
        return new Reply(status, replyHeaders, bytes.toString(StandardCharsets.UTF_8));
    }

    /** The stand-in server's base URL. */
    public static String base(StubServer server) {
        // Ends in "/", so paths are appended without a leading slash.
        return "http://localhost:" + server.getPort() + "/";
    }

    /** Signs a new user up on the server (as the website would), with no recipients and no payment sources. */
    public static void signUp(StubServer server, String email, String password, String firstName, String lastName) throws IOException {
        // Values are pasted in without JSON escaping. They must not contain quotes or backslashes.
        String body = "{\"emailAddress\":\"" + email + "\",\"password\":\"" + password + "\",\"senderProfile\":{\"firstName\":\"" + firstName
                + "\",\"lastName\":\"" + lastName + "\",\"phoneNumber\":\"4155550199\",\"address\":{\"country\":{\"key\":\"US\"}}}}";
        Reply reply = http("POST", base(server) + "mapi/v1/users", Map.of("Accept", "application/json"), "application/json", body);
        // Only 201 counts. Any other status, such as for an email already taken, fails the setup.
        if (reply.status != 201) {
            throw new IllegalStateException("Sign-up failed: " + reply.status + " " + reply.body);
        }
    }

    /**
     * Another client of the server with its own session (the website, or another phone), for changes made outside the
     * app; it reads the one-time code the server texts when the account needs one.
     */
    public static final class OtherClient {
        private final StubServer server;
        private final String bearer;

        public OtherClient(StubServer server, String email, String password) throws IOException {
            this.server = server;
            // A fresh secret registers a separate client, so each OtherClient has a session of its
            // own.
            String secret = UUID.randomUUID().toString();
            Reply client = http("POST", base(server) + "auth/v2/oauth2/clients", Map.of(), "application/x-www-form-urlencoded",
                    "client_type=XOOM_MOBILE_APP&client_secret=" + secret);
            String clientId = client.json().path("client_id").getTextValue();
            // The client id and secret go as HTTP Basic credentials: base64 of "id:secret".
            String basic = Base64.getEncoder().encodeToString((clientId + ":" + secret).getBytes(StandardCharsets.UTF_8));
            Reply token = http("POST", base(server) + "auth/v2/oauth2/tokens", Map.of("Authorization", "Basic " + basic),
                    "application/x-www-form-urlencoded", "grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                            + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
            // A missing flag reads as false, so the second step only runs when the server asks for
            // it. The first token is then exchanged together with the code.
            if (token.json().path("one_time_password_required").getBooleanValue()) {
                token = http("POST", base(server) + "auth/v2/oauth2/tokens", Map.of("Authorization", "Basic " + basic),
                        "application/x-www-form-urlencoded", "grant_type=one_time_password&access_token="
                                + token.json().path("access_token").getTextValue() + "&one_time_password=" + server.oneTimeCode(email));
            }
            // If the reply has no access_token, this is null and calls go out as "Bearer null".
            bearer = token.json().path("access_token").getTextValue();
        }

        /** A mapi call with this client's session, e.g. ("POST", "v1/users/me/...", null). */
        public Reply mapi(String method, String path, String json) throws IOException {
            // A null json sends no body and no Content-Type.
            return http(method, base(server) + "mapi/" + path, Map.of("Authorization", "Bearer " + bearer, "Accept", "application/json"),
                    "application/json", json);
        }
    }
}
