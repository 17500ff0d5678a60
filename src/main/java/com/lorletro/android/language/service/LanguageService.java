/*
 * Singleton service for language and locale questions. It reads the default locale's language
 * directly, hands storage of the operating and previous language to AppUtil, and compares text
 * with a string resource. Its two dependencies arrive through the injected constructor.
 */
package com.lorletro.android.language.service;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.util.AppUtil;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LanguageService {
    private final Resources resources;
    private final DateFormatService dateFormatService;

    @Inject
    public LanguageService(Resources resources, DateFormatService dateFormatService) {
        this.resources = resources;
        this.dateFormatService = dateFormatService;
    }

    public String getDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getOperatingLanguage() {
        return AppUtil.getOperatingLanguage();
    }

    public String getPreviousOperatingLanguage() {
        return AppUtil.getPreviousOperatingLanguage();
    }

    public void setPreviousOperatingLanguage(String language) {
        AppUtil.setPreviousOperatingLanguage(language);
    }

    /**
     * Passes a device locale change to AppUtil first and then to DateFormatService.
     */
    public void notifyDeviceLocaleChanged() {
        AppUtil.deviceLocaleChanged();
        dateFormatService.deviceLocaleChanged();
    }

    /**
     * equals is called on the resource string, so a null text argument gives false.
     */
    public boolean isLanguageChangeText(String text) {
        return resources.getString(R.string.General_languageChange).equals(text);
    }
}
