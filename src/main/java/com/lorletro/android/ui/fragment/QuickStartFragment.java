/*
 * Fragment base that first shows a placeholder layout and later swaps in a content view built by a
 * subclass. Creation happens 500 ms after start, or when the drawer closes if the fragment was
 * chosen from the drawer. The content view is created once and then reused: it is injected, placed
 * as the only child of the root view's first child, and refreshed whenever the fragment is
 * displayed or popped back to. The contentViewRegistered flag pairs event bus registration with
 * unregistration in onStop, so a view that handles events is registered at most once at a time.
 */
package com.lorletro.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;
import com.lorletro.android.ui.view.ContentView;

public abstract class QuickStartFragment extends XoomFragment {

    /**
     * Wait in milliseconds before building content on a start that did not follow a drawer
     * selection.
     */
    private static final int CREATE_VIEW_DELAY_MILLIS = 500;

    private ContentView contentView;
    /**
     * Set by onDrawerSelected and never reset in this class, so once it is true, later onStart
     * calls skip the delayed creation and rely on onDrawerClosed instead.
     */
    private boolean isDrawerSelection = false;
    /**
     * Guards against double registration, since both onStart and createContentView call
     * registerContentView.
     */
    private boolean contentViewRegistered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateInitialLayout(inflater, container);
    }

    protected View inflateInitialLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.quick_start_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a first start the content view does not exist yet, so the registerContentView call
        // below does nothing; registration then happens at the end of createContentView.
        if (!isDrawerSelection) {
            delayedCreateContentView();
        }
        registerContentView();
    }

    @Override
    public void onStop() {
        unregisterContentView();
        super.onStop();
    }

    protected void delayedCreateContentView() {
        // getView() must be non-null at this point; the runnable may run after the fragment is
        // detached, a case that createContentView handles through its isAdded() check.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                createContentView();
            }
        }, CREATE_VIEW_DELAY_MILLIS);
    }

    @Override
    public void onDrawerSelected(DrawerItem selectedItem) {
        isDrawerSelection = true;
    }

    @Override
    public void onDrawerClosed() {
        // Builds content immediately; if a delayed creation runs later, it finds the view already
        // created and only refreshes it.
        createContentView();
    }

    private void createContentView() {
        if (isAdded()) {
            if (isContentViewCreated()) {
                logService.debug("createContentView(): Reusing existing instance of content view: " + contentView);
            } else {
                long initialTime = System.currentTimeMillis();
                // The result is stored before its type is checked, so isContentViewCreated() turns
                // true even when the subclass returns something that is not a View.
                contentView = doCreateContentView();
                logTime(initialTime, "doCreateContentView()");
                if (contentView instanceof View) {
                    injectContentView();
                    addContentViewToRootView();
                } else {
                    logService.debug("createContentView(): Class that implements ContentView must be a subclass of: android.view.View");
                }
            }
            // Refresh and registration run for both newly created and reused views.
            refreshContentView();
            registerContentView();
        } else {
            logService.debug("createContentView(): Attempting to create content view for detached fragment: " + getClassSimpleName());
        }
    }

    private void injectContentView() {
        long initialTime = System.currentTimeMillis();
        inject(contentView);
        contentView.afterInjection();
        logTime(initialTime, "injectContentView()");
    }

    // The content view replaces whatever the first child of the fragment's root view holds.
    private void addContentViewToRootView() {
        // The casts require the fragment's root view and its first child to be ViewGroups,
        // otherwise they throw ClassCastException.
        ViewGroup rootView = (ViewGroup) ((ViewGroup) getView()).getChildAt(0);
        rootView.removeAllViews();
        rootView.addView((View) contentView);
    }

    @Override
    public void onDisplayView() {
        super.onDisplayView();
        refreshContentView();
    }

    @Override
    public void onPoppedTo(XoomFragment fromFragment) {
        super.onPoppedTo(fromFragment);
        refreshContentView();
    }

    public void refreshContentView() {
        // Does nothing before the content view is created or while the fragment is detached.
        if (isContentViewCreated() && isAdded()) {
            long initialTime = System.currentTimeMillis();
            contentView.refreshContent();
            logTime(initialTime, "refreshContentView()");
        }
    }

    private void logTime(long initialTime, String methodName) {
        // Example: a start at 1000 ms with the clock now at 1250 ms logs
        // "<ClassName>.refreshContentView() - time (ms) = 250".
        logService.debug(getClass().getSimpleName() + "." + methodName + " - time (ms) = "
                + (System.currentTimeMillis() - initialTime));
    }

    protected abstract ContentView doCreateContentView();

    public boolean isContentViewCreated() {
        return contentView != null;
    }

    private void registerContentView() {
        // Views whose handlesEvents() returns false are never put on the bus.
        if (isContentViewCreated() && contentView.handlesEvents() && !contentViewRegistered) {
            eventBus.register(contentView);
            contentViewRegistered = true;
        }
    }

    private void unregisterContentView() {
        if (isContentViewCreated() && contentView.handlesEvents() && contentViewRegistered) {
            eventBus.unregister(contentView);
            contentViewRegistered = false;
        }
    }
}
