package com.lorletro.android.ui.view;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders <li> items, which older versions of Html.fromHtml ignore, as bullet lines: each item
 * starts on its own line with a bullet and ends with a line break.
 */
public class HtmlListTagHandler implements Html.TagHandler {

    private static final String BULLET = "\u2022 ";

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Other tags are left to Html's own handling.
        if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                // No newline is added at the very start or after text that already ends with one.
                // That prevents blank lines between items.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append(BULLET);
            } else {
                // Closing with a newline puts following text on its own line. For example,
                // "<li>a</li><li>b</li>" gives "• a\n• b\n".
                output.append('\n');
            }
        }
    }
}
