/*
 * A JOSEException that carries a caller-supplied message and no cause.
 */
package com.solretix.a;

import com.nimbusds.jose.JOSEException;

public class JoseMessageException extends JOSEException {
    public JoseMessageException(String message) {
        super(message);
    }
}
