/*
 * Base for auth error transformers. Subclasses map an AuthError to an ErrorMessage or to null.
 * transform wraps that result in an Optional and, when there is no message, logs a debug line with
 * the status, code and description.
 */
package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.model.ErrorMessage;

public abstract class AbstractAuthErrorMessageTransformer implements AuthErrorMessageTransformer {

    private LogServiceImpl logService;

    protected AbstractAuthErrorMessageTransformer(LogServiceImpl logService) {
        this.logService = logService;
    }

    public Optional<ErrorMessage> transform(AuthError authError) {
        // fromNullable turns a null from the subclass into absent instead of throwing.
        Optional<ErrorMessage> errorMessage = Optional.fromNullable(transformOrNull(authError));
        if (!errorMessage.isPresent()) {
            logService.debug(String.format("Unknown Auth Error - Status: %s, Type: %s, Message: %s",
                                           authError.getHttpStatus(), authError.getCode(), authError.getDescription()));
        }
        return errorMessage;
    }

    protected abstract ErrorMessage transformOrNull(AuthError authError);

}
