/*
 * Stand-in for the email-suggestion library's configuration (no registry serves that library).
 * Written from the app's caller: XoomMailCheckConfiguration passes a distance threshold, the known
 * domains, the known top-level domains and the Sift3 metric.
 */
package com.intercognition.mailcheck.config;

import com.intercognition.mailcheck.stringdistance.Sift3;

import java.util.List;

/**
 * What MailCheck matches against: a typed domain is only corrected to a known one whose distance is
 * at most the threshold.
 */
public class SimpleConfiguration {

    private final int threshold;
    private final List<String> domains;
    private final List<String> topLevelDomains;
    private final Sift3 stringDistance;

    public SimpleConfiguration(int threshold, List<String> domains, List<String> topLevelDomains, Sift3 stringDistance) {
        this.threshold = threshold;
        this.domains = domains;
        this.topLevelDomains = topLevelDomains;
        this.stringDistance = stringDistance;
    }

    public int getThreshold() {
        return threshold;
    }

    public List<String> getDomains() {
        return domains;
    }

    public List<String> getTopLevelDomains() {
        return topLevelDomains;
    }

    public Sift3 getStringDistance() {
        return stringDistance;
    }
}
