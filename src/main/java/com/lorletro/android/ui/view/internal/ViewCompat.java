package com.lorletro.android.ui.view.internal;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * View calls that differ between Android versions.
 */
public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * setBackground exists from API 16; older versions have setBackgroundDrawable.
     */
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable background) {
        // JELLY_BEAN is API 16. Older devices take the else branch and never call a method they
        // lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }
}
