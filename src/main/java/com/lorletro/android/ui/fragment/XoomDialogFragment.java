/*
 * Dialog fragment base that can wrap itself in a DialogFragmentEvent, passing itself to the
 * event's constructor.
 */
package com.lorletro.android.ui.fragment;

import android.support.v4.app.DialogFragment;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.ui.event.DialogFragmentEvent;

public abstract class XoomDialogFragment extends DialogFragment {
    public Event asEvent() {
        return new DialogFragmentEvent(this);
    }
}
