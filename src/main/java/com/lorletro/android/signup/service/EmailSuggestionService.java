/*
 * Wraps MailCheck so that callers get a Guava Optional instead of a nullable result. suggestEmail
 * passes the full address to MailCheck.suggest and returns the suggestion as a string.
 */
package com.lorletro.android.signup.service;

import com.google.common.base.Optional;
import com.intercognition.mailcheck.EmailAddress;
import com.intercognition.mailcheck.MailCheck;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmailSuggestionService {

    private MailCheck mailCheck;

    @Inject
    public EmailSuggestionService(MailCheck mailCheck) {
        this.mailCheck = mailCheck;
    }

    public Optional<String> suggestEmail(String fullEmail) {
        EmailAddress emailAddress = mailCheck.suggest(fullEmail);
        // A null from suggest means there is no suggestion, so the result is absent.
        return emailAddress == null ? Optional.<String>absent() : Optional.of(emailAddress.toString());
    }

}
