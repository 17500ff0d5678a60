/*
 * Event wrapping an Intent and an optional request code, which an activity launches through
 * startActivity. The intent is first checked with the query service. It is then started for a
 * result when a code was given, or plainly otherwise. A launch that is unavailable or that fails
 * is passed to the not-available service.
 */
package com.lorletro.android.common.event;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.service.IntentNotAvailableService;

import javax.inject.Inject;

public class StartActivityEvent extends Event {

    @Inject
    IntentQueryServiceImpl intentQueryService;
    @Inject
    IntentNotAvailableService intentNotAvailableService;
    @Inject
    LogServiceImpl logService;
    @Inject
    ExceptionTrackingService exceptionTrackingService;

    public interface Factory {
        StartActivityEvent create(Intent intent);
    }

    private Intent intent;
    private Optional<Integer> requestCode;

    public StartActivityEvent(Intent intent) {
        this.intent = intent;
        // Absent, rather than a sentinel number, marks that the activity is started without asking
        // for a result.
        this.requestCode = Optional.absent();
    }

    public StartActivityEvent(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = Optional.of(requestCode);
    }

    public Intent getIntent() {
        return intent;
    }

    public void startActivity(Activity startingActivity) {
        Intent activityIntent = getIntent();
        if (intentQueryService.isIntentAvailable(activityIntent)) {
            logService.debug("starting activity: " + activityIntent.getAction() + " data: " + activityIntent.getData());
            try {
                if (requestCode.isPresent()) {
                    startingActivity.startActivityForResult(activityIntent, requestCode.get());
                } else {
                    startingActivity.startActivity(activityIntent);
                }
            }catch (ActivityNotFoundException e){
                exceptionTrackingService.reportException("Failed to start activity:"+ activityIntent, e );
                intentNotAvailableService.intentNotAvailable(activityIntent);
            }
        } else {
            intentNotAvailableService.intentNotAvailable(activityIntent);
        }
    }



}
