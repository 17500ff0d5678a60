/*
 * Handles an incoming link. It records the link in analytics and the event logger, chooses screens
 * from the URI path, starts them, then finishes itself. Send-money and sign-up paths start a
 * screen directly. Activity-details, track-my-transaction, choose-product and documents paths add
 * intents to a TaskStackBuilder, which is started only if it holds any. Each route checks the
 * session: a signed-in user gets the tab screen, with a child screen where there is one, and a
 * signed-out user gets the home screen on the get-started tab. Launcher builds intents to open
 * this activity from a context or a fragment.
 */
package com.lorletro.android.app.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.model.AnalyticsProperty;
import com.lorletro.android.app.R;
import com.lorletro.android.app.launch.view.InitialActivity;
import com.lorletro.android.app.more.model.MoreDestination;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import common.ActivityStarter;
import common.AnalyticsTracker;
import common.BaseActivity;
import common.EventLogger;
import common.ExperienceIntents;
import common.HomeIntents;
import common.Injected;
import common.IntentBuilder;
import common.LaunchIntents;
import common.MoreIntents;
import common.PathMatchers;
import common.SessionState;
import common.TabIntents;

public class AppLinkActivity extends BaseActivity {
  /**
   * Accepts paths whose last segment is send-money after at least one earlier segment, e.g.
   * /en/send-money. A bare /send-money fails because the pattern needs two slashes.
   */
  private static final Pattern SEND_MONEY_PATTERN = Pattern.compile("^/.*/send-money$");
  /**
   * Accepts any path that starts with /activity-details, including /activity-details/abc and
   * /activity-details itself.
   */
  private static final Pattern ACTIVITY_DETAILS_PATTERN = Pattern.compile("^/activity-details.*");
  @Injected
  public AnalyticsTracker analytics;
  @Injected
  public SessionState session;
  @Injected
  public EventLogger eventLogger;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // With no intent, URI or path, routing is skipped, but finish below still runs.
    if (intent != null) {
      Uri uri = intent.getData();
      if (uri != null && uri.getPath() != null) {
        // Tracking runs before routing, so every link with a path is logged even when no route
        // matches it.
        trackDeepLink(uri);

        TaskStackBuilder stack = TaskStackBuilder.create(this);
        String path = uri.getPath();
        // The two pattern checks run before the exact-path switch, so a path matching them never
        // reaches it.
        if (PathMatchers.matches(path, SEND_MONEY_PATTERN)) {
          this.openInitialScreen();
        } else if (PathMatchers.matches(path, ACTIVITY_DETAILS_PATTERN)) {
          // A last segment is passed only when there are at least two segments.
          // /activity-details/abc gives abc, while /activity-details alone gives null, which
          // addExperience treats as silent.
          this.addExperience(stack, uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : null);
        } else {
          // Exact, case-sensitive matching: /documents/ or /Documents falls to default, so the
          // link is tracked but no screen opens.
          switch (path) {
            case("/choose-product"):
              this.addGetStarted(stack);
              break;
            case("/documents"):
              this.addDocumentsHub(stack);
              break;
            case("/sign-up"):
              this.openHome();
              break;
            case("/track-my-transaction"):
              // Null when the query has no trackingNumber, which makes the experience intent
              // silent.
              String trackingNumber = uri.getQueryParameter("trackingNumber");
              this.addExperience(stack, trackingNumber);
              break;
            default:
              break;
          }
        }

        // openInitialScreen and openHome start their screens directly and leave the stack empty.
        // TaskStackBuilder throws when asked to start with no intents, so this check is needed.
        if (stack.getIntentCount() > 0) {
          stack.startActivities();
        }
      }
    }
    // Runs on every path through onCreate, so this activity never stays on screen after routing.
    finish();
  }

  /**
   * Query parameters are added first and the standard properties after them.
   * A standard property replaces any query parameter that shares its key.
   */
  private void trackDeepLink(Uri uri) {
    // A LinkedHashMap keeps insertion order, which ImmutableMap.copyOf preserves for the tracked
    // properties.
    Map<String, String> builder = new LinkedHashMap<>();

    for (String name : uri.getQueryParameterNames()) {
      String value = uri.getQueryParameter(name);
      // For a repeated name such as ?a=1&a=2, getQueryParameter gives only the first value, so a=1
      // is recorded. Nulls are skipped because ImmutableMap.copyOf rejects null values.
      if (value != null) {
        builder.put(name, value);
      }
    }

    builder.putAll(new AnalyticsProperty.MapBuilder()
        .setUrl(uri.toString())
        .setAuthenticated(this.session.isAuthenticated())
        .build());
    this.analytics.track(AnalyticsEvent.DEEP_LINK_OPENED, ImmutableMap.copyOf(builder));
    this.eventLogger.logEvent(AnalyticsEvent.DEEP_LINK_OPENED.getEventName());
  }

  private void openInitialScreen() {
    InitialActivity.create(this)
        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .start();
  }

  private void addExperience(TaskStackBuilder stack, String id) {
    // True for a null or empty id, e.g. a track-my-transaction link without trackingNumber.
    boolean silent = TextUtils.isEmpty(id);
    if (this.session.isAuthenticated()) {
      // Signed-in users get the activity tab first and the experience screen on top of it, so Back
      // returns to the tab.
      stack.addNextIntent(TabIntents.get(this)
          .tab(R.id.tab_activity)
          .intent());
      stack.addNextIntent(ExperienceIntents.create(this)
          .id(id)
          .silent(silent)
          .intent());
    } else {
      // Signed-out users get one home intent. Its new-task and clear-task flags replace the
      // existing task, and the id and silent values are handed on.
      stack.addNextIntent(HomeIntents.create(this)
          .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .tab(R.id.tab_get_started)
          .id(id)
          .silent(silent)
          .intent());
    }
  }

  private void addDocumentsHub(TaskStackBuilder stack) {
    if (this.session.isAuthenticated()) {
      stack.addNextIntent(TabIntents.get(this)
          .tab(R.id.tab_more)
          .intent());
      stack.addNextIntent(MoreIntents.get(this)
          .destination(MoreDestination.DOCUMENT_HUB)
          .intent());
    } else {
      stack.addNextIntent(HomeIntents.create(this)
          .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .tab(R.id.tab_get_started)
          .documentsHub(true)
          .intent());
    }
  }

  private void addGetStarted(TaskStackBuilder stack) {
    if (this.session.isAuthenticated()) {
      stack.addNextIntent(TabIntents.get(this)
          .tab(R.id.tab_get_started)
          .intent());
    } else {
      stack.addNextIntent(HomeIntents.create(this)
          .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .tab(R.id.tab_get_started)
          .intent());
    }
  }

  /**
   * Starts immediately instead of using the stack, and clears the task either way. Signed-in users
   * go to the tabs, others to launch.
   */
  private void openHome() {
    if (this.session.isAuthenticated()) {
      TabIntents.get(this)
          .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .start();
    } else {
      LaunchIntents.get(this)
          .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .start();
    }
  }

  public static Launcher launcher(Context context) {
    return new Launcher(context);
  }

  public static Launcher launcher(Fragment fragment) {
    return new Launcher(fragment);
  }

  public static class Launcher extends IntentBuilder<Launcher> {
    private Fragment hostFragment;

    public Launcher(Context context) {
      super(context, AppLinkActivity.class);
    }

    public Launcher(Fragment fragment) {
      // requireActivity throws if the fragment is not attached, so a Launcher can be built only
      // from an attached fragment.
      super(fragment.requireActivity(), AppLinkActivity.class);
      this.hostFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
      // When built from a fragment, the result is delivered to that fragment rather than to its
      // activity.
      if (this.hostFragment != null) {
        this.hostFragment.startActivityForResult(this.buildIntent(), requestCode);
      } else {
        Context context = this.getContext();
        if (context instanceof Activity) {
          ActivityStarter.startActivityForResult((Activity) context, this.buildIntent(), requestCode, this.getOptions());
        } else {
          context.startActivity(this.buildIntent(), this.getOptions());
        }
      }
    }
  }
}
