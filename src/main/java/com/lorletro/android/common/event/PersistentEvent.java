/*
 * Serializable event base whose instances report that they need persisting, overriding Event's
 * false default.
 */
package com.lorletro.android.common.event;

import java.io.Serializable;

public abstract class PersistentEvent extends Event implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean needToPersist() {
        return true;
    }
}
