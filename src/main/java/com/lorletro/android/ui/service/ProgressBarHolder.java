package com.lorletro.android.ui.service;

/**
 * Interface to show or dismiss a progress bar.
 * 
 */
public interface ProgressBarHolder {
    /**
     * This shows the progress bar.
     */
    public void showProgressDialog();

    public void dismissProgressDialog();
}
