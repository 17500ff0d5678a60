/*
 * Holds all quotes and the selected quote as separate references. Nothing here ensures the
 * selected quote is in the list, and both are null until set.
 */
package com.lorletro.android.remote.shared.model.order;

import java.util.List;

public class Quotes {
    private List<Quote> all;
    private Quote selected;

    public List<Quote> getAll() {
        return all;
    }

    public Quote getSelected() {
        return selected;
    }

    public void setAll(List<Quote> all) {
        this.all = all;
    }

    public void setSelected(Quote selected) {
        this.selected = selected;
    }
}
