/*
 * Hands the Runnable given at construction to the AndroidAnnotations BackgroundExecutor on each
 * click, so the work runs on a background thread rather than inside the UI-thread click callback.
 */
package com.lorletro.android.ui.listener;

import android.view.View;

import com.googlecode.androidannotations.api.BackgroundExecutor;

public class BackgroundListener implements View.OnClickListener {
    private Runnable runnable;

    public BackgroundListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        BackgroundExecutor.execute(runnable);
    }
}
