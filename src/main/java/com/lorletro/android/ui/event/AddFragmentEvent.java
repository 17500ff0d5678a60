/*
 * Event that carries a fragment and three flags: whether to add it to the back stack, whether to
 * allow state loss, and whether to remove the active fragment. All four values are set only in the
 * constructor, since there are no setters.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.ui.fragment.XoomFragment;

public class AddFragmentEvent extends Event {

    private XoomFragment fragment;
    private boolean addToBackStack;
    private boolean allowStateLoss;
    private boolean removeActiveFragment;

    public AddFragmentEvent(XoomFragment fragment, boolean addToBackStack, boolean allowStateLoss,
            boolean removeActiveFragment) {
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
        this.allowStateLoss = allowStateLoss;
        this.removeActiveFragment = removeActiveFragment;
    }

    public XoomFragment getFragment() {
        return fragment;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public boolean isAllowStateLoss() {
        return allowStateLoss;
    }

    public boolean isRemoveActiveFragment() {
        return removeActiveFragment;
    }

}
