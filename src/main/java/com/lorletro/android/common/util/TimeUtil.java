package com.lorletro.android.common.util;

import java.util.Date;

public class TimeUtil {

    /**
     * A start time of 0 counts as shorter than the threshold. Minutes are truncated, so 4 min 59 s
     * against a threshold of 5 still returns true.
     */
    public static boolean timeElapsedShorterThanThreshold(long startTimeInMilliSeconds, final int thresholdInMinutes){
        //return true if start time is 0, assuming that the caller of the function will treat this value as default
        boolean shorterThanThreshold = true;

        if (startTimeInMilliSeconds != 0) {

            Date endTime = new Date();
            final long millisec = endTime.getTime() - startTimeInMilliSeconds;
            final long min = millisecondsToMinutes(millisec);

            if (min >=thresholdInMinutes) {
                shorterThanThreshold = false;
            }
        }

        return shorterThanThreshold;
    }

    public static long millisecondsToMinutes(long milliseconds){
        return milliseconds / 60000;
    }

}
