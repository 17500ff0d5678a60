/*
 * Receives the text before and after each change, and after editing completes.
 */
package com.lorletro.android.text.listener;

public interface TextChangeListener {

    void onTextChanged(String initialText, String finalText);

    void onEditCompleted(String initialText, String finalText);

}
