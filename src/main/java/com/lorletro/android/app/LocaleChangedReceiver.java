package com.lorletro.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.language.service.LanguageService;

import javax.inject.Inject;

/**
 * Declared in the manifest for Intent.ACTION_LOCALE_CHANGED. The number and date formatters keep
 * the locale they were made with, so they are dropped; the widget draws text outside the app and
 * is redrawn in the new language.
 */
public class LocaleChangedReceiver extends BroadcastReceiver {

    @Inject
    LanguageService languageService;
    @Inject
    UpdateWidgetService updateWidgetService;
    @Inject
    LogServiceImpl logService;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Injection waits until the action is known, so any other intent returns without touching
        // the injector.
        InjectionService.getInstance().inject(this);
        languageService.notifyDeviceLocaleChanged();

        // An unsupported device language keeps English, so the operating language may not change.
        String operatingLanguage = languageService.getOperatingLanguage();
        String previousLanguage = languageService.getPreviousOperatingLanguage();
        // A null previous language counts as a change, because equals on a non-null string returns
        // false for null. A null operating language would throw here.
        if (!operatingLanguage.equals(previousLanguage)) {
            logService.debug("Operating language changed from " + previousLanguage + " to " + operatingLanguage);
            languageService.setPreviousOperatingLanguage(operatingLanguage);
        }
        // The widget is redrawn even when the operating language stayed the same.
        updateWidgetService.update();
    }
}
