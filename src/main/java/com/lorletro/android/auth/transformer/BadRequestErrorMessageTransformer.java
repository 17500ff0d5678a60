/*
 * Maps an AuthError to a user-facing ErrorMessage by switching on its code, as the transformOrNull
 * step of AbstractAuthErrorMessageTransformer. Any code without a case gives null.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.app.R;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BadRequestErrorMessageTransformer extends AbstractAuthErrorMessageTransformer {

    @Inject
    public BadRequestErrorMessageTransformer(LogServiceImpl logService) {
        super(logService);
    }

    @Override
    protected ErrorMessage transformOrNull(AuthError authError) {
        ErrorMessage errorMessage;

        // INVALID_REQUEST takes both its title and its body from fixed string resources.
        // INVALID_GRANT and UNSUPPORTED_GRANT_TYPE show the server's description as the body, and
        // only INVALID_GRANT uses the retry message type.
        switch (authError.getCode()) {
            case INVALID_REQUEST:
                errorMessage = new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.SignIn_serverErrorTitle, R.string.SignIn_serverErrorMessage);
                break;
            case INVALID_GRANT:
                errorMessage = new ErrorMessage(ErrorMessageType.RETRY_MESSAGE, R.string.SignIn_LogInErrorTitle, authError.getDescription());
                break;
            case UNSUPPORTED_GRANT_TYPE:
                errorMessage = new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.SignIn_serverErrorTitle, authError.getDescription());
                break;
            // Unlisted codes produce null rather than a fallback message, and nothing is logged
            // here.
            default:
                errorMessage = null;
                break;
        }

        return errorMessage;
    }

}
