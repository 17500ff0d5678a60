package com.lorletro.android.ui.service;

import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A service to handle progress dialogs being present on the screen.
 * 
 */
@Singleton
public class ProgressBarServiceImpl {
    private ShowDismissProgressBarEvent.Factory progressBarEventFactory;

    @Inject
    public ProgressBarServiceImpl(final ShowDismissProgressBarEvent.Factory progressBarEventFactory) {
        this.progressBarEventFactory = progressBarEventFactory;
    }

    /**
     * This method will show a progress bar on the screen
     */
    public void showProgressBar() {
        // true means show. The boolean is the only thing separating show from dismiss.
        progressBarEventFactory.create(true).post();
    }

    /**
     * This method will dismiss a progress bar that is being displayed on the screen
     */
    public void dismissProgressBar() {
        // false means dismiss. Unmatched show/dismiss pairs are not counted here.
        progressBarEventFactory.create(false).post();
    }
}
