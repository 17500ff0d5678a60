/*
 * Reads transfers from the local people DAO with ownership and recency checks, and cancels a
 * transfer through the users API before storing the server's answer. getTransfer uses only the
 * DAO; cancelTransfer is the only method that calls the API.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.lorletro.android.common.util.Assertions.assertArgument;

@Singleton
public class TransferService {
    private final PeopleDaoServiceImpl peopleDaoService;
    private final UsersApi usersApi;

    @Inject
    public TransferService(final PeopleDaoServiceImpl peopleDaoService, final UsersApi usersApi) {
        this.peopleDaoService = peopleDaoService;
        this.usersApi = usersApi;
    }

    /**
     * Returns null unless a matching transfer is found and belongs to userId. With a transferId,
     * the stored transfer is kept only if its recipient, found by profile id, is missing or lists
     * this transfer as its latest; with no transferId, the recipient's latest transfer is used.
     * Example: transfer "t1" whose recipient's latest is "t2" yields null.
     */
    public Transfer getTransfer(String userId, String recipientId, String transferId) {
        Transfer transfer = null;

        if (transferId != null) {
            transfer = peopleDaoService.getTransfer(transferId);
            if (transfer != null) {
                final String profileId = transfer.getProfileId();
                final Recipient recipient = peopleDaoService.getRecipientByProfileId(profileId);
                if (recipient != null && !transferId.equals(recipient.getLatestTransferId())) {
                    transfer = null;
                }
            }
        } else {
            final Recipient recipient = peopleDaoService.getRecipient(recipientId);
            if (recipient != null) {
                transfer = recipient.getLatestTransfer();
            }
        }

        // This ownership check applies to both branches; transfer.getUserId() must not be null
        // here.
        if (transfer != null && !transfer.getUserId().equals(userId)) {
            transfer = null;
        }
        return transfer;
    }

    public String findRecipientIdWithTransactionNumber(final String serverTransactionId) {
        return this.peopleDaoService.findRecipientIdWithTransactionNumber(serverTransactionId);
    }

    public void cancelTransfer(final Transfer transfer) {
        // All three checks run before the remote call, so an invalid transfer is rejected without
        // contacting the API.
        assertArgument(transfer.isCancelable(), "Should not attempt to cancel non-cancelable transfer.");
        assertArgument(!transfer.isCancelled(), "Should not attempt to cancel transfer that is already cancelled.");
        assertArgument(!transfer.isCompleted(), "Should not attempt to cancel transfer that is already completed.");
        final com.lorletro.android.mapi.model.Transfer transferResponse = this.usersApi.cancelTransfer(transfer.getUserId(), transfer.getId());
        // The server's transfer model, not the local object, is what gets stored, filed under the
        // local transfer's recipient id.
        this.peopleDaoService.updateTransfer(transfer.getRecipientId(), transferResponse);
    }
}
