/*
 * Wraps one fixed failure code as a FailureMessage so auth failures can be shown and passed
 * between Android components. Kind, title, message and suggestion all come from the chosen
 * FailureCode constant, while the code string is the constant's name and the button labels are
 * fixed English words. Parceling writes only that name. Reading it back maps a name the enum does
 * not know to AUTH_FAILURE_UNKNOWN, so a round trip keeps the same constant, and equals compares
 * just that constant.
 */
package com.paypal.android.foundation.auth.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.message.FailureMessage;

import util.Checks;

public class AuthClientMessage implements FailureMessage {
    /**
     * The only state. Every getter, equals, hashCode and the parcel form are derived from it, so
     * two messages built from the same constant are interchangeable.
     */
    private AuthClientMessage.FailureCode failureCode;
    /**
     * Rebuilds a message from the enum name written by writeToParcel; newArray only allocates the
     * typed array the platform asks for.
     */
    public static final Parcelable.Creator<AuthClientMessage> CREATOR = new Parcelable.Creator<AuthClientMessage>() {
        @Override
        public AuthClientMessage createFromParcel(Parcel source) {
            return new AuthClientMessage(source);
        }

        @Override
        public AuthClientMessage[] newArray(int size) {
            return new AuthClientMessage[size];
        }
    };

    private AuthClientMessage() {
    }

    public AuthClientMessage(AuthClientMessage.FailureCode FailureCode) {
        this.failureCode = FailureCode;
    }

    @Override
    public FailureMessage.Kind getKind() {
        return this.failureCode.getKind();
    }

    @Override
    public String getTitle() {
        return this.failureCode.getTitle();
    }

    @Override
    public String getMessage() {
        return this.failureCode.getMessage();
    }

    @Override
    public String getSuggestion() {
        return this.failureCode.getSuggestion();
    }

    /**
     * Returns the constant's identifier, e.g. "AUTH_FAILURE_INVALID_UAT", rather than its title,
     * so callers get a key that does not depend on display text.
     */
    @Override
    public String getCode() {
        return this.failureCode.name();
    }

    /**
     * No failure code carries a link, so there is never an action URL.
     */
    @Override
    public String getActionUrl() {
        return null;
    }

    /**
     * This label and the three below are the same literal strings whatever the failure code.
     */
    @Override
    public String getRetryLabel() {
        return "Retry";
    }

    @Override
    public String getDismissLabel() {
        return "Dismiss";
    }

    @Override
    public String getCancelLabel() {
        return "Cancel";
    }

    @Override
    public String getDenyLabel() {
        return "Deny";
    }

    @Override
    public String toString() {
        return "AuthClientMessage {mAuthFailureCode=" + this.failureCode.name() + "Details=" + this.failureCode.toString() + "}";
    }

    /**
     * Enum constants are singletons, so comparing the codes by reference is enough. An object of a
     * subclass never matches, because the classes must be identical.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            AuthClientMessage that = (AuthClientMessage) obj;
            return this.failureCode == that.failureCode;
        } else {
            return false;
        }
    }

    /**
     * Consistent with equals because only the code is hashed, with 0 when it is null.
     */
    @Override
    public int hashCode() {
        return this.failureCode != null ? this.failureCode.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the constant's name is written, e.g. "AUTH_FAILURE_KEY_GENERATION"; the texts are
     * restored from the constant when the parcel is read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.failureCode.name());
    }

    private AuthClientMessage(Parcel in) {
        try {
            this.failureCode = AuthClientMessage.FailureCode.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            // unknown or missing code name in the parcel
            this.failureCode = AuthClientMessage.FailureCode.AUTH_FAILURE_UNKNOWN;
        }

    }

    /**
     * Each constant bundles a kind with a display title, message and suggestion; all five
     * constants use Kind.Unknown.
     */
    public static enum FailureCode {
        AUTH_FAILURE_UNKNOWN(FailureMessage.Kind.Unknown, "Unknown", "Unknown failure", "This is a fatal failure and should be investigated."),
        AUTH_FAILURE_USER_PREVIEW(FailureMessage.Kind.Unknown, "Account Preview", "Failed due to user preview state", "User preview state may be expected so this may be a valid failure."),
        AUTH_FAILURE_INVALID_UAT(FailureMessage.Kind.Unknown, "Invalid Access Token", "Access token requested is not in a valid state", "User access token requested may have failed, investigate the login or current state of the Token."),
        AUTH_FAILURE_CHALLENGE_MANAGER_RESET(FailureMessage.Kind.Unknown, "Auth challenge manager reset", "Operation has been cancelled due to resetting of ACM.", "Operation has been cancelled due to resetting of ACM."),
        AUTH_FAILURE_KEY_GENERATION(FailureMessage.Kind.Unknown, "Bind Operation", "Error Key generation", "Error generating the secure public key");

        private FailureMessage.Kind kind;
        private String title;
        private String message;
        private String suggestion;

        /**
         * Constants are created when the enum is first loaded, so the non-empty checks on the
         * three texts run once, at that point. The kind is not checked.
         */
        private FailureCode(FailureMessage.Kind kind, String title, String message, String suggestion) {
            Checks.checkNotEmpty(title);
            Checks.checkNotEmpty(message);
            Checks.checkNotEmpty(suggestion);
            this.kind = kind;
            this.title = title;
            this.message = message;
            this.suggestion = suggestion;
        }

        /**
         * Lists all four fields, with the texts in single quotes, for logs.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FailureCode {");
            sb.append("Kind=").append(this.kind);
            sb.append(", Title='").append(this.title).append('\'');
            sb.append(", Message='").append(this.message).append('\'');
            sb.append(", Suggestion='").append(this.suggestion).append('\'');
            sb.append('}');
            return sb.toString();
        }

        public String getSuggestion() {
            return this.suggestion;
        }

        public String getTitle() {
            return this.title;
        }

        public String getMessage() {
            return this.message;
        }

        public FailureMessage.Kind getKind() {
            return this.kind;
        }
    }
}
