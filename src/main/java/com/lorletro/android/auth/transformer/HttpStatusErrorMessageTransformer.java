package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.transformer.ErrorMessageTransformer;

import org.springframework.web.client.HttpStatusCodeException;

/**
 * Implementations turn an HTTP status exception into a user-facing message, returning an absent
 * Optional when they cannot handle it.
 */
public interface HttpStatusErrorMessageTransformer extends ErrorMessageTransformer<HttpStatusCodeException> {

    /**
     * @param httpStatusCodeException the exception to be transformed
     * @return An optional with a value if we have been able to transform, an optional without a value otherwise.
     */
    public Optional<ErrorMessage> transform(HttpStatusCodeException httpStatusCodeException);
}
