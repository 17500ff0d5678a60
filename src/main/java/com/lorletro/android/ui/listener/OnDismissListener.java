/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.lorletro.android.ui.listener;

public interface OnDismissListener {

    void onDismiss();

}
