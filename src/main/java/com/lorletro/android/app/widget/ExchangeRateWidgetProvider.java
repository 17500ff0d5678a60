package com.lorletro.android.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.injection.service.InjectionService;

import javax.inject.Inject;

/**
 * Widget receiver that logs when the widget is added or removed and hands each update request to
 * ExchangeRateWidgetUpdateService.
 */
public class ExchangeRateWidgetProvider extends AppWidgetProvider {
	@Inject
	AnalyticsService analyticsService;
	
	/**
	 * The system creates this receiver itself (a host may do so before the application has built
	 * the graph), so its fields are filled here, before any callback reads analyticsService.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		InjectionService.getInstance().inject(this);
		super.onReceive(context, intent);
	}
	
	/**
	 * Runs when the first instance of this widget is placed, not once per instance.
	 */
	@Override
	public void onEnabled(Context context) {
		// Each event is wrapped in its own session because a receiver has no longer-lived scope to
		// hold one open.
		analyticsService.startSession(context);
		analyticsService.logActionEvent(ActionEvent.FX_WIDGET_ADD);
		analyticsService.endSession(context);
	}
	
	/**
	 * Runs only when the last instance of this widget is removed.
	 */
	@Override
	public void onDisabled(Context context) {
		analyticsService.startSession(context);
		analyticsService.logActionEvent(ActionEvent.FX_WIDGET_DELETE);
		analyticsService.endSession(context);
	}
	
    /**
     * The update work reads the database, so it runs in an IntentService worker thread rather than
     * in this receiver. The service refreshes every instance, so appWidgetIds is not passed on.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = new Intent(context, ExchangeRateWidgetUpdateService.class);
        context.startService(intent);
    }
}
