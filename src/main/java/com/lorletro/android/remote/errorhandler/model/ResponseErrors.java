/*
 * Wraps a list of ResponseError values, and the constructor keeps the caller's list reference
 * rather than a copy.
 */
package com.lorletro.android.remote.errorhandler.model;

import java.util.List;

public class ResponseErrors {
    private final List<ResponseError> errors;

    public ResponseErrors(List<ResponseError> errors) {
        this.errors = errors;
    }

    public List<ResponseError> getErrors() {
        return errors;
    }
}
