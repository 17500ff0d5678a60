/*
 * Produces a user-facing message for an HTTP status exception, preferring auth-specific wording.
 * Only XoomHttpException instances are parsed into an AuthError and routed by status. If routing
 * yields nothing, or the exception is of another type, the general status transformer decides the
 * message.
 */
package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.HttpStatusCodeException;

@Singleton
public class AuthHttpStatusErrorMessageTransformer implements HttpStatusErrorMessageTransformer {

    private AuthErrorTransformer authErrorTransformer;
    private AllAuthErrorMessageTransformer allAuthErrorMessageTransformer;
    private GeneralHttpStatusErrorMessageTransformer generalHttpStatusErrorMessageTransformer;

    @Inject
    public AuthHttpStatusErrorMessageTransformer(AuthErrorTransformer authErrorTransformer,
                                                 AllAuthErrorMessageTransformer allAuthErrorMessageTransformer,
                                                 GeneralHttpStatusErrorMessageTransformer generalHttpStatusErrorMessageTransformer) {
        this.authErrorTransformer = authErrorTransformer;
        this.allAuthErrorMessageTransformer = allAuthErrorMessageTransformer;
        this.generalHttpStatusErrorMessageTransformer = generalHttpStatusErrorMessageTransformer;
    }

    public Optional<ErrorMessage> transform(HttpStatusCodeException exception) {
        // Any other HttpStatusCodeException skips parsing and leaves authError null, which leads
        // straight to the general transformer.
        AuthError authError = exception instanceof XoomHttpException ? authErrorTransformer.transform((XoomHttpException) exception) : null;

        Optional<ErrorMessage> authErrorMessage;
        if (authError == null) {
            authErrorMessage = Optional.absent();
        } else {
            authErrorMessage = allAuthErrorMessageTransformer.transform(authError);
        }

        // Example: a XoomHttpException with a 500 status comes back absent from the router's
        // default branch, so the general transformer supplies the message.
        if (authErrorMessage.isPresent()) {
            return authErrorMessage;
        } else {
            return generalHttpStatusErrorMessageTransformer.transform(exception);
        }
    }

}
