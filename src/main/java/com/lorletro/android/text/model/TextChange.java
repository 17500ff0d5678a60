/*
 * Tracks the text before and after an edit. hasOccurred is true only when both values are set and
 * differ once trimmed, and reset starts over.
 */
package com.lorletro.android.text.model;

public class TextChange {
    private String initialText;
    private String finalText;

    public String getInitialText() {
        return initialText;
    }

    public void setInitialText(String initialText) {

        // Only the first value after construction or reset is kept; for example, setting "a" then
        // "b" leaves "a".
        if (this.initialText == null) {
            this.initialText = initialText;
        }

    }

    public String getFinalText() {
        return finalText;
    }

    public void setFinalText(String finalText) {
        this.finalText = finalText;
    }

    public boolean hasOccurred() {
        if (initialText == null || finalText == null) {
            return false;
        }

        return !initialText.trim().equals(finalText.trim());
    }

    public void reset() {
        initialText = null;
        finalText = null;
    }

}
