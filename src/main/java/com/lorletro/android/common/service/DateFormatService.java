package com.lorletro.android.common.service;

import android.content.Context;

import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.util.DateUtil;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injectable front for the date formats of DateUtil, with the application context they need for
 * the system time format.
 */
@Singleton
public class DateFormatService {

    /**
     * The application context, since this singleton outlives any activity.
     */
    private final Context appContext;

    @Inject
    public DateFormatService(@ForApplication Context appContext) {
        this.appContext = appContext;
    }

    /**
     * E.g. "Jan 01, 2013  3:05 PM".
     */
    public String formatInitiatedDate(Date date) {
        return DateUtil.formatInitiatedDate(date, appContext);
    }

    /**
     * E.g. "Aug 31  3:05 PM".
     */
    public String formatUpdatedDate(Date date) {
        return DateUtil.formatUpdatedDate(date, appContext);
    }

    /**
     * Call when the device locale changes, so DateUtil is told of the change.
     */
    public void deviceLocaleChanged() {
        DateUtil.deviceLocaleChanged();
    }
}
