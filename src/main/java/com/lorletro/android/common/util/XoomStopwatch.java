/*
 * Thin wrapper around Guava's Stopwatch that logs the elapsed time when stopped. Each start
 * creates a fresh Stopwatch, so restarting resets the count. stop needs a prior start, because the
 * field stays null until then.
 */
package com.lorletro.android.common.util;

import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

public class XoomStopwatch{
    private Stopwatch stopwatch;
    
    public XoomStopwatch(){}
    
    public static XoomStopwatch createUnstarted(){
        return new XoomStopwatch();
    }

    public static XoomStopwatch createStarted() {
        XoomStopwatch s = new XoomStopwatch();
        s.start();
        return s;
    }

    public void start() {
        stopwatch = Stopwatch.createUnstarted();
        stopwatch.start();
    }
    
    public void stop() {
        stopwatch.stop();
        stopwatch.elapsed(TimeUnit.MILLISECONDS);
        Logger.log("Time: " + stopwatch);
    }
}
