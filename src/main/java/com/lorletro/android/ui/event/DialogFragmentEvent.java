/*
 * Event that holds a DialogFragment and shows it on a given activity's support fragment manager,
 * using the dialog's simple class name as the tag.
 */
package com.lorletro.android.ui.event;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.lorletro.android.common.event.Event;

public class DialogFragmentEvent extends Event {

    private DialogFragment dialogFragment;

    public DialogFragmentEvent(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * The tag is the class's simple name, so two dialogs of the same class share a tag.
     */
    public void show(FragmentActivity fragmentActivity) {
        dialogFragment.show(fragmentActivity.getSupportFragmentManager(), dialogFragment.getClass()
                .getSimpleName());
    }

}
