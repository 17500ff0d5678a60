/*
 * PersistentEvent with no fields, plus a nested Factory interface whose create method supplies an
 * instance for callers to implement.
 */
package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

public class SendFlowTransferNotFoundEvent extends PersistentEvent {
    private static final long serialVersionUID = 1L;

    public interface Factory {
        SendFlowTransferNotFoundEvent create();
    }

}
