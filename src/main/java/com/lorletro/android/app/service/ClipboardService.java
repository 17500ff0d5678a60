/*
 * Copies text to the system clipboard through the application Context. Below Honeycomb it uses the
 * legacy text-only clipboard manager, and on Honeycomb and later it uses the ClipData-based one.
 */
package com.lorletro.android.app.service;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.lorletro.android.app.annotation.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressLint("NewApi")
public class ClipboardService {
    Context context;

    @Inject
    public ClipboardService(@ForApplication Context context) {
        this.context = context;
    }

    public void setText(CharSequence label, CharSequence text) {
        // On pre-Honeycomb devices the label is dropped, because android.text.ClipboardManager
        // stores only plain text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(text);
        } else {
            android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label becomes the clip's user-visible description, and the text is its single
            // item.
            ClipData clipData = ClipData.newPlainText(label, text);
            clipboardManager.setPrimaryClip(clipData);
        }
    }
}
