package com.lorletro.android.app.service;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Thrown on purpose to simulate an app crash.
 *
 * NOTE: The message includes the time the exception was created.
 */
@SuppressLint("SimpleDateFormat")
public class AppCrashException extends RuntimeException {

    public static final  String     EXCEPTION_MESSAGE = "User simulated an app crash event on ";
    private static final long       serialVersionUID  = -3612187602090098074L;
    /**
     * SimpleDateFormat is not thread-safe; sharing this static instance is only sound if crashes
     * are not created on several threads at once.
     */
    public static final  SimpleDateFormat DATE_FORMAT       = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public AppCrashException() {
        // The timestamp is taken at construction, so each instance's message records when that
        // crash was raised.
        super(EXCEPTION_MESSAGE + currentTime());
    }

    private static String currentTime(){
        return DATE_FORMAT.format(new Date());
    }
}
