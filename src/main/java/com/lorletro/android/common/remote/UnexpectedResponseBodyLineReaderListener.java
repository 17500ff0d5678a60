/*
 * Collects the lines of an unexpected response body. Each non-blank line is trimmed, HTML-encoded,
 * appended to a bounded buffer and also left as a breadcrumb.
 */
package com.lorletro.android.common.remote;

import android.text.TextUtils;

import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.common.util.LineReader;

import javax.inject.Inject;

public class UnexpectedResponseBodyLineReaderListener implements LineReader.Listener {
    /**
     * Appending stops once the buffer holds at least this many characters.
     */
    public static final int EXCEPTION_MESSAGE_LIMIT = 1024;

    private final StringBuffer lines = new StringBuffer();
    private BreadcrumbService breadcrumbService;

    @Inject
    public UnexpectedResponseBodyLineReaderListener(BreadcrumbService breadcrumbService) {
        this.breadcrumbService = breadcrumbService;
    }

    @Override
    public void lineRead(String line) {
        String trimmedLine = line.trim();

        // Blank or whitespace-only lines are dropped entirely and leave no breadcrumb.
        if (trimmedLine.length() == 0) return;

        String trimmedAndEncoded = TextUtils.htmlEncode(trimmedLine);

        // The limit is checked before appending, so the text can overrun it by one line. For
        // example, at 1000 characters a 200-character line is still added, giving 1200, and after
        // that nothing more is kept.
        if (lines.length() < EXCEPTION_MESSAGE_LIMIT) {
            // Lines are joined with no separator.
            lines.append(trimmedAndEncoded);
        }

        // Every non-blank line becomes a breadcrumb, even after the buffer limit is reached.
        breadcrumbService.leaveBreadcrumbNoTimestamp(trimmedAndEncoded);
    }

    public String getLines() {
        return lines.toString();
    }
}
