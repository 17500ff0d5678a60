package com.lorletro.android.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lorletro.android.app.R;

/**
 * The tappable exchange rate disclaimer line. Its screen shows or hides it and handles the tap,
 * which opens the full disclaimer.
 */
public class FXDisclaimerView extends RelativeLayout {

    public FXDisclaimerView(Context context) {
        // Every constructor chains down to the three-argument one, so the layout is inflated
        // exactly once.
        this(context, null);
    }

    public FXDisclaimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXDisclaimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view puts the layout's root, or a merge tag's children, inside this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.fx_disclaimer_view, this, true);
    }
}
