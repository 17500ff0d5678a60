package com.lorletro.android.alert.model;

import android.content.DialogInterface;

import com.google.common.base.Optional;

/**
 * Describes one dialog button: a text resource id, a click listener that may be null, and whether
 * a press also goes back.
 */
public class AlertButton {

    private int textId;
    private DialogInterface.OnClickListener listener;
    private boolean goBack;

    /**
     * goBack stays false here, so the listener is used as given and no go-back event is posted.
     */
    public AlertButton(int textId, DialogInterface.OnClickListener listener) {
        this.textId = textId;
        this.listener = listener;
    }

    /** if goBack is true the listener will be invoked and the event to do so would also be posted.
     *  If the listener passed is null, then only the default event will be posted. */
    public AlertButton(int textId, DialogInterface.OnClickListener listener, boolean goBack) {
        this.textId = textId;
        this.listener = listener;
        this.goBack = goBack;
    }

    public int getTextId() {
        return textId;
    }

    public DialogInterface.OnClickListener getListener() {
        return listener;
    }

    /**
     * Wraps a null listener as absent, so callers can choose the factory overload without a null
     * check.
     */
    public Optional<DialogInterface.OnClickListener> getOptionalListener() {
        return Optional.fromNullable(listener);
    }

    public boolean isGoBack() {
        return goBack;
    }
}
