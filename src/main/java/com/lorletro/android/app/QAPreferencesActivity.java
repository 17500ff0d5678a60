/*
 * Preference screen that loads qa_preferences, attaches itself as click listener to five action
 * entries, and reacts to preference changes while resumed. Clicking database delete or forced
 * update finishes the activity and throws a RuntimeException to end the process. The other actions
 * post a DatabaseCopyEvent, call the crash service or fail an assertion. Changing mat_debug_mode
 * toggles tracking debug mode, and the allow-intents key resets intent allowances. Any of the
 * three auth base URL keys removes the client registration and logs out an authenticated user.
 */
package com.lorletro.android.app;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.Gravity;

import com.lorletro.android.app.service.AppCrashServiceImpl;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.common.dao.DatabaseCopyEvent;
import com.lorletro.android.common.dao.DatabaseCopyService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.ui.service.IntentNotAvailableService;
import com.lorletro.android.ui.service.ToastService;

import dagger.Lazy;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class QAPreferencesActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

  /**
   * These three keys are copied into authApiKeys in onCreate. A change to any of them is treated
   * as a switch of auth server.
   */
  static final String AUTH_BASE_URL = "auth_base_url";
  static final String AUTH_BASE_URL_ALT = "auth_base_url_alt";
  static final String AUTH_BASE_URL_OVERRIDE = "auth_base_url_override";

  Set<String> authApiKeys = new HashSet<String>();

  @Inject AppCrashServiceImpl appCrashService;
  @Inject IntentQueryServiceImpl intentQueryService;
  @Inject Lazy<MobileAppTrackingService> mobileAppTrackingService;
  @Inject IntentNotAvailableService intentNotAvailableService;
  @Inject RegistrationServiceImpl registrationService;
  @Inject DatabaseCopyService databaseCopyService;
  @Inject DatabaseHelper databaseHelper;
  @Inject AuthenticationServiceImpl authenticationService;
  @Inject ToastService toastService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    authApiKeys.add(AUTH_BASE_URL);
    authApiKeys.add(AUTH_BASE_URL_ALT);
    authApiKeys.add(AUTH_BASE_URL_OVERRIDE);

    addPreferencesFromResource(R.xml.qa_preferences);

    getListView().setCacheColorHint(0);
    getListView().setBackgroundColor(Color.BLACK);

    // Injection runs after the preferences are loaded but before click listeners are attached, so
    // every handler finds its service fields set.
    InjectionService.getInstance().inject(this);

    int[] prefKeyIds = new int[]{R.string.qa_database_delete, R.string.qa_database_force_update, R.string.qa_test_db_reinstall, R.string.crash_app,
      R.string.fail_assert};

    for (int id : prefKeyIds) {
      // findPreference returns null for a key missing from qa_preferences, so every id in
      // prefKeyIds must exist in that XML.
      findPreference(getString(id)).setOnPreferenceClickListener(this);
    }
  }

  /**
   * The first two branches end by throwing, so they never return. In the delete branch
   * databaseHelper is closed before deleteDatabaseTest1 runs. The remaining branches finish the
   * activity and report the click as handled.
   */
  @Override
  public boolean onPreferenceClick(Preference pref) {
    boolean handled = true;

    String key = pref.getKey();

    if (keyMatchesId(key, R.string.qa_database_delete)) {
      finish();
      databaseHelper.close();
      databaseCopyService.deleteDatabaseTest1();
      throw new RuntimeException("Force app quit");
    }

    if (keyMatchesId(key, R.string.qa_database_force_update)) {
      finish();
      databaseCopyService.saveDatabaseBuildNumber(2, false);
      throw new RuntimeException("Force app quit 2");
    }

    if (keyMatchesId(key, R.string.qa_test_db_reinstall)) {
      new DatabaseCopyEvent(4, false).post();
      finish();
    }  else if (keyMatchesId(key, R.string.crash_app)) {
      finish();
      appCrashService.crashAppIfRequested();
    }else if (keyMatchesId(key, R.string.fail_assert)) {
      finish();
      Assertions.assertArgument(false, "Assert failed test at %s", new Date());
    } else {
      // Unmatched keys return false so the default preference click handling still applies.
      handled = false;
    }

    return handled;
  }

  /**
   * Compares the resolved resource string with the key. A null key gives false rather than an
   * exception, because equals(null) is false.
   */
  private boolean keyMatchesId(String key, int resId) {
    return getString(resId).equals(key);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Registered here and removed in onPause, so changes are only handled while the screen is in
    // the foreground.
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  protected void onPause() {
    super.onPause();

    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // This key is a literal rather than a string resource, unlike the others checked here.
    if ("mat_debug_mode".equals(key)) {
      setMatDebugMode(sharedPreferences.getBoolean("mat_debug_mode", false));
    }
    else if (keyMatchesId(key, R.string.qa_allow_intents)) {
      intentQueryService.resetAllowIntents();
    }
    else if (authApiKeys.contains(key)) {
      // The registration is removed on every auth URL change. Logout and the warning toast happen
      // only when a user is authenticated.
      registrationService.removeClientRegistration();
      if (authenticationService.isCurrentUserAuthenticated()) {
        authenticationService.logOut();
        toastService.showToastMessage("Warning! changing mapi servers while logged in has unpredictible effect!", Gravity.BOTTOM);
      }
    }
  }

  /**
   * Calling get on the Lazy creates the tracking service the first time debug mode is toggled, if
   * it has not been created yet.
   */
  private void setMatDebugMode(boolean matDebugModeOn) {
    mobileAppTrackingService.get().setDebugMode(matDebugModeOn);
  }

  /**
   * This override and the two below only delegate to PreferenceActivity.
   */
  @Override
  public void addPreferencesFromResource(int preferencesResId) {
    super.addPreferencesFromResource(preferencesResId);
  }

  @Override
  public Preference findPreference(CharSequence key) {
    return super.findPreference(key);
  }

  @Override
  public PreferenceScreen getPreferenceScreen() {
    return super.getPreferenceScreen();
  }
}
