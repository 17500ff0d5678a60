/*
 * Caches the result of readFields.values() in a static array and declares two empty checked
 * exceptions, one for requests and one for the service.
 */
package com.garletra.android.framework.agent;

import o.readFields;

public class Fido {
    private static readFields[] readFieldValues = readFields.values();

    public static class RequestException extends Exception {
    }

    public static class ServiceException extends Exception {
    }
}
