/*
 * Asks every placed exchange-rate widget to redraw. update first looks up the widget IDs
 * registered for ExchangeRateWidgetProvider. If there are any, it sends that provider an
 * ACTION_APPWIDGET_UPDATE broadcast with the IDs attached.
 */
package com.lorletro.android.app.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorletro.android.app.widget.ExchangeRateWidgetProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdateWidgetService {

    private Context appContext;

    @Inject
    public UpdateWidgetService(Context context) {
        this.appContext = context;
    }

    public void update() {
        final int[] widgetIDs = getWidgetIDs();
        // With no placed widgets, nothing is broadcast. A null array and an empty array both count
        // as none.
        if (hasInstalledWidgets(widgetIDs)) {
            Intent intent = new Intent(appContext, ExchangeRateWidgetProvider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The IDs go in as the standard extra, so the provider's update callback receives
            // exactly these widgets.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIDs);
            appContext.sendBroadcast(intent);
        }
    }

    private int[] getWidgetIDs() {
        return AppWidgetManager.getInstance(appContext).getAppWidgetIds(
                new ComponentName(appContext, ExchangeRateWidgetProvider.class));
    }

    private boolean hasInstalledWidgets(int[] ids) {
        return ids != null && ids.length > 0;
    }

}
