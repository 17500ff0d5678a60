/*
 * Base result of a biometric operation: an outcome category and a title, both fixed at
 * construction. Subclasses add a payload and extend toString.
 */
package com.paypal.android.foundation.biometric.model;

import common.Preconditions;

public abstract class BiometricResult {

    public enum Type {

        SUCCESS,

        CANCEL,

        TRUE_FAILURE,

        STACK_FAILURE,

        UNKNOWN
    }

    private final String mTitle;

    private final Type mType;

    /**
     * Throws through Preconditions on a null type or an empty message before any field is set.
     */
    public BiometricResult(Type biometricResultType, String message) {
        Preconditions.checkNotNull(biometricResultType);
        Preconditions.checkNotEmpty(message);

        this.mType = biometricResultType;
        this.mTitle = message;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Gives, for example, "Type: CANCEL \nTitle: x \n".
        buffer.append("Type: " + getType().toString() + " \n");
        buffer.append("Title: " + getTitle() + " \n");
        return buffer.toString();
    }

    public Type getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }
}
