/*
 * Maps a touch event on a link to the color resource it should show: link_tap while pressed, and
 * link once released or cancelled.
 */
package com.lorletro.android.ui.transformer;

import android.view.MotionEvent;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;

import javax.inject.Inject;

public class HyperlinkColorTransformer {

    @Inject
    public HyperlinkColorTransformer() {
    }

    public Optional<Integer> transform(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return Optional.of(R.color.link_tap);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return Optional.of(R.color.link);
            default:
                // Other actions, such as moves, give absent, so the caller can leave the current
                // color as it is.
                return Optional.absent();
        }
    }
}
