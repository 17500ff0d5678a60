/*
 * Callback that receives a single submitted value of type T.
 */
package com.lorletro.android.ui.listener;

public interface OnSubmitListener<T> {

    void onSubmit(T value);

}
