/*
 * Cancels a transfer by its ids: cancelTransfer fetches the Transfer from TransferService, has the
 * injected factory wrap it in a TransferCancellationTask, and hands that task to the launcher. One
 * instance is shared per graph.
 */
package com.lorletro.android.status.service;

import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.TransferService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatusService {

    private final TransferService transferService;
    private final TransferCancellationTask.Factory transferCancellationTaskFactory;
    private final TransferCancellationTaskLauncher transferCancellationTaskLauncher;

    @Inject
    public StatusService(TransferService transferService, TransferCancellationTask.Factory transferCancellationTaskFactory,
                         TransferCancellationTaskLauncher transferCancellationTaskLauncher) {
        this.transferService = transferService;
        this.transferCancellationTaskFactory = transferCancellationTaskFactory;
        this.transferCancellationTaskLauncher = transferCancellationTaskLauncher;
    }

    /**
     * The three ids are passed through unchanged, and whatever getTransfer returns goes straight
     * to the factory with no check here.
     */
    public void cancelTransfer(String userId, String recipientId, String transferId) {
        Transfer transfer = transferService.getTransfer(userId, recipientId, transferId);
        TransferCancellationTask transferCancellationTask = transferCancellationTaskFactory.create(transfer);
        // Nothing is returned, so the outcome of the cancellation is left to the task and the
        // launcher.
        transferCancellationTaskLauncher.startTask(transferCancellationTask);
    }
}
