/*
 * Static wrapper around android.util.Log that writes debug messages under one fixed tag only while
 * a global flag is on. It also has a helper that masks the password query value in a URL.
 */
package com.lorletro.android.common.util;

import android.util.Log;

public final class Logger {
	/**
	 * Off by default, so nothing is logged until setLoggingEnabled(true) is called.
	 */
	private static boolean loggingEnabled = false;
	private static final String PASSWORD = "password=";
	
	private Logger(){}
	
	public static boolean isLoggingEnabled(){
		return loggingEnabled;
	}
	
	public static void setLoggingEnabled(boolean loggingEnable){
		loggingEnabled = loggingEnable;
	}

	public static final void log(final String message) {
		Logger.debug(message);
	}

	public static final void log(final String message, final Throwable t) {
		Logger.debug(message, t);
	}
	
	public static final void debug(final String message)
    {
        if (loggingEnabled)
        {
            Log.d("XoomApp", message);
        }   	
    }

    public static final void debug(final String message, final Throwable t)
    {
        if (loggingEnabled)
        {
            Log.d("XoomApp", message, t);
        }
    }
    
    /**
     * Replaces value of password query param with "xxx".
     * @param destinationUrl a complete URL
     * @return URL with password obfuscated
     */
    public static String obfuscatePasswordInUrl(String destinationUrl) {
        String newString;
        String oldString = destinationUrl.toString();

        StringBuffer newStringBuffer = new StringBuffer(oldString.length());
        // Only the first occurrence is masked. For "a?u=b&password=s3&x=1" the result is
        // "a?u=b&password=xxx&x=1", and for "a?password=s3" it is "a?password=xxx".
        int start = oldString.indexOf(PASSWORD);
        if (start != -1) {
            newStringBuffer.append(oldString.substring(0, start)).append(PASSWORD).append("xxx");
            // The offset is relative to start, hence start + end below. With no later "&",
            // everything after "xxx" is dropped.
            int end = oldString.substring(start).indexOf("&");
            if (end != -1) {
                newStringBuffer.append(oldString.substring(start + end));
            }
        }
        // An empty buffer means no "password=" was found, so the input is returned unchanged.
        newString = newStringBuffer.length() == 0 ? oldString : newStringBuffer.toString();
        return newString;
    }
}
