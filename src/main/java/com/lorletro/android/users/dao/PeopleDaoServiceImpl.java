/*
 * Stores and reads users, recipients, transfers, disbursement details and payment sources through
 * ORMLite DAOs taken from the DatabaseHelper, turning API (mapi) models into stored models on
 * write and rebuilding object graphs on read. Stored rows point at each other by id strings, so a
 * read fetches one row and then queries its linked profile, latest transfer, payment source and
 * disbursement rows to fill it in (readRecipient, then addRecipientData, addTransferData and
 * addSenderProfile). Writes that touch several rows run as a Callable passed to callInTransaction,
 * so an exception rolls back every row written in that call. Every public method except
 * updateOnePaymentSource catches all exceptions, reports them to the exception tracking service,
 * and returns null, a list or nothing instead of throwing.
 */
package com.lorletro.android.users.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.mapi.model.Transfer;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.transformer.DisbursementInfoTransformer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * An implementation of People DAO service.
 * This implementation makes sure that all the fields in DB models are populated.
 */
@Singleton
public class PeopleDaoServiceImpl extends XoomDaoService {

    /**
     * Turns API disbursement details into stored DisbursementInfo rows for a given recipient id;
     * both the recipient writes and the transfer writes use it.
     */
    private DisbursementInfoTransformer disbursementInfoTransformer;

    /**
     * Receives each exception the public methods swallow, together with an operation label string.
     */
    private ExceptionTrackingService exceptionTrackingService;

    /**
     * Used only by updateOnePaymentSource; the bulk payment source refresh below writes through
     * the DAO directly.
     */
    private PaymentSourceDaoService paymentSourceDaoService;

    @Inject
    public PeopleDaoServiceImpl(DatabaseHelper databaseHelper,
                                DisbursementInfoTransformer disbursementInfoTransformer,
                                ExceptionTrackingService exceptionTrackingService,
                                PaymentSourceDaoService paymentSourceDaoService,
                                Provider<TransactionManager> transactionManager ) {
        // The helper and the transaction manager provider go to XoomDaoService; the other three
        // dependencies are kept in this class.
        super(databaseHelper, transactionManager);
        this.disbursementInfoTransformer = disbursementInfoTransformer;
        this.exceptionTrackingService = exceptionTrackingService;
        this.paymentSourceDaoService = paymentSourceDaoService;
    }

    /**
     * Returns a user only when both the user row and its default sender profile row exist, so a
     * user whose profile row is missing yields null, just as an unknown id does.
     */
    public User getUser(String userId) {
        try {
            Dao<User, String> userDao = databaseHelper.getDao(User.class);
            Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
            User user = userDao.queryForId(userId);
            if (user != null) {
                Profile profile = profileDao.queryForId(user.getDefaultSenderProfileId());
                if (profile != null) {
                    user.setDefaultSenderProfile(profile);
                    return user;
                }
            }
        } catch (Exception ex) {
            // A DAO or SQL failure also ends in null, so callers cannot tell a failure apart from
            // a missing user.
            exceptionTrackingService.reportException("getUser", ex);
        }
        return null;
    }

