/*
 * Turns an AuthError whose code is ATTEMPTS_EXCEEDED into an ErrorMessage of type
 * CALL_CONTACT_NUMBER_MESSAGE, and returns null for every other code.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ForbiddenErrorMessageTransformer extends AbstractAuthErrorMessageTransformer {

    @Inject
    public ForbiddenErrorMessageTransformer(LogServiceImpl logService) {
        super(logService);
    }

    @Override
    protected ErrorMessage transformOrNull(AuthError authError) {
        ErrorMessage errorMessage;

        switch (authError.getCode()) {
            case ATTEMPTS_EXCEEDED:
                // Besides the title and the server's description, this message carries
                // ScreenEvent.ACCOUNT_LOCKED and ActionEvent.CANCEL_CALL. It is the only message
                // in this group built with event arguments.
                errorMessage = new ErrorMessage(ErrorMessageType.CALL_CONTACT_NUMBER_MESSAGE, R.string.SignIn_LogInErrorTitle, authError.getDescription(), ScreenEvent.ACCOUNT_LOCKED, ActionEvent.CANCEL_CALL);
                break;
            // Null means no match; this method logs nothing for it.
            default:
                errorMessage = null;
                break;
        }

        return errorMessage;
    }
}
