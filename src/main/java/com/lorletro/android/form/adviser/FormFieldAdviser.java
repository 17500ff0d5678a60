/*
 * Contract for per-field advice: an optional replacement for a value, plus the string resource id
 * of the message that presents it.
 */
package com.lorletro.android.form.adviser;

import com.google.common.base.Optional;

public interface FormFieldAdviser {

    Optional<String> provideSuggestionForValue(String value);

    int getMessageId();
}
