/*
 * Cancels one transfer as an AsyncDelegate. doInBackground shows the progress bar and calls
 * TransferService.cancelTransfer. onPostExecute then dismisses the bar and posts
 * TransferCancelledEvent. The Factory lets callers supply only the Transfer, and
 * TransferCancellationTaskLauncher.startTask accepts the resulting task.
 */
package com.lorletro.android.transfercancellation.task;

import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.transfercancellation.event.TransferCancelledEvent;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.TransferService;

public class TransferCancellationTask implements AsyncDelegate {

    public static interface Factory {
        TransferCancellationTask create(Transfer transfer);
    }

    private final Transfer transfer;
    private final TransferService transferService;
    private final ProgressBarServiceImpl progressBarService;
    private final TransferCancelledEvent transferCancelledEvent;

    public TransferCancellationTask(Transfer transfer, TransferService transferService,
ProgressBarServiceImpl progressBarService, TransferCancelledEvent transferCancelledEvent) {
        this.transfer = transfer;
        this.transferService = transferService;
        this.progressBarService = progressBarService;
        this.transferCancelledEvent = transferCancelledEvent;
    }

    @Override
    public String getName() {
        // Every instance reports the same name, the simple class name, whichever transfer it
        // cancels.
        return TransferCancellationTask.class.getSimpleName();
    }

    /**
     * Any exception thrown by cancelTransfer is not caught here, so it propagates out of this
     * method.
     */
    @Override
    public void doInBackground() throws Exception {
        progressBarService.showProgressBar();
        transferService.cancelTransfer(transfer);
    }

    @Override
    public void onPostExecute(AsyncDelegateTaskPrototype taskPrototype) {
        progressBarService.dismissProgressBar();
        transferCancelledEvent.post();
    }

    /**
     * Cancellation does nothing, so TransferCancelledEvent is posted only from onPostExecute.
     */
    @Override
    public void onCancelled() {

    }

}
