/*
 * Signals integer overflow as a JOSEException with a fixed message.
 */
package com.solretix.a;

import com.nimbusds.jose.JOSEException;

public final class IntegerOverflowException extends JOSEException {
    public IntegerOverflowException() {
        super("Integer overflow");
    }
}
