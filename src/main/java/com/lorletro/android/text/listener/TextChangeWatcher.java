/*
 * Watches a custom edit text view and reports its text changes to one TextChangeListener at two
 * levels. Both TextChange records are updated by the same platform callbacks. The local record is
 * reset after every afterTextChanged, so it reports each single edit. The global record is reset
 * only when a completion, signalled by the done action or the back key through
 * TextEditCompletionWatcher, is reported with a change recorded.
 */
package com.lorletro.android.text.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorletro.android.text.model.TextChange;
import com.lorletro.android.ui.view.XoomEditText;

public class TextChangeWatcher implements TextWatcher, TextEditCompletionListener {

    private final TextChange globalTextChange;
    private final TextChange localTextChange;
    private final TextEditCompletionWatcher textEditCompletionWatcher;

    private TextChangeListener textChangeListener;

    public TextChangeWatcher() {
        this(new TextChange(), new TextChange(), new TextEditCompletionWatcher());
    }

    public TextChangeWatcher(TextChange globalTextChange,
            TextChange localTextChange,
            TextEditCompletionWatcher textEditCompletionWatcher) {
        this.globalTextChange = globalTextChange;
        this.localTextChange = localTextChange;
        this.textEditCompletionWatcher = textEditCompletionWatcher;
        // Binds the completion watcher to this instance, so its completion events reach
        // onEditCompleted here.
        this.textEditCompletionWatcher.setTextEditCompletionListener(this);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Must be called before anything is reported. The listener can be set before or after this
     * call.
     */
    public void watch(XoomEditText xoomEditText) {
        xoomEditText.addTextChangedListener(this);
        textEditCompletionWatcher.watch(xoomEditText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // unused
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String initialText = s.toString();
        globalTextChange.setInitialText(initialText);
        localTextChange.setInitialText(initialText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String finalText = s.toString();
        globalTextChange.setFinalText(finalText);
        localTextChange.setFinalText(finalText);
        // With no listener set, the change is dropped, but the local record is still reset below.
        if (localTextChange.hasOccurred() && textChangeListener != null) {
            textChangeListener.onTextChanged(localTextChange.getInitialText(),
                    localTextChange.getFinalText());
        }
        // Runs even when nothing was reported, so every edit starts from a fresh local record.
        localTextChange.reset();
    }

    @Override
    public void onEditCompleted(EditText editText) {
        if (globalTextChange.hasOccurred() && textChangeListener != null) {
            textChangeListener.onEditCompleted(globalTextChange.getInitialText(),
                    globalTextChange.getFinalText());
            // The reset happens only when a change was reported. With no listener set, the global
            // record is kept until a later completion that has a listener.
            globalTextChange.reset();
        }
    }



}
