/*
 * Wraps an inner button from the secure_button layout. It labels that button from an XML string
 * attribute and forwards setEnabled and click listeners to the inner view rather than to this
 * container.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.app.R;

public class SecureButton extends RelativeLayout {

    public SecureButton(Context context) {
        this(context, null);
    }

    public SecureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.secure_button, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecureButton, 0, 0);
        // Index 1 is the second attribute of the SecureButton styleable. When it is absent,
        // getString returns null and the layout's own label stays.
        String buttonText = typedArray.getString(1);
        typedArray.recycle();

        if (buttonText != null) {
            TextView buttonTextView = (TextView) findViewById(R.id.button_text);
            buttonTextView.setText(buttonText);
        }
    }

    /**
     * super is not called, so the container's own enabled state never changes; only the inner
     * button does.
     */
    @Override public void setEnabled(boolean enabled) {
        findViewById(R.id.button).setEnabled(enabled);
    }

    @Override public void setOnClickListener(View.OnClickListener l) {
        findViewById(R.id.button).setOnClickListener(l);
    }
}
