/*
 * Stand-in for the email-suggestion library's suggested address (no registry serves that library).
 * The app's EmailSuggestionService only reads it through toString().
 */
package com.intercognition.mailcheck;

/**
 * A suggested address: the part before the "@" as typed, and the corrected domain.
 */
public class EmailAddress {

    private final String address;
    private final String domain;

    public EmailAddress(String address, String domain) {
        this.address = address;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return address + "@" + domain;
    }
}
