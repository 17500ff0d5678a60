/*
 * Detects the end of an edit session in the custom view. Either the IME done action or a back key
 * event forwards the view to the registered TextEditCompletionListener, and when no listener is
 * set both are ignored. watch installs this object as the view's editor action listener, which
 * replaces any editor action listener set before, and also as its back key listener.
 */
package com.lorletro.android.text.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.android.ui.view.XoomEditText;

public class TextEditCompletionWatcher implements TextView.OnEditorActionListener,
        XoomEditText.OnBackKeyListener {

    private TextEditCompletionListener textEditCompletionListener;

    public void setTextEditCompletionListener(TextEditCompletionListener
            textEditCompletionListener) {
        this.textEditCompletionListener = textEditCompletionListener;
    }

    public void watch(XoomEditText xoomEditText) {
        xoomEditText.setOnEditorActionListener(this);
        xoomEditText.setOnBackKeyListener(this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Other IME actions, such as next, do not count as completion. The view must also be an
        // EditText to be passed on.
        if (actionId == EditorInfo.IME_ACTION_DONE && textEditCompletionListener != null && textView
                instanceof EditText) {
            textEditCompletionListener.onEditCompleted((EditText) textView);
        }
        // Returning false leaves the action unconsumed, so the platform's default done handling
        // still runs.
        return false;
    }

    @Override
    public void onBackKeyEvent(XoomEditText editText) {
        if (textEditCompletionListener != null) {
            textEditCompletionListener.onEditCompleted(editText);
        }
    }

}
