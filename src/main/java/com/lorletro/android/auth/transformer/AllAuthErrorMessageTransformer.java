/*
 * Routes an AuthError to the transformer for its HTTP status. Bad request, unauthorized and
 * forbidden each have their own delegate, and every other status yields an absent message. The
 * class is a single shared instance whose only state is the three injected delegates.
 */
package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AllAuthErrorMessageTransformer implements AuthErrorMessageTransformer {

    private BadRequestErrorMessageTransformer badRequestErrorMessageTransformer;
    private UnauthorizedErrorMessageTransformer unauthorizedErrorMessageTransformer;
    private ForbiddenErrorMessageTransformer forbiddenErrorMessageTransformer;

    @Inject
    public AllAuthErrorMessageTransformer(BadRequestErrorMessageTransformer badRequestErrorMessageTransformer,
                                          UnauthorizedErrorMessageTransformer unauthorizedErrorMessageTransformer,
                                          ForbiddenErrorMessageTransformer forbiddenErrorMessageTransformer) {
        this.badRequestErrorMessageTransformer = badRequestErrorMessageTransformer;
        this.unauthorizedErrorMessageTransformer = unauthorizedErrorMessageTransformer;
        this.forbiddenErrorMessageTransformer = forbiddenErrorMessageTransformer;
    }

    public Optional<ErrorMessage> transform(AuthError authError) {
        Optional<ErrorMessage> errorMessage;

        // Example: a 401 status selects the unauthorized transformer, while a 500 falls to the
        // default branch and returns absent, leaving callers to try a more general transformer. A
        // null status throws NullPointerException in the switch.
        switch (authError.getHttpStatus()) {
            case BAD_REQUEST:
                errorMessage = badRequestErrorMessageTransformer.transform(authError);
                break;
            case UNAUTHORIZED:
                errorMessage = unauthorizedErrorMessageTransformer.transform(authError);
                break;
            case FORBIDDEN:
                errorMessage = forbiddenErrorMessageTransformer.transform(authError);
                break;
            default:
                errorMessage = Optional.absent();
                break;
        }

        return errorMessage;
    }

}
