/*
 * Application start-up: sets assertion and logging switches from boolean resources, then
 * initialises injection with XoomApplicationModule. After that it starts notifications, exception
 * tracking with the stored user id, QA preference defaults and the background watcher, in that
 * order.
 */
package com.lorletro.android.app;

import android.app.Application;
import android.preference.PreferenceManager;

import com.googlecode.androidannotations.annotations.EApplication;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.injection.module.ApplicationModule;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.notifications.service.NotificationsService;

import javax.inject.Inject;

@EApplication
public class XoomApplication extends Application {

  @Inject NotificationsService notificationsService;
  @Inject ExceptionTrackingService exceptionTrackingService;
  @Inject PreferencesServiceImpl preferencesService;
  @Inject BackgroundWatcher backgroundWatcher;

  @Override
  public void onCreate() {
    // Both switches are set first, so the Logger.debug call below already follows the logging
    // resource.
    Assertions.enabled = getResources().getBoolean(R.bool.isAssertionsEnabled);
    Logger.setLoggingEnabled(getResources().getBoolean(R.bool.isLoggingEnabled));

    Logger.debug("App start");
    super.onCreate();

    InjectionService.getInstance().init(createApplicationModule());
    notificationsService.initialize(this);
    // The user id falls back to null when none has been stored.
    exceptionTrackingService.initialize(this, preferencesService.getString("USER_ID_PREFERENCES_KEY", null));
    // With readAgain false, the QA defaults are written only if defaults have not been applied
    // before, so existing user choices are kept.
    PreferenceManager.setDefaultValues(this, R.xml.qa_preferences, false);
    backgroundWatcher.activate();
  }

  /**
   * Protected so a subclass can return a different module to InjectionService.init.
   */
  protected ApplicationModule createApplicationModule() {
    return new XoomApplicationModule(this);
  }
}
