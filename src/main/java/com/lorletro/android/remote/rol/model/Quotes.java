/*
 * Mutable wrapper holding one selected Quote, null until setSelected is called.
 */
package com.lorletro.android.remote.rol.model;

public class Quotes {

    private Quote selected;

    public Quote getSelected() {
        return selected;
    }

    public void setSelected(Quote selected) {
        this.selected = selected;
    }
}
