/*
 * Classifies a checkout next-link URL. It tries each constant's regex, anchored with ^ and $, in
 * declaration order and returns the first match, or UNKNOWN if none fits. Constants built with a
 * null pattern are skipped, so apart from UNKNOWN they never come out of fromNextLink.
 */
package com.lorletro.android.app.checkout.model;

import java.util.regex.Pattern;

import o.PatternUtils;

public enum CheckOutScreen {
    OLD_SENDER_PROFILE(Pattern.compile("^.*user/form/countries/[a-zA-Z]{2}$")),
    SENDER_PROFILE(Pattern.compile("^.*user-form/[a-zA-Z]{2}$")),
    /**
     * Each single dot accepts any one character around the id, so a link ending
     * orders/{A1}/recipient-form matches.
     */
    RECIPIENT_FORM(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./recipient-form$")),
    OLD_ADDRESS(Pattern.compile("^.*address/form/countries/[a-zA-Z]{2}$")),
    ADDRESS(Pattern.compile("^.*address-form/[a-zA-Z]{2}$")),
    UPDATE_ADDRESS(null),
    CONFIRM_ADDRESS(null),
    SELECT_ADDRESS(null),
    /**
     * There is no id segment here, so BANK_LOGIN links, which have orders/{id}/payment-sources,
     * never hit this pattern.
     */
    PAY_WITH(Pattern.compile("^.*orders/payment-sources/.*$")),
    /**
     * This must stay above STEP_UP, whose step-up/.* pattern also matches questionnaire-form
     * links.
     */
    QUESTIONNAIRE(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./step-up/questionnaire-form$")),
    STEP_UP(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./step-up/.*$")),
    BANK_LOGIN(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./payment-sources/.[0-9]*./open-banking-access$")),
    REVIEW(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./validation$")),
    PAY_PAL_STEP_UP(null),
    SELL_CRYPTO(Pattern.compile("^.*orders/.[a-zA-Z0-9+-]*./generate-crypto-quotes/[a-zA-Z0-9+-]*$")),
    UNKNOWN(null);
    
    private final Pattern pattern;

    CheckOutScreen(Pattern pattern) {
        this.pattern = pattern;
    }

    public static CheckOutScreen fromNextLink(String nextLink) {
        for (CheckOutScreen checkOutScreen : values()) {
            Pattern pattern = checkOutScreen.pattern;
            if (pattern != null && PatternUtils.matches(nextLink, pattern)) {
                // Legacy link formats map to their current screens
                switch (checkOutScreen) {
                    case OLD_SENDER_PROFILE:
                        return SENDER_PROFILE;
                    case OLD_ADDRESS:
                        return ADDRESS;
                    default:
                        return checkOutScreen;
                }
            }
        }
        return UNKNOWN;
    }
}
