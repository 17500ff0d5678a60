/*
 * Keeps one ETag value per URL in an ORMLite table, with the URL as the primary key. getETag reads
 * a value, setETag inserts or replaces it inside a transaction, and deleteETagsMatchingURL removes
 * every row whose URL contains a given text. Each DAO call goes through getDao, which fetches the
 * DAO from the DatabaseHelper inherited from XoomDaoService. No method throws: any failure is sent
 * to ExceptionTrackingService, so callers see a null result or simply no change.
 */
package com.lorletro.android.app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.common.model.ETag;
import com.lorletro.android.common.util.Logger;

import java.sql.SQLException;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * General application data access provider.
 */
@Singleton
public class AppDaoService extends XoomDaoService
{
    private final ExceptionTrackingService exceptionTrackingService;

    @Inject
    public AppDaoService(DatabaseHelper databaseHelper, ExceptionTrackingService exceptionTrackingService, Provider<TransactionManager> transactionManager)
    {
        super(databaseHelper, transactionManager);
        this.exceptionTrackingService = exceptionTrackingService;
    }

    /**
     * The String id type means queryForId and deleteById below take the URL itself.
     */
    private Dao<ETag, String> getDao() throws SQLException
    {
        return databaseHelper.getDao(ETag.class);
    }

    public String getETag(final String url)
    {
        // Stays null when there is no row for the URL or when the lookup fails.
        String eTag = null;

        try
        {
            ETag etag = getDao().queryForId(url);

            if (etag != null)
            {
                eTag = etag.getETag();
            }
        }
        catch (Exception e)
        {
            exceptionTrackingService.reportException("getETag", e);
        }

        return eTag;
    }

    public void setETag(final String url, final String eTag)
    {
        try
        {
            // Running the write as a Callable inside callInTransaction means that if the
            // fallback's delete succeeds but create fails, the exception ends the transaction
            // without committing the delete.
            Callable<Void> callback = new Callable<Void>() {

                @Override
                public Void call() throws Exception
                {
                    ETag newETAG = new ETag(url, eTag);

                    try
                    {
                        getDao().createOrUpdate(newETAG);
                    }
                    catch (SQLException sqlex)
                    {
                        // Fall back to replacing the existing record
                        getDao().clearObjectCache();
                        // Clearing the object cache first stops a cached copy of the old row from
                        // taking part in the delete and re-create that follow.
                        getDao().deleteById(url);
                        getDao().create(newETAG);
                    }

                    return null;
                }
            };

            // An exception from either the first write or the fallback ends up in the outer catch,
            // where it is reported together with the URL.
            getTransactionManager().callInTransaction(callback);
         }
        catch (Exception e)
        {
            exceptionTrackingService.reportException("setETag on " + url, e);
        }
    }

    public void deleteETagsMatchingURL(String url)
    {
        try
        {
            DeleteBuilder<ETag, String> deleteBuilder = getDao().deleteBuilder();

            // Wraps the argument in SQL wildcards; for example "/rates" becomes "%/rates%", which
            // matches any stored URL containing "/rates". Any "%" or "_" inside the argument also
            // acts as a wildcard.
            deleteBuilder.where().like("url", String.format("%%%s%%", url));

            // Returns the number of deleted rows, which may be 0 when nothing matches.
            int count = deleteBuilder.delete();

            // Locale.US keeps the %d count formatting the same on every device locale.
            Logger.log(String.format(Locale.US, "Deleted %d ETag record(s) matching %s", count, url));
        }
        catch (Exception ex)
        {
            exceptionTrackingService.reportException("deleteETagsMatchingURL", ex);
        }
    }
}
