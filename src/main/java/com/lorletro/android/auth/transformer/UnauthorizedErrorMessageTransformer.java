/*
 * Maps the two unauthorized AuthError codes to sign-in error messages built only from string
 * resources, and returns null for any other code.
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
public class UnauthorizedErrorMessageTransformer extends AbstractAuthErrorMessageTransformer {

    @Inject
    public UnauthorizedErrorMessageTransformer(LogServiceImpl logService) {
        super(logService);
    }

    @Override
    protected ErrorMessage transformOrNull(AuthError authError) {
        ErrorMessage errorMessage;

        // UNAUTHORIZED_REQUEST shows a plain OK message, while UNAUTHORIZED_CLIENT uses
        // CALL_VERIFICATION_NUMBER_MESSAGE. Neither case reads authError.getDescription(), so no
        // server text appears in these messages.
        switch (authError.getCode()) {
            case UNAUTHORIZED_REQUEST:
                errorMessage = new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.SignIn_LogInErrorTitle, R.string.SignIn_unauthorizedText);
                break;
            case UNAUTHORIZED_CLIENT:
                errorMessage = new ErrorMessage(ErrorMessageType.CALL_VERIFICATION_NUMBER_MESSAGE, R.string.SignIn_LogInErrorTitle, R.string.SignIn_unauthorizedClientText);
                break;
            // Codes without a case return null.
            default:
                errorMessage = null;
                break;
        }

        return errorMessage;
    }
}
