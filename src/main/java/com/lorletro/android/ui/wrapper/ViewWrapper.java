/*
 * Wraps one View and forwards findViewById lookups to it, returning the result already typed as
 * the caller's expected View subclass.
 */
package com.lorletro.android.ui.wrapper;

import android.view.View;

public class ViewWrapper {
    private View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }
}
