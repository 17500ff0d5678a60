package com.lorletro.android.text.model;

import com.lorletro.android.common.util.Assertions;

import java.text.StringCharacterIterator;

/**
 * The current text selection (cursor position).  See {@link android.widget.TextView#getSelectionEnd()} for more
 * information about the text selection.
 */
public class TextSelection {

    private final String text;

    /**
     * In the case of a range of selected text, this is the end of the range.
     */
    private final int selection;

    public TextSelection(final String text) {
        // With no selection given, the cursor sits at the end of the text.
        this(text, text.length());
    }

    public TextSelection(final String text, final int selection) {
        Assertions.assertArgument(selection >= 0, "Text selection must be >= zero, but it was: %s", selection);
        Assertions.assertArgument(selection <= text.length(), "Text selection must be <= text.length() (%s), but it was: %s"
                , text.length(), selection);
        this.text = text;
        this.selection = selection;
    }

    public TextSelection(final String text, final int start, final int before, final int count) {
        // Per the TextWatcher callback arguments, a change leaves the cursor after the count
        // inserted characters, whether or not text was replaced; a pure deletion leaves it at
        // start. For example, typing 1 char at 3 gives 4.
        this(text, start + count);
    }

    public String getText() {
        return text;
    }

    public int getSelection() {
        return selection;
    }

    @Override
    public String toString() {
        return "TextSelection{" +
                "text='" + text + '\'' +
                ", selection=" + selection +
                '}';
    }

    /**
     * Creates a new {@link TextSelection} from this text selection.  The difference between this text and the new text
     * is that the difference is the text that the user just inserted.  This method will update the selection to
     * reflect the addition by the user (this.selection + the difference).
     *
     * @param newText this is the display text received from the {@link android.text.TextWatcher#onTextChanged}
     * callback.  i.e. it's {@link CharSequence#toString()}.  This should be in-line, mostly identical, to this
     * TextSelection's text.
     * @return the selection within the new text
     */
    public TextSelection toNewText(final String newText) {

        // A longer new text is taken to mean the formatter inserted separators; otherwise
        // separators are taken to have been removed, as on backspace.
        final boolean newTextIsFormatted = newText.length() > text.length();

        // The iterator is bounded to the range 0 to selection, so the walk stops at the cursor and
        // text after it is never compared.
        final StringCharacterIterator textIterator = new StringCharacterIterator(text, 0, selection, 0);
        final StringCharacterIterator newTextIterator = new StringCharacterIterator(newText);

        // Walks both texts up to the selection and corrects the selection for any changes the formatter made.
        int newSelection = selection;
        char textChar = textIterator.first();
        char newTextChar = newTextIterator.first();
        // Matching characters advance both iterators. A mismatch advances only one side and shifts
        // the selection by one, so each inserted or removed separator before the cursor moves it
        // by exactly one.
        while (textChar != StringCharacterIterator.DONE && newTextChar != StringCharacterIterator.DONE) {
            if (textChar == newTextChar) {
                textChar = textIterator.next();
                newTextChar = newTextIterator.next();
                continue;
            }

            if (newTextIsFormatted) {
                // Was there separator text added to the new text?
                newSelection++;
                newTextChar = newTextIterator.next();
            } else {
                // Was there separator text removed from new text?  i.e. the user hit backspace
                newSelection--;
                textChar = textIterator.next();
            }
        }

        // The clamp keeps the result within the constructor's bound when deletions made newText
        // shorter than the shifted selection.
        return new TextSelection(newText, Math.min(newSelection, newText.length()));
    }

}
