/*
 * Contract for a parcelable failure message that exposes a kind, a code, title, message and
 * suggestion text, and labels for the allow, deny, retry, cancel and dismiss actions.
 */
package com.paypal.android.foundation.core.message;

import android.os.Parcelable;

public interface FailureMessage extends Parcelable {

    public enum Kind {
        Unknown,
        Dismiss,
        AllowDeny,
        RetryCancel
    }

    Kind getKind();

    String getTitle();

    String getMessage();

    String getSuggestion();

    String getAllowText();

    String getCancelText();

    String getCode();

    String getDenyText();

    String getDismissText();

    String getRetryText();
}
