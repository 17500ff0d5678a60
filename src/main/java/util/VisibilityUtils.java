package util;

import android.text.TextUtils;
import android.view.View;

/**
 * View visibility for a value: an absent or empty value hides its view.
 */
public final class VisibilityUtils {

    public static int visibilityOf(String value) {
        return TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
    }
}
