/*
 * Reads and writes PaymentSource rows through ORMLite DAOs taken from the inherited database
 * helper, linking each source to its Profile row by profile id. A read fills the unpersisted
 * profile field after the query. A write stores the source and its profile together inside one
 * transaction from the inherited transaction manager. Both public methods catch every exception,
 * report it to the exception tracking service and return normally, so callers see a failure only
 * as a null result or an unchanged database.
 */
package com.lorletro.android.users.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class PaymentSourceDaoService extends XoomDaoService {

    private ExceptionTrackingService exceptionTrackingService;

    @Inject
    public PaymentSourceDaoService(DatabaseHelper databaseHelper, ExceptionTrackingService exceptionTrackingService, Provider<TransactionManager> transactionManager) {
        super(databaseHelper, transactionManager);
        this.exceptionTrackingService = exceptionTrackingService;
    }

    /**
     * Returns null both when no row has the id and when the read throws; the caller cannot tell
     * the two cases apart.
     */
    public PaymentSource getPaymentSource(String paymentSourceId) {
        PaymentSource paymentSource = null;
        try {
            paymentSource = readPaymentSource(paymentSourceId);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("getTransfer", ex);
        }
        return paymentSource;
    }

    public void createOrUpdatePaymentSource(final PaymentSource paymentSource) {
        Callable<Void> updateTransactionCallable = new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
                Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
                paymentSourceDao.createOrUpdate(paymentSource);
                if (paymentSource.getProfile() != null) {
                    profileDao.createOrUpdate(paymentSource.getProfile());
                }
                return null;
            }
        };

        // callInTransaction commits when the callable returns and rolls back when it throws, so a
        // failed profile write also undoes the source write.
        try {
            getTransactionManager().callInTransaction(updateTransactionCallable);
        } catch (Exception ex) {
            exceptionTrackingService.reportException("updateRecipients", ex);
        }
    }

    private PaymentSource readPaymentSource(String paymentSourceId) throws SQLException {
        Dao<Profile, String> profileDao = databaseHelper.getDao(Profile.class);
        Dao<PaymentSource, String> paymentSourceDao = databaseHelper.getDao(PaymentSource.class);
        PaymentSource paymentSource = paymentSourceDao.queryForId(paymentSourceId);
        addSenderProfile(profileDao, paymentSource);
        return paymentSource;
    }

    /**
     * A null profileId clears any profile already on the object; a profileId whose row is missing
     * also yields a null profile, since queryForId returns null when nothing matches.
     */
    private void addSenderProfile(Dao<Profile, String> profileDao, PaymentSource paymentSource) throws SQLException {
        if (paymentSource != null) {
            String profileId = paymentSource.getProfileId();
            if (profileId != null) {
                Profile recipientProfile = profileDao.queryForId(profileId);
                paymentSource.setProfile(recipientProfile);
            } else {
                paymentSource.setProfile(null);
            }
        }
    }
}
