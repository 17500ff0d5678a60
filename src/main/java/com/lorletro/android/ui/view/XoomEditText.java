/*
 * EditText that reports a released back key to an optional OnBackKeyListener in onKeyPreIme,
 * before the input method handles the event. The event then goes on to the default handling.
 */
package com.lorletro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class XoomEditText extends EditText {

    private OnBackKeyListener onBackKeyListener;

    public XoomEditText(Context context) {
        super(context);
    }

    public XoomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XoomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnBackKeyListener(OnBackKeyListener onBackKeyListener) {
        this.onBackKeyListener = onBackKeyListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (isBackKey(event) && onBackKeyListener != null) {
            onBackKeyListener.onBackKeyEvent(this);
        }

        // super is called either way, so normal back handling continues; the listener cannot
        // consume the event.
        return super.onKeyPreIme(keyCode, event);
    }

    private boolean isBackKey(KeyEvent event) {
        // Only ACTION_UP counts, so one press gives one callback rather than one for down and one
        // for up.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }

    public interface OnBackKeyListener {
        void onBackKeyEvent(XoomEditText view);
    }


}
