/*
 * Enumerates two protocol kinds, OSTP and UAF, plus a nested checked exception.
 */
package com.dorrotro.android.client.appsdk;

public enum ProtocolType {
    OSTP,
    UAF;

    public static class Exception extends java.lang.Exception {
    }
}
