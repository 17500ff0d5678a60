/*
 * Holds a link's message resource id, relative URL, matEventId string and action event. Each field
 * is set once in the constructor and only read afterwards; note that promptMessageId is stored as
 * messageId.
 */
package com.lorletro.android.ui.model;

import com.lorletro.android.analytics.model.ActionEvent;

public class Hyperlink {
    private int messageId;
    private String relativeUrl;
    private String matEventId;
    private ActionEvent actionEvent;

    public Hyperlink(int promptMessageId, String relativeUrl, String matEventId, ActionEvent actionEvent) {
        this.messageId = promptMessageId;
        this.relativeUrl = relativeUrl;
        this.matEventId = matEventId;
        this.actionEvent = actionEvent;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getMatEventId() {
        return matEventId;
    }

    public ActionEvent getActionEvent() {
        return actionEvent;
    }
}
