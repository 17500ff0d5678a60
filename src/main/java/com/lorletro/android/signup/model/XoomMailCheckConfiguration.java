/*
 * Builds a mail-check configuration for email domains from a fixed list of common mail hosts, a
 * list of top-level suffixes and a Sift3 string-distance measure, all passed to
 * SimpleConfiguration.
 */
package com.lorletro.android.signup.model;

import com.intercognition.mailcheck.config.SimpleConfiguration;
import com.intercognition.mailcheck.stringdistance.Sift3;

import java.util.Arrays;

public class XoomMailCheckConfiguration extends SimpleConfiguration {

    public XoomMailCheckConfiguration() {
        // Suffixes include two-label entries such as co.uk, not only single labels.
        super(3, Arrays.asList("yahoo.com", "yahoo.co.in", "google.com", "gmail.com", "hotmail.com", "live.com", "msn.com", "outlook.com", "me.com",
                        "aol.com", "verizon.net", "mac.com", "comcast.net", "sbcglobal.net", "att.net", "mail.com", "ymail.com")
                , Arrays.asList("co.in", "co.uk", "com", "net", "org", "info", "edu")
                , new Sift3(5));
    }

}
