package com.lorletro.android.ui.view;

/**
 * Contract for views whose content is filled after injection and can be refreshed later.
 */
public interface ContentView {
    /**
     * Hook method which is called after the View's resources have been injected.
     * It is very useful in case you need to perform actions once the resources are injected.
     */
    void afterInjection();

    void refreshContent();

    /**
     * Tells the host whether this view consumes events itself.
     */
    boolean handlesEvents();
}
