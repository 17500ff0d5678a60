/*
 * A callback told which edit text view has finished editing.
 */
package com.lorletro.android.text.listener;

import android.widget.EditText;

public interface TextEditCompletionListener {

    void onEditCompleted(EditText editText);

}
