/*
 * An immutable holder for a single item id that is given to the constructor, with no setter.
 */
package com.lorletro.android.remote.shared.model.order;

public class ItemQuote {
    private final String id;

    public ItemQuote(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
}
