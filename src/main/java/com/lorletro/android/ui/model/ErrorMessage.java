/*
 * Serializable value describing an error to show: a type, a title resource id, and either literal
 * message text or a message resource id, plus optional screen and action analytics events. Each
 * constructor sets only some fields; the rest keep Java defaults, so unset objects are null and
 * unset ids are 0. The analytics events come back wrapped in Optional, so callers test for
 * presence instead of checking for null.
 */
package com.lorletro.android.ui.model;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;

import java.io.Serializable;

public class ErrorMessage implements Serializable {

    /**
     * A fixed version id lets serialized instances be read back as long as the field layout is
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Equals the default int value, so a titleId that was never set also reads as NO_TITLE.
     */
    public static int NO_TITLE = 0;

    private ErrorMessageType type;
    private int titleId;
    private String message;
    private int messageId;
    private ScreenEvent screenEvent;
    private ActionEvent actionEvent;

    /**
     * The only constructor that leaves type null; messageId stays 0 and both events stay absent.
     */
    public ErrorMessage(int titleId, String message) {
        this.titleId = titleId;
        this.message = message;
    }

    public ErrorMessage(ErrorMessageType type, int titleId, String message) {
        this.type = type;
        this.titleId = titleId;
        this.message = message;
    }

    /**
     * Constructors that take a messageId leave message null, and those that take text leave
     * messageId at 0, so callers must check which one is set.
     */
    public ErrorMessage(ErrorMessageType type, int titleId, int messageId) {
        this.type = type;
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public ErrorMessage(ErrorMessageType type, int titleId, int messageId, ScreenEvent screenEvent) {
        this.type = type;
        this.titleId = titleId;
        this.messageId = messageId;
        this.screenEvent = screenEvent;
    }

    public ErrorMessage(ErrorMessageType type, int titleId, int messageId, ScreenEvent screenEvent, ActionEvent actionEvent) {
        this.type = type;
        this.titleId = titleId;
        this.messageId = messageId;
        this.screenEvent = screenEvent;
        this.actionEvent = actionEvent;
    }

    public ErrorMessage(ErrorMessageType type, int titleId, String message, ScreenEvent screenEvent, ActionEvent actionEvent) {
        this.type = type;
        this.titleId = titleId;
        this.message = message;
        this.screenEvent = screenEvent;
        this.actionEvent = actionEvent;
    }

    public ErrorMessageType getType() {
        return this.type;
    }

    public int getTitleId() {
        return this.titleId;
    }

    public String getMessage() {
        return this.message;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public Optional<ScreenEvent> getScreenEvent() {
        // Absent when the chosen constructor took no screen event, or was given null.
        return Optional.fromNullable(screenEvent);
    }

    public Optional<ActionEvent> getActionEvent() {
        return Optional.fromNullable(actionEvent);
    }
}
