package com.lorletro.android.common.factory;

import android.app.AlertDialog;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for {@link AlertDialog.Builder}.
 */
@Singleton
public class AlertDialogBuilderFactory {
    /**
     * Dagger builds this through its inject adapter; there is no state, so the single instance can
     * be shared freely.
     */
    @Inject
    public AlertDialogBuilderFactory() {

    }

    /**
     * @param activity An Activity
     * @return An AlertDialog.Builder for the given activity
     */
    public AlertDialog.Builder createAlertDialogBuilder(final Context activity) {
        // A new builder is returned on every call, so settings made by one caller never leak into
        // another dialog.
        return new AlertDialog.Builder(activity);
    }
}
