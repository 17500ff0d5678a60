package com.lorletro.android.ui.service;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.wrapper.HandlerWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows short toasts on the main thread. The shown toast is returned so a caller can cancel it.
 */
@Singleton
public class ToastService {

    private final Context context;
    private final HandlerWrapper mainThreadHandler;

    @Inject
    public ToastService(@ForApplication Context context, HandlerWrapper mainThreadHandler) {
        this.context = context;
        this.mainThreadHandler = mainThreadHandler;
    }

    public Toast showToastMessage(int messageId) {
        // The int overloads show the toast on the calling thread. Unlike the String overload, they
        // do not move to the main thread.
        Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * Shown at the top, centred, yOffset pixels down.
     */
    public Toast showToastMessage(int messageId, int yOffset) {
        Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
        return toast;
    }

    /**
     * Shown where the Gravity flags say, e.g. Gravity.BOTTOM. Called from a background thread (the
     * database copy retry), it is shown from the main thread and null is returned.
     */
    public Toast showToastMessage(final String message, final int gravity) {
        // A thread with no looper has a null myLooper(), which also differs from the main looper,
        // so its call is posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The posted call re-enters this method on the main thread, where the check
                    // passes. The Toast it returns there is discarded.
                    showToastMessage(message, gravity);
                }
            });
            return null;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
        return toast;
    }

    /**
     * For background threads: the toast is shown from the main thread. The duration is
     * Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    public void showToastMessageFromBackground(final String message, final int duration) {
        // This always posts, even from the main thread, so the toast appears only after the caller
        // returns.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        });
    }
}
