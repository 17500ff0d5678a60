/*
 * Sends a view click to onFirstClick, then ignores further clicks until RESET_DELAY has elapsed.
 * This throttles repeated taps instead of blocking them for good.
 */
package com.lorletro.android.ui.listener;

import android.os.Handler;
import android.view.View;

public abstract class FirstClickViewListener implements View.OnClickListener {
    /**
     * The delay is in milliseconds, as postDelayed expects, so clicks are locked out for two
     * seconds.
     */
    private static final long RESET_DELAY = 2000;
    private boolean isClicked = false;

    @Override
    public void onClick(View view) {
        if (!isClicked) {
            isClicked = true;
            onFirstClick(view);
            resetAfterDelay();
        }
    }

    private void resetAfterDelay() {
        // The Handler binds to the calling thread's Looper, here the UI thread that delivers
        // onClick. The reset therefore runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, RESET_DELAY);
    }

    protected abstract void onFirstClick(View view);
}
