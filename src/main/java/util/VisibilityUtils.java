package util;

import android.text.TextUtils;

import com.lorletro.android.common.util.AppUtil;

/**
 * View visibility for a value: an absent or empty value hides its view.
 */
public final class VisibilityUtils {

    public static int visibilityOf(String value) {
        // Null and zero-length values both hide the view.
        return AppUtil.visibleOrGone(!TextUtils.isEmpty(value));
    }
}
