/*
 * Pairs a Status with a Notification made of title, body and ctaText strings; both classes are
 * immutable and serializable.
 */
package com.lorletro.android.app.document.model;

import java.io.Serializable;

public class DocumentProofRequestsStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Status status;

    private final Notification notification;

    /**
     * Neither argument is checked, so a caller with no notification to show can pass null, and
     * getNotification then returns null.
     */
    public DocumentProofRequestsStatus(final Status status, final Notification notification) {
        this.status = status;
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Serializable in its own right, which lets it serialize along with the outer object; it has
     * no setters.
     */
    public static class Notification implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String title;

        private final String body;

        private final String ctaText;

        public Notification(final String title, final String body, final String ctaText) {
            this.title = title;
            this.body = body;
            this.ctaText = ctaText;
        }

        public String getBody() {
            return body;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getTitle() {
            return title;
        }
    }
}
