/*
 * Recolors a TextView's text as touch events arrive, using the color resource ID that
 * HyperlinkColorTransformer derives from each MotionEvent.
 */
package com.lorletro.android.ui.listener;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.lorletro.android.ui.transformer.HyperlinkColorTransformer;

import javax.inject.Inject;

public class HyperlinkHighlightingListener implements View.OnTouchListener {

    private Resources resources;
    private HyperlinkColorTransformer hyperlinkColorTransformer;

    @Inject
    public HyperlinkHighlightingListener(Resources resources, HyperlinkColorTransformer hyperlinkColorTransformer) {
        this.resources = resources;
        this.hyperlinkColorTransformer = hyperlinkColorTransformer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Views that are not TextViews are left untouched.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Optional<Integer> possibleColorId = hyperlinkColorTransformer.transform(event);
            // An absent Optional leaves the current text color as it is; this happens for events
            // the transformer maps to no color.
            if (possibleColorId.isPresent()) {
                // The transformer returns a color resource ID, which Resources turns into an
                // actual color value.
                int color = resources.getColor(possibleColorId.get());
                textView.setTextColor(color);
            }
        }

        // Returning false leaves the touch unconsumed, so the view's normal touch handling,
        // including its click listeners, still runs.
        return false;
    }
}
