/*
 * Serializable, immutable delivery estimate: a timestamp string, a duration in minutes, a labelled
 * TimeExpression and a DelayFactor. DelayFactor holds a Remediation, whose RemediationType is
 * parsed from text by fromString. Every field is final and set only by a constructor with no
 * validation, so any reference may be null and the duration may be zero or negative.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;
import java.util.Arrays;

public class DeliveryEstimate implements Serializable {
    private static final long serialVersionUID = 1;
    private final DelayFactor delayFactor;
    private final int durationInMinutes;
    private final TimeExpression timeExpression;
    private final String timestamp;

    public enum RemediationType {
        CHANGE_PAYMENT_METHOD,
        CONTINUE_WITHOUT_CHANGES,
        UNKNOWN;

        /**
         * Names are compared ignoring case, so "change_payment_method" yields
         * CHANGE_PAYMENT_METHOD. Unmatched text falls back to UNKNOWN instead of throwing as
         * valueOf would, and so does null, since equalsIgnoreCase(null) is false.
         */
        public static RemediationType fromString(String value) {
            return Arrays.stream(values())
                    .filter(type -> type.name().equalsIgnoreCase(value))
                    .findFirst()
                    .orElse(UNKNOWN);
        }
    }

    public static class Remediation implements Serializable {
        private static final long serialVersionUID = 1;
        private final String cancelAction;
        private final String description;
        private final String remediationAction;
        private final RemediationType remediationType;
        private final String title;

        /**
         * Parameter order (type, title, description, remediationAction, cancelAction) differs from
         * the field order above. The four string arguments share a type, so swapping any two of
         * them still compiles.
         */
        public Remediation(RemediationType remediationType, String title, String description,
                String remediationAction, String cancelAction) {
            this.remediationType = remediationType;
            this.title = title;
            this.description = description;
            this.remediationAction = remediationAction;
            this.cancelAction = cancelAction;
        }

        public String getCancelAction() {
            return this.cancelAction;
        }

        public String getDescription() {
            return this.description;
        }

        public String getRemediationAction() {
            return this.remediationAction;
        }

        public RemediationType getRemediationType() {
            return this.remediationType;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Serializable like its parent, so it can travel inside a serialized DeliveryEstimate.
     */
    public static class TimeExpression implements Serializable {
        private static final long serialVersionUID = 1;
        private final String estimation;
        private final String label;

        /**
         * Takes label before estimation; both are stored unparsed.
         */
        public TimeExpression(String label, String estimation) {
            this.label = label;
            this.estimation = estimation;
        }

        public String getEstimation() {
            return this.estimation;
        }

        public String getLabel() {
            return this.label;
        }
    }

    /**
     * The timestamp stays a raw string; nothing here parses it or checks it against
     * durationInMinutes.
     */
    public DeliveryEstimate(String timestamp, int durationInMinutes, TimeExpression timeExpression,
            DelayFactor delayFactor) {
        this.timestamp = timestamp;
        this.durationInMinutes = durationInMinutes;
        this.timeExpression = timeExpression;
        this.delayFactor = delayFactor;
    }

    public DelayFactor getDelayFactor() {
        return this.delayFactor;
    }

    public int getDurationInMinutes() {
        return this.durationInMinutes;
    }

    public TimeExpression getTimeExpression() {
        return this.timeExpression;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public static class DelayFactor implements Serializable {
        private static final long serialVersionUID = 1;
        private final String description;
        private final Remediation remediation;
        private final String type;

        /**
         * Nothing checks the arguments, so a DelayFactor can exist without a Remediation.
         */
        public DelayFactor(String type, String description, Remediation remediation) {
            this.type = type;
            this.description = description;
            this.remediation = remediation;
        }

        public String getDescription() {
            return this.description;
        }

        public Remediation getRemediation() {
            return this.remediation;
        }

        public String getType() {
            return this.type;
        }
    }
}
