/*
 * Stand-in for the email-suggestion library's entry point (no registry serves that library).
 * Written from the app's callers: AppModule builds it from XoomMailCheckConfiguration and
 * EmailSuggestionService asks it for a suggestion, where null means none.
 */
package com.intercognition.mailcheck;

import com.intercognition.mailcheck.config.SimpleConfiguration;

import java.util.List;
import java.util.Locale;

/**
 * Suggests a corrected address for a mistyped domain: first the closest known domain
 * ("jo@gmial.com" gives "jo@gmail.com"), else the closest known top-level domain ("jo@example.cmo"
 * gives "jo@example.com"). Returns null when the address is malformed, already uses a known domain
 * or top-level domain, or nothing known is within the threshold.
 */
public class MailCheck {

    private final SimpleConfiguration configuration;

    public MailCheck(SimpleConfiguration configuration) {
        this.configuration = configuration;
    }

    public EmailAddress suggest(String email) {
        if (email == null) {
            return null;
        }
        String trimmed = email.trim().toLowerCase(Locale.US);
        int at = trimmed.lastIndexOf('@');
        if (at <= 0 || at == trimmed.length() - 1) {
            return null;
        }
        String address = trimmed.substring(0, at);
        String domain = trimmed.substring(at + 1);

        String closestDomain = closest(domain, configuration.getDomains());
        if (closestDomain != null) {
            return closestDomain.equals(domain) ? null : new EmailAddress(address, closestDomain);
        }

        // The top-level domain is everything after the first dot, so "mail.example.cmo" checks
        // "example.cmo"; a domain without a dot has nothing to correct.
        int dot = domain.indexOf('.');
        if (dot <= 0 || dot == domain.length() - 1) {
            return null;
        }
        String topLevelDomain = domain.substring(dot + 1);
        String closestTopLevelDomain = closest(topLevelDomain, configuration.getTopLevelDomains());
        if (closestTopLevelDomain != null && !closestTopLevelDomain.equals(topLevelDomain)) {
            return new EmailAddress(address, domain.substring(0, dot + 1) + closestTopLevelDomain);
        }
        return null;
    }

    /**
     * The known value nearest to the typed one, if within the threshold; an exact match wins at 0.
     */
    private String closest(String typed, List<String> known) {
        String best = null;
        float bestDistance = Float.MAX_VALUE;
        for (String candidate : known) {
            if (typed.equals(candidate)) {
                return candidate;
            }
            float distance = configuration.getStringDistance().getDistance(typed, candidate);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return bestDistance <= configuration.getThreshold() ? best : null;
    }
}
