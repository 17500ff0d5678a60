/*
 * Opens an email app chosen from a list of resolved activities. handleEmailAppSelection launches
 * the app directly when there is exactly one candidate. Otherwise it logs analytics and shows a
 * dialog of app labels with icons, where a tap launches the chosen app. launchEmailApp logs
 * analytics and posts a start-activity event carrying the package's launch intent. The single
 * instance keeps the last dialog, so a new list replaces it and closeEmailAppDialog can dismiss
 * it.
 */
package com.lorletro.android.app.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailAppService {

    final PackageManager packageManager;

    final StartActivityEvent.Factory startActivityEventFactory;

    final AnalyticsService analyticsService;

    final MixPanelService mixPanelService;

    /**
     * The last dialog shown by handleEmailAppSelection. It is null until the first list is shown
     * and stays set across calls.
     */
    AlertDialog selectEmailAppDialog;

    @Inject
    public EmailAppService(PackageManager packageManager,
                           StartActivityEvent.Factory startActivityEventFactory,
                           AnalyticsService analyticsService,
                           MixPanelService mixPanelService) {
        this.packageManager = packageManager;
        this.startActivityEventFactory = startActivityEventFactory;
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
    }

    public void handleEmailAppSelection(Activity activity, final List<ResolveInfo> intentActivities) {
        // A single candidate skips the dialog and the selection analytics. An empty list takes the
        // else branch and builds a dialog with no rows.
        if (intentActivities.size() == 1) {
            launchEmailApp(intentActivities.get(0).activityInfo.applicationInfo);
        } else {
            analyticsService.logActionEvent(ActionEvent.SELECT_EMAIL_CLIENT_ACTION);
            mixPanelService.trackAction("Sign Up", "Select email client");

            // Labels and icons are added in the same order as intentActivities, so adapter
            // position i and the click handler's item i refer to the same app.
            List<String> appLabels = new ArrayList<>();
            List<Drawable> appIcons = new ArrayList<>();
            for (ResolveInfo intentActivity : intentActivities) {
                ApplicationInfo applicationInfo = intentActivity.activityInfo.applicationInfo;
                appLabels.add(packageManager.getApplicationLabel(applicationInfo).toString());
                appIcons.add(packageManager.getApplicationIcon(applicationInfo));
            }

            ListAdapter adapter = new ArrayAdapterWithIcon(activity, appLabels, appIcons);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.ConfirmEmail_selectEmailApp);

            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    launchEmailApp(intentActivities.get(item).activityInfo.applicationInfo);
                }
            });

            // Any earlier dialog is closed before the new one is shown, so the field only ever
            // holds the latest. builder.show creates and displays that dialog.
            ViewUtil.closeDialog(selectEmailAppDialog);
            selectEmailAppDialog = builder.show();
        }
    }

    public void launchEmailApp(ApplicationInfo applicationInfo) {
        // The intent opens the package's launch entry, not the specific activity that resolved. It
        // is not started here but wrapped in a StartActivityEvent and posted.
        Intent intent = packageManager.getLaunchIntentForPackage(applicationInfo.packageName);
        String clientName = packageManager.getApplicationLabel(applicationInfo).toString();

        analyticsService.logActionEvent(ActionEvent.OPEN_EMAIL_CLIENT, "client", clientName);
        analyticsService.logScreenEvent(ScreenEvent.OPEN_EMAIL_CLIENT_SCREEN);
        mixPanelService.trackAction("Sign Up", "Open email client");
        startActivityEventFactory.create(intent).post();
    }

    public void closeEmailAppDialog() {
        ViewUtil.closeDialog(selectEmailAppDialog);
    }

    private class ArrayAdapterWithIcon extends ArrayAdapter<String> {

        private List<Drawable> appIcons;

        /**
         * Rows use the platform select_dialog_item layout. appIcons must be parallel to items,
         * with the same size and order, because getView indexes both by position.
         */
        public ArrayAdapterWithIcon(Context context, List<String> items, List<Drawable> appIcons) {
            super(context, android.R.layout.select_dialog_item, items);
            this.appIcons = appIcons;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);

            // Places the app icon left of the label at its intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(appIcons.get(position), null, null, null);

            // Converts 10 dp to pixels for the current display density; for example, density 2.0
            // gives 20 px.
            int pixelDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
            textView.setCompoundDrawablePadding(pixelDimension);

            return view;
        }
    }

}
