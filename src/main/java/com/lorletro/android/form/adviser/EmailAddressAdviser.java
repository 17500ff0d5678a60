/*
 * Email-field adviser: it passes the typed value to EmailSuggestionService and pairs any
 * suggestion with the sign-up email-suggestion message string.
 */
package com.lorletro.android.form.adviser;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.signup.service.EmailSuggestionService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailAddressAdviser implements FormFieldAdviser {

    private EmailSuggestionService emailSuggestionService;

    @Inject
    public EmailAddressAdviser(EmailSuggestionService emailSuggestionService) {
        this.emailSuggestionService = emailSuggestionService;
    }

    @Override
    public Optional<String> provideSuggestionForValue(String value) {
        // The value is passed on unchanged, and an absent result means there is no suggestion to
        // show.
        return emailSuggestionService.suggestEmail(value);
    }

    @Override
    public int getMessageId() {
        return R.string.SignUp_emailSuggestion;
    }
}
