/*
 * Describes a document hub state: a Status, a title, and optionally a body, a list of verification
 * purposes each flagged pending or not, and an Action that pairs a message with a URL. The full
 * constructor builds a populated hub, and the short one builds a title-only state. The nested
 * types are serializable, so the whole object graph can be serialized together.
 */
package com.lorletro.android.app.document.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class DocumentHub implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Status status;

    private final String title;

    private final String body;

    private final List<VerificationPurpose> verificationPurposeList;

    private final Action action;

    /**
     * Stores the list as given, without copying it; a null list here would make
     * getVerificationPurposes return null, unlike the short constructor.
     */
    public DocumentHub(Status status, final String title, final String body, final List<VerificationPurpose> verificationPurposeList, final Action action) {
        this.status = status;
        this.title = title;
        this.body = body;
        this.verificationPurposeList = verificationPurposeList;
        this.action = action;
    }

    /**
     * Leaves body and action null and uses Collections.emptyList(), which is immutable, so callers
     * can iterate the purposes without a null check, but adding to that list throws
     * UnsupportedOperationException.
     */
    public DocumentHub(Status status, final String title) {
        this.status = status;
        this.title = title;
        this.body = null;
        this.verificationPurposeList = Collections.emptyList();
        this.action = null;
    }

    public Action getAction() {
        return action;
    }

    public String getBody() {
        return body;
    }

    public Status getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<VerificationPurpose> getVerificationPurposes() {
        return verificationPurposeList;
    }

    public static class Action implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String message;

        private final String url;

        public Action(final String message, final String url) {
            this.message = message;
            this.url = url;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class VerificationPurpose implements Serializable {

        private static final long serialVersionUID = 1L;

        private final boolean pending;

        private final String name;

        private final String type;

        public VerificationPurpose(final boolean pending, final String name, final String type) {
            this.pending = pending;
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isPending() {
            return pending;
        }
    }

}