    /**
     * Writes the default sender profile and the user row in one transaction, so neither is kept
     * without the other.
     */
    public void updateUser(final User user) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<User, String> userDao = databaseHelper.getDao(User.class);
                Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
                // createOrUpdate inserts when the id is new and updates otherwise, so the same
                // call serves both the first save and later refreshes.
                profileDao.createOrUpdate(user.getDefaultSenderProfile());
                userDao.createOrUpdate(user);
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateUser", ex);
        }
    }

    /**
     * Returns the recipient with its profile, latest transfer and disbursement list attached, or
     * null when reading fails.
     */
    public Recipient getRecipient(String recipientId) {
        Recipient recipient = null;
        try {
            recipient = readRecipient(databaseHelper, recipientId);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getRecipient", ex);
        }
        return recipient;
    }

    /**
     * Looks the recipient up by its profile id rather than its own id; failures are reported with
     * the same label getRecipient uses.
     */
    public Recipient getRecipientByProfileId(String recipientProfileId) {
        Recipient recipient = null;
        try {
            recipient = readRecipientByProfileId(databaseHelper, recipientProfileId);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getRecipient", ex);
        }
        return recipient;
    }

    public List<Recipient> getRecipients(String userId) {
        List<Recipient> recipients = new ArrayList<Recipient>();
        try {
            // Loads every recipient row for the user and then fills each one in place.
            recipients = databaseHelper.getDao(Recipient.class).queryForEq("userId", userId);
            for (Recipient recipient : recipients) {
                addRecipientData(databaseHelper, recipient);
            }
        } catch (Exception ex) {
            // If filling one recipient fails, the list is still returned with all its rows, and
            // the rows from the failing one onward are left partly or wholly unfilled; only a
            // failed query yields the empty list.
            exceptionTrackingService.reportException("getRecipients", ex);
        }
        return recipients;
    }

    /**
     * Writes the whole list in one transaction, so one failing recipient rolls back the batch, not
     * just its own rows.
     */
    public void updateRecipients(final List<com.lorletro.android.mapi.model.Recipient> recipientList) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
                Dao<Recipient, String> recipientDao = databaseHelper.getDao(Recipient.class);
                Dao<DisbursementInfo, String> disbursementInfoDao = databaseHelper.getDao(DisbursementInfo.class);
                for (com.lorletro.android.mapi.model.Recipient recipientRemote : recipientList) {
                    updateRecipient(profileDao, recipientDao, disbursementInfoDao, recipientRemote);
                }
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateRecipients", ex);
        }
    }

    public void updateRecipient(final com.lorletro.android.mapi.model.Recipient recipientRemote) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
                Dao<Recipient, String> recipientDao = databaseHelper.getDao(Recipient.class);
                Dao<DisbursementInfo, String> disbursementInfoDao = databaseHelper.getDao(DisbursementInfo.class);
                // Uses the same private writer as the list version, here in a transaction of its
                // own.
                updateRecipient(profileDao, recipientDao, disbursementInfoDao, recipientRemote);
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateRecipient", ex);
        }
    }

    /**
     * Writes one API recipient in this order: its latest transfer (with that transfer's profile,
     * payment source and disbursement rows), then its disbursement list with pruning, then its
     * profile and the recipient row. The recipient row holds only links: profileId,
     * latestTransferId and the disbursement ids in input order.
     */
    private void updateRecipient(Dao<Profile, String> profileDao, Dao<Recipient, String> recipientDao, Dao<DisbursementInfo, String> disbursementInfoDao, com.lorletro.android.mapi.model.Recipient recipientRemote) throws Exception {
        // The profile built from the remote recipient supplies the id stored as the recipient's
        // profileId.
        Profile profile = new Profile(recipientRemote.getProfile());

        Transfer transferResponse = recipientRemote.getLatestTransfer();
        String recipientId = recipientRemote.getId();
        String latestTransferId = null;
        if (transferResponse != null) {
            latestTransferId = transferResponse.getId();
            writeTransfer(transferResponse, recipientId);
        }
        Recipient recipient = new Recipient(recipientRemote);
        recipient.setProfileId(profile.getId());
        recipient.setLatestTransferId(latestTransferId);

        // Passing the latest transfer's disbursement id keeps the row with that id from being
        // pruned, even when the recipient's current list no longer contains it.
        List<String> disbursementInfoIds = updateAndGetDisbursementInfos(
                disbursementInfoDao,
                recipientId,
                transferResponse == null ? null : transferResponse.getDisbursementInfo().getId(),
                recipientRemote.getDisbursementInfos());
        recipient.setDisbursementInfoIds(disbursementInfoIds);

        profileDao.createOrUpdate(profile);
        recipientDao.createOrUpdate(recipient);
    }

    /**
     * Upserts each remote disbursement, collects their ids in input order, then deletes this
     * recipient's other disbursement rows. Example: the stored rows are A, B and C, the remote
     * list is A and D, and the latest transfer uses C. A and D are written, the keep set is {A, D,
     * C}, B is deleted, and [A, D] is returned.
     */
    private List<String> updateAndGetDisbursementInfos(Dao<DisbursementInfo, String> disbursementInfoDao,
                                                       String recipientId,
                                                       String latestTransferDisburementInfoId,
                                                       List<com.lorletro.android.mapi.model.DisbursementInfo> remoteDisbursementInfos) throws Exception {
        Set<String> disbursementInfoIdsToKeep = new HashSet<String>();
        List<String> disbursementInfoIds = new ArrayList<String>();
        for (com.lorletro.android.mapi.model.DisbursementInfo disbursementInfoRemote : remoteDisbursementInfos) {
            DisbursementInfo disbursementInfo = disbursementInfoTransformer.transform(disbursementInfoRemote, recipientId);
            disbursementInfoDao.createOrUpdate(disbursementInfo);
            String id = disbursementInfo.getId();
            disbursementInfoIds.add(id);
            disbursementInfoIdsToKeep.add(id);
        }
        // The latest transfer's id is added only to the keep set, not to the returned list, so the
        // recipient's own list still mirrors the server's.
        if (latestTransferDisburementInfoId != null) {
            disbursementInfoIdsToKeep.add(latestTransferDisburementInfoId);
        }
        deleteDisbursementInfo(disbursementInfoDao, recipientId, disbursementInfoIdsToKeep);
        return disbursementInfoIds;
    }

    /**
     * Deletes rows whose recipientId matches and whose id is outside the keep set; rows of other
     * recipients are never touched.
     */
    private void deleteDisbursementInfo(Dao<DisbursementInfo, String> disbursementInfoDao, String recipientId, Set<String> disbursementInfoIdsToKeep) throws Exception {
        DeleteBuilder<DisbursementInfo, String> disbursementInfoDeleteBuilder = disbursementInfoDao.deleteBuilder();
        disbursementInfoDeleteBuilder.where().eq("recipientId", recipientId)
                                             .and()
                                             .notIn("id", disbursementInfoIdsToKeep);
        disbursementInfoDeleteBuilder.delete();
    }

    /**
     * Fetches all the ids with a single IN query; the result follows database order, not the order
     * of disbursementIds, and ids with no row are simply absent.
     */
    private List<DisbursementInfo> queryDisbursementInfos(Dao<DisbursementInfo, String> disbursementInfoDao, List<String> disbursementIds) throws Exception {
        QueryBuilder<DisbursementInfo, String> query = disbursementInfoDao.queryBuilder();
        query.where().in("id", disbursementIds);
        return disbursementInfoDao.query(query.prepare());
    }

    /**
     * Returns the transfer with its profile, payment source and disbursement attached, or null
     * when the id is unknown or reading fails.
     */
    public com.lorletro.android.users.model.Transfer getTransfer(String transferId) {
        com.lorletro.android.users.model.Transfer transfer = null;
        try {
            transfer = readTransfer(databaseHelper, transferId);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getTransfer", ex);
        }
        return transfer;
    }

    /**
     * Stores the transfer and repoints the recipient's latestTransferId at it in one transaction;
     * the previous transfer row is not deleted.
     */
    public void updateLatestTransfer(final String recipientId, final com.lorletro.android.mapi.model.Transfer transferRemote) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                writeTransfer(transferRemote, recipientId);
                // Reading the stored recipient keeps its other columns, so only latestTransferId
                // changes before the row is written back.
                Recipient recipient = readRecipient(databaseHelper, recipientId);
                recipient.setLatestTransferId(transferRemote.getId());
                writeRecipient(databaseHelper, recipient);
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateLatestTransfer", ex);
        }
    }

    /**
     * Stores the transfer's four rows together but leaves the recipient's latestTransferId as it
     * was.
     */
    public void updateTransfer(final String recipientId, final com.lorletro.android.mapi.model.Transfer transferRemote) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                writeTransfer(transferRemote, recipientId);
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateTransfer", ex);
        }
    }

    /**
     * Gives the ability to clear status messages on all transfers.
     * <p/>
     * Status description and display name are emptied and the status message is set to the given one.
     */
    public void resetTransferStatusMessages(String message) {
        try {
            Dao<com.lorletro.android.users.model.Transfer, String> transferDao = databaseHelper.getDao(com.lorletro.android.users.model.Transfer.class);
            UpdateBuilder<com.lorletro.android.users.model.Transfer, String> updateBuilder = transferDao.updateBuilder();
            // There is no where clause, so the update applies to every transfer row.
            updateBuilder.updateColumnValue("statusDescription", "");
            updateBuilder.updateColumnValue("statusDisplayName", "");
            updateBuilder.updateColumnValue("statusMessage", message);
            // update returns the number of rows changed, and that count is what gets logged.
            int i = updateBuilder.update();
            Logger.log(String.format(Locale.US, "Reset transfer status messages for %d record(s)", i));
        } catch (Exception ex) {
            exceptionTrackingService.reportException("resetTransferStatusMessages", ex);
        }
    }

    /**
     * Sets the given message as short and long tax message on all disbursements
     * that have both shortTaxMessage and longTaxMessage set.
     */
    public void resetDisbursementInfoTaxMessages(String message) {
        try {
            Dao<DisbursementInfo, String> disbursementInfoDao = databaseHelper.getDao(DisbursementInfo.class);
            UpdateBuilder<DisbursementInfo, String> updateBuilder = disbursementInfoDao.updateBuilder();
            updateBuilder.updateColumnValue("shortTaxMessage", message);
            updateBuilder.updateColumnValue("longTaxMessage", message);
            // Rows where either tax message is null are left alone, so a disbursement that never
            // had tax messages does not gain them.
            updateBuilder.where().isNotNull("shortTaxMessage")
                    .and()
                    .isNotNull("longTaxMessage");
            int i = updateBuilder.update();
            Logger.log(String.format(Locale.US, "Reset disbursement info tax messages for %d record(s)", i));
        } catch (Exception ex) {
            exceptionTrackingService.reportException("resetDisbursementInfoTaxMessages", ex);
        }
    }

    /**
     * Special method for finding Recipient ID of the recipient associated with transaction number.
     *
     * @param transactionNumber transaction number to search for
     * @return Recipient ID (String) if transaction number exists, null if it doesn't exist in DB or exception occurred.
     */
    public String findRecipientIdWithTransactionNumber(String transactionNumber) {
        String recipientId = null;
        try {
            Dao<com.lorletro.android.users.model.Transfer, String> transferDao = databaseHelper.getDao(com.lorletro.android.users.model.Transfer.class);
            Map<String, Object> args = new HashMap<String, Object>();
            args.put("transactionNumber", transactionNumber);
            // transactionNumber is not assumed unique; when several transfers match, only the
            // first one returned is used.
            List<com.lorletro.android.users.model.Transfer> transfers = transferDao.queryForFieldValues(args);
            if (transfers.size() > 0) {
                com.lorletro.android.users.model.Transfer transfer = transfers.get(0);
                // writeTransfer stores the recipient profile's id on the transfer, so matching it
                // against recipients' profileId leads back to the recipient.
                Recipient recipient = readRecipientByProfileId(databaseHelper, transfer.getProfileId());
                if (recipient != null) {
                    recipientId = recipient.getId();
                }
            }
        } catch (Exception ex) {
            exceptionTrackingService.reportException("findRecipientIdWithTransactionNumber", ex);
        }
        return recipientId;
    }

    private Recipient readRecipient(DatabaseHelper dbHelper, String recipientId) throws Exception {
        Dao<Recipient, String> recipientDao = dbHelper.getDao(Recipient.class);
        // The id is matched against the recipient table's primary key, and the row is then filled
        // by addRecipientData.
        Recipient recipient = recipientDao.queryForId(recipientId);
        addRecipientData(dbHelper, recipient);
        return recipient;
    }

    private Recipient readRecipientByProfileId(DatabaseHelper dbHelper, String recipientProfileId) throws Exception {
        Dao<Recipient, String> recipientDao = dbHelper.getDao(Recipient.class);
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("profileId", recipientProfileId);

        // Several recipients may share a profile id; only the first is returned, and an empty
        // result returns null without calling addRecipientData.
        List<Recipient> recipients = recipientDao.queryForFieldValues(args);
        Recipient recipient = null;
        if (recipients.size() > 0) {
            recipient = recipients.get(0);
            addRecipientData(dbHelper, recipient);
        }
        return recipient;
    }

    /**
     * Fills the recipient in place from the ids it stores: first the profile row, then the latest
     * transfer (itself filled by addTransferData) only when a latest id is set, then the
     * disbursement rows. A missing profile row leaves the profile null.
     */
    private void addRecipientData(DatabaseHelper dbHelper, Recipient recipient) throws Exception {
        Dao<Profile, String> profileDao = dbHelper.getDao(Profile.class);
        Dao<com.lorletro.android.users.model.Transfer, String> transferDao = dbHelper.getDao(com.lorletro.android.users.model.Transfer.class);

        Profile profile = profileDao.queryForId(recipient.getProfileId());
        recipient.setProfile(profile);

        if (recipient.getLatestTransferId() != null) {
            com.lorletro.android.users.model.Transfer transfer = transferDao.queryForId(recipient.getLatestTransferId());
            addTransferData(dbHelper, transfer);
            recipient.setLatestTransfer(transfer);
        }

        Dao<DisbursementInfo, String> disbursementInfoDao = dbHelper.getDao(DisbursementInfo.class);
        // Because the list comes from queryDisbursementInfos, its order may differ from the stored
        // id order.
        List<DisbursementInfo> disbursementInfos = queryDisbursementInfos(disbursementInfoDao, recipient.getDisbursementInfoIds());
        recipient.setDisbursementInfos(disbursementInfos);
    }

    /**
     * Follows the same pattern for a transfer: its profile, its payment source together with that
     * source's own sender profile, and its disbursement row.
     */
    private void addTransferData(DatabaseHelper dbHelper, com.lorletro.android.users.model.Transfer transfer) throws Exception {
        Dao<Profile, String> profileDao = dbHelper.getDao(Profile.class);
        Dao<PaymentSource, String> paymentSourceDao = dbHelper.getDao(PaymentSource.class);
        Dao<DisbursementInfo, String> disbursementInfoDao = dbHelper.getDao(DisbursementInfo.class);

        Profile profile = profileDao.queryForId(transfer.getProfileId());
        transfer.setProfile(profile);

        PaymentSource paymentSource = paymentSourceDao.queryForId(transfer.getPaymentSourceId());
        // addSenderProfile returns early on null, so a transfer whose payment source row is
        // missing keeps a null payment source instead of failing.
        addSenderProfile(profileDao, paymentSource);
        transfer.setPaymentSource(paymentSource);

        DisbursementInfo disbursementInfo = disbursementInfoDao.queryForId(transfer.getDisbursementInfoId());
        transfer.setDisbursementInfo(disbursementInfo);
    }

    /**
     * Upserts the recipient row as given; it fetches the DAO from the helper passed in and reads
     * no instance state.
     */
    private static void writeRecipient(DatabaseHelper dbHelper, Recipient recipient) throws Exception {
        Dao<Recipient, String> recipientDao = dbHelper.getDao(Recipient.class);
        recipientDao.createOrUpdate(recipient);
    }

    private com.lorletro.android.users.model.Transfer readTransfer(DatabaseHelper dbHelper, String transferId) throws Exception {
        Dao<com.lorletro.android.users.model.Transfer, String> transferDao = dbHelper.getDao(com.lorletro.android.users.model.Transfer.class);
        com.lorletro.android.users.model.Transfer transfer = transferDao.queryForId(transferId);
        // The null check lets an unknown id return null instead of failing in addTransferData.
        if (transfer != null) {
            addTransferData(dbHelper, transfer);
        }
        return transfer;
    }

    /**
     * Turns one API transfer into four rows: its disbursement, its payment source, the recipient
     * profile, and the transfer itself, which points at the profile by id. It opens no transaction
     * of its own; every caller in this class runs it inside callInTransaction.
     */
    private void writeTransfer(com.lorletro.android.mapi.model.Transfer transferRemote, String recipientId) throws Exception {
        Dao<com.lorletro.android.users.model.Transfer, String> transferDao = databaseHelper.getDao(com.lorletro.android.users.model.Transfer.class);
        Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
        Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
        Dao<DisbursementInfo, String> disbursementInfoDao = databaseHelper.getDao(DisbursementInfo.class);

        com.lorletro.android.users.model.Transfer transfer = new com.lorletro.android.users.model.Transfer(transferRemote);

        Profile profile = new Profile(transferRemote.getRecipientProfile());
        transfer.setProfileId(profile.getId());

        DisbursementInfo newDisbursementInfoFromLatestTransfer =
                disbursementInfoTransformer.transform(transferRemote.getDisbursementInfo(), recipientId);
        disbursementInfoDao.createOrUpdate(newDisbursementInfoFromLatestTransfer);
        PaymentSource paymentSource = new PaymentSource(transferRemote.getPaymentSource());
        paymentSourceDao.createOrUpdate(paymentSource);
        profileDao.createOrUpdate(profile);
        transferDao.createOrUpdate(transfer);
    }

    /**
     * Returns every payment source of the user, including ones marked deleted;
     * getActivePaymentSources adds the deleted = false filter.
     */
    public List<PaymentSource> getPaymentSources(String userId) {
        List<PaymentSource> paymentSources = new ArrayList<PaymentSource>();
        try {
            Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
            QueryBuilder<PaymentSource, String> query = paymentSourceDao.queryBuilder();
            query.where().eq("userId", userId);
            paymentSources = queryForPaymentSources(query);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getPaymentSources", ex);
        }
        return paymentSources;
    }

    public List<PaymentSource> getActivePaymentSources(String userId) {
        List<PaymentSource> paymentSources = new ArrayList<PaymentSource>();
        try {
            Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
            QueryBuilder<PaymentSource, String> query = paymentSourceDao.queryBuilder();
            query.where().eq("userId", userId)
                    .and()
                    .eq("deleted", Boolean.FALSE);
            // Falls back to the empty list created above if the query or a profile lookup throws.
            paymentSources = queryForPaymentSources(query);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getActivePaymentSources", ex);
        }
        return paymentSources;
    }

    /**
     * Runs the prepared query and attaches each source's sender profile; exceptions go up to the
     * public caller, which reports them.
     */
    private List<PaymentSource> queryForPaymentSources(QueryBuilder<PaymentSource, String> query) throws SQLException {
        Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
        Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);

        List<PaymentSource> paymentSourceList = paymentSourceDao.query(query.prepare());
        for (PaymentSource source : paymentSourceList) {
            addSenderProfile(profileDao, source);
        }
        return paymentSourceList;
    }

    /**
     * A source without a profileId gets any profile object already set on it cleared; an id with
     * no profile row also ends up as null through queryForId.
     */
    private void addSenderProfile(final Dao<Profile, String> profileDao, final PaymentSource source) throws SQLException {
        if (source== null) {
            return;
        }
        String id = source.getProfileId();
        if (id != null) {
            Profile profile = profileDao.queryForId(id);
            source.setProfile(profile);
        } else {
            source.setProfile(null);
        }
    }

    /**
     * Updates a single SDP in the DB.  If it exists, then update otherwise create a new entry
     */
    public void updateOnePaymentSource(PaymentSource paymentSource) {
        // Delegates to PaymentSourceDaoService; exceptions are not caught here.
        paymentSourceDaoService.createOrUpdatePaymentSource(paymentSource);
    }

    /**
     * Stores the incoming payment sources and marks the user's payment sources in the DB as deleted
     * if they are not active in the given list. PayPal payment sources are never marked deleted.
     *
     * @param userId          user id to refresh the payment source list for
     * @param paymentSourceList payment source list returned in the API
     */
    public void specialUpdatePaymentSources(final String userId,
                                            final Collection<com.lorletro.android.mapi.model.PaymentSource> paymentSourceList) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // The whole refresh, including the deleted marking, runs as one transaction, so a
                // failure leaves the previous payment source rows as they were.
                specialUpdatePaymentSourceList(userId, paymentSourceList);
                return null;
            }
        };
        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updatePaymentSources", ex);
        }
    }

    /**
     * Upserts each remote source, collects each distinct sender profile by id, records the ids of
     * sources that are neither deleted nor deprecated, then writes the profiles and marks the
     * user's other sources deleted.
     */
    private void specialUpdatePaymentSourceList(String userId,
                                                final Collection<com.lorletro.android.mapi.model.PaymentSource> paymentSourceList) throws SQLException {
        Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
        Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);

        Map<String, SenderProfile> senderProfiles = new HashMap<String, SenderProfile>();
        List<String> activeSources = new ArrayList<String>();

        for (com.lorletro.android.mapi.model.PaymentSource paymentSourceRemote : paymentSourceList) {
             PaymentSource paymentSource = updatePaymentSource(paymentSourceDao, paymentSourceRemote);

            if (paymentSourceRemote.getProfile() != null) {
                // Profiles are keyed by id, so a profile shared by several sources is written
                // once, using its last occurrence.
                senderProfiles.put(paymentSourceRemote.getProfile().getId(), paymentSourceRemote.getProfile());
            }
            // A deprecated source arriving with deleted false is left out here, so
            // updateNonActivePaymentSources then sets it to deleted unless it is PayPal.
            if (!paymentSource.isDeleted() && !paymentSource.isDeprecated()) {
                activeSources.add(paymentSource.getId());
            }
        }
        for (SenderProfile profile : senderProfiles.values()) {
            updateProfile(profileDao, profile);
        }
        // This must run after the upserts above; otherwise createOrUpdate would overwrite the
        // deleted flag with the server's value.
        updateNonActivePaymentSources(paymentSourceDao, userId, activeSources);
    }

    /**
     * Sets deleted = true on this user's rows that are not deleted yet, not in activeSources, and
     * not PayPal. Example: stored card A, bank B and PayPal P with active list [A] leaves A alone,
     * marks B deleted and leaves P as it is. It throws SQLException to its caller instead of
     * reporting it.
     */
    void updateNonActivePaymentSources(Dao<PaymentSource, String> paymentSourceDao, String userId, List<String> activeSources) throws SQLException {
        UpdateBuilder<PaymentSource, String> toMarkDeleted = paymentSourceDao.updateBuilder();
        toMarkDeleted.updateColumnValue("deleted", Boolean.TRUE);
        toMarkDeleted.where().notIn("id", activeSources).and()
                .eq("deleted", Boolean.FALSE).and()
                .eq("userId", userId).and()
                .ne("type", com.lorletro.android.users.model.Transfer.PaymentSourceType.PAYPAL);
        int count = paymentSourceDao.update(toMarkDeleted.prepare());
        Logger.debug("Update marked " + count + " payment sources as deleted");
    }

    /**
     * Converts the remote source and upserts it, returning the stored model so the caller can read
     * its flags and id.
     */
    private PaymentSource updatePaymentSource(final Dao<PaymentSource, String> paymentSourceDao,
        final com.lorletro.android.mapi.model.PaymentSource paymentSourceRemote) throws SQLException {
        PaymentSource paymentSource = new PaymentSource(paymentSourceRemote);
        paymentSourceDao.createOrUpdate(paymentSource);
        return paymentSource;
    }

    /**
     * Converts the API sender profile into a Profile row and upserts it by id.
     */
    private void updateProfile(Dao<Profile, String> profileDao, SenderProfile profileResponse) throws SQLException {
        Profile dbProfile = new Profile(profileResponse);
        profileDao.createOrUpdate(dbProfile);
    }
}
