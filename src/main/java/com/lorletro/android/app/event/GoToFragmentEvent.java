package com.lorletro.android.app.event;

import com.lorletro.android.app.MainActivity;
import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;

public abstract class GoToFragmentEvent extends PersistentEvent {

    /**
     * Fixed serial version; changing it breaks deserializing instances saved under the old value.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public boolean shouldInject() {
        // Always true for every fragment event unless a subclass overrides it.
        return true;
    }

    /**
     * @return the built fragment, added to the given activity
     */
    public abstract XoomFragment buildFragmentAndAddTo(MainActivity mainActivity);

    /**
     * @return built fragment, but do not add to any activity/container...
     */
    public abstract XoomFragment buildFragment();
}
