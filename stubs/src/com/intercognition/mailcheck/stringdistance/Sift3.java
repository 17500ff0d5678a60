/*
 * Stand-in for the email-suggestion library's Sift3 string distance (no registry serves that
 * library). Written from the app's callers: XoomMailCheckConfiguration builds it with a maximum
 * offset and MailCheck measures typed domains against known ones with it.
 */
package com.intercognition.mailcheck.stringdistance;

/**
 * The Sift3 distance: walks both strings together, counting matching characters; on a mismatch it
 * looks ahead up to maxOffset characters in either string for the current character, so a dropped,
 * added or swapped letter costs little. The distance is the mean length less the matches: equal
 * strings measure 0, "yaho.com" against "yahoo.com" measures 1.5 and "gmial.com" against "gmail.com"
 * measures 2.
 */
public class Sift3 {

    private final int maxOffset;

    public Sift3(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public float getDistance(String s1, String s2) {
        if (s1 == null || s1.length() == 0) {
            return s2 == null ? 0 : s2.length();
        }
        if (s2 == null || s2.length() == 0) {
            return s1.length();
        }
        int cursor = 0;
        int offset1 = 0;
        int offset2 = 0;
        int matches = 0;
        while (cursor + offset1 < s1.length() && cursor + offset2 < s2.length()) {
            if (s1.charAt(cursor + offset1) == s2.charAt(cursor + offset2)) {
                matches++;
            } else {
                offset1 = 0;
                offset2 = 0;
                for (int i = 0; i < maxOffset; i++) {
                    if (cursor + i < s1.length() && s1.charAt(cursor + i) == s2.charAt(cursor)) {
                        offset1 = i;
                        break;
                    }
                    if (cursor + i < s2.length() && s1.charAt(cursor) == s2.charAt(cursor + i)) {
                        offset2 = i;
                        break;
                    }
                }
            }
            cursor++;
        }
        return (s1.length() + s2.length()) / 2f - matches;
    }
}
