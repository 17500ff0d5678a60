/*
 * Contract for turning an AuthError into an optional user-facing ErrorMessage, narrowing the
 * generic ErrorMessageTransformer to AuthError input.
 */
package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.transformer.ErrorMessageTransformer;

public interface AuthErrorMessageTransformer extends ErrorMessageTransformer<AuthError> {

    Optional<ErrorMessage> transform(AuthError authError);

}
