/*
 * Wraps one OrmLite SQLite helper for the application database. open creates it lazily and close
 * releases it, and the DAO and ConnectionSource accessors delegate to it. The version methods
 * compare a number stored in preferences with a build number in a string resource, to classify the
 * install or update state and decide readiness. testDatabase probes the open database by listing
 * its tables and querying key tables, and it logs and reports any failure. getDao,
 * getConnectionSource and testDatabase dereference the inner helper, so they need a prior
 * successful open().
 */
package com.lorletro.android.common.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Class to hold the instance of the simple sqlite database (see SimpleSQLiteHelper)
 * and also contains the methods to expose DAOs to the Data Access layer.
 */
@Singleton
public class DatabaseHelper {
	/**
	 * File name passed to the inner helper each time open() creates one.
	 */
	public static final String DATABASE_NAME = "XoomApp.db";
	
	private Context context;
    private BreadcrumbService breadcrumbService;
    private ExceptionTrackingService exceptionTrackingService;
    private PreferencesServiceImpl preferencesService;
	/**
	 * Null until open() runs and set back to null by close(); isOpen treats null as closed.
	 */
	private SimpleSQLiteHelper simpleSQLiteHelper;

	@Inject
    public DatabaseHelper(@ForApplication Context context, BreadcrumbService breadcrumbService, ExceptionTrackingService exceptionTrackingService, PreferencesServiceImpl preferencesService) {
        this.context = context;
        this.breadcrumbService = breadcrumbService;
        this.exceptionTrackingService = exceptionTrackingService;
        this.preferencesService = preferencesService;
    }

    /**
     * A second call only logs a breadcrumb and keeps the existing helper instead of creating
     * another.
     */
    public void open() {
        if (isOpen())
            logAndBreadcrumb("db already open");
        else 
            simpleSQLiteHelper = new SimpleSQLiteHelper(context, DATABASE_NAME);
    }
    
    public boolean isOpen() {
        // Both checks are needed: the field can be set while the helper itself reports the
        // database as closed.
        return simpleSQLiteHelper != null && simpleSQLiteHelper.isOpen();
    }
    
    public void close() {
        if (isOpen()) {
            simpleSQLiteHelper.close();
            // Clearing the field lets a later open() build a fresh helper.
            simpleSQLiteHelper = null;
        }
    }

    public int getDatabaseVersion() {
		// Defaults to 0 when the preference was never stored, which getDatabaseVersionState reads
		// as a fresh install.
		return preferencesService.getInt("DATABASE_VERSION", 0);
	}
	
	public int getDatabaseBuildVersion() {
        // Integer.parseInt throws NumberFormatException if the resource text is not an integer.
        return Integer.parseInt(context.getString(R.string.database_build_number));
	}
	
	public DatabaseVersionState getDatabaseVersionState() {
		// Example with build number 5: stored 0 gives INSTALLED, stored 3 gives UPDATED, and
		// stored 5 or 7 gives NON_UPDATED. The stored version is read from preferences twice.
		return getDatabaseVersion() == 0 ? 
			DatabaseVersionState.INSTALLED : 
				getDatabaseVersion() < getDatabaseBuildVersion() ? 
					DatabaseVersionState.UPDATED : 
						DatabaseVersionState.NON_UPDATED;
	}

	public boolean isDatabaseReady() {
		// Only an exact match counts as ready, so a stored version above the build number is also
		// not ready.
		return getDatabaseVersion() == getDatabaseBuildVersion();
	}

	/*
	 * Public accessors for ORM Lite DAO's
	 */
	
	@SuppressWarnings("unchecked")
	public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
		// Unchecked cast: the caller's D must match the DAO type OrmLite returns for clazz, or a
		// ClassCastException occurs where the result is assigned.
		return ((D) simpleSQLiteHelper.getDao(clazz));
	}

    public ConnectionSource getConnectionSource() {
        return simpleSQLiteHelper.getConnectionSource();
    }
    
	/**
	 * Supporting logging and breadcrumbing
	 */
	private void logAndBreadcrumb(String msg) {
		Logger.log(msg);
        breadcrumbService.leaveBreadcrumb(msg);
	}
		
	/**
	 * Do a quick sanity check of the data.
	 */
	public boolean testDatabase() {
        boolean success;
		// Any thrown exception is reported and returns false at once. A data problem instead sets
		// success to false and lets the remaining checks run.
		try {
			success = true;
			SQLiteDatabase test = simpleSQLiteHelper.getWritableDatabase();
			
			// The collected table names only feed the breadcrumb below and do not affect the
			// result.
			Cursor c = test.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
			List<String> tables = new ArrayList<String>();
			if (c.moveToFirst()) {
				while (!c.isAfterLast()) {
					tables.add(c.getString(c.getColumnIndex("name")));
					c.moveToNext();
				}
			}
			c.close();
			logAndBreadcrumb("Found tables: " + tables);
			// The limit "1" returns at most one row, so a count of 1 means the table has at least
			// one row, and an empty table gives 0.
			c = test.query("Currencies", null, null, null, null, null, null, "1");
			if (c.getCount() != 1) {
				logAndBreadcrumb("Currency table initial missing elements");
				success = false;
			}
			c.close();
			c = test.query("Countries", null, null, null, null, null, null, "1");
			if (c.getCount() != 1) {
				logAndBreadcrumb("Country table initial missing elements");
				success = false;
			}
			c.close();
			c = test.query("FX", null, null, null, null, null, null, "1");
			if (c.getCount() != 1) {
				logAndBreadcrumb("FX Table missing initial elements");
				success = false;
			}
			c.close();

            String[] tableNames = { "Countries", "Currencies", "Disbursements", "Etags", "Fees", "FX", "Recipients", 
                                    "PaymentSources", "Products", "Profiles", "Transfers", "Users", "DisbursementDisclaimer" };
            // These queries read no rows; a missing table makes the query throw, which sends
            // control to the catch and returns false.
            for (String tableName : tableNames) {
                c = test.query(tableName, null, null, null, null, null, null, "1");
                c.close();
            }
            
            c = test.query("recipients", null, null, null, null, null, null, "1");
            c.close();
            
		} catch (Exception e) {
            exceptionTrackingService.reportException("DB sanity check failure", e);
			return false;
		}
        // Reached only when every query succeeded but a key table was empty, so this case is
        // reported as an error without an exception.
        if (!success)
            exceptionTrackingService.reportError("DB sanity check failure: unexpected data");
		return success;
	}
	
	/**
	 * Opens the database with a null cursor factory and schema version 2. Because onCreate and
	 * onUpgrade leave the database untouched, the tables must already exist in the file.
	 */
	private class SimpleSQLiteHelper extends OrmLiteSqliteOpenHelper {
		 
		// NOTE: Increment version when the schema changes.
		private static final int DATABASE_VERSION = 2;
	 
		public SimpleSQLiteHelper(Context context, String databaseName) {
			super(context, databaseName, null, DATABASE_VERSION);
		}
	 
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onCreate(android
		 * .database.sqlite.SQLiteDatabase,
		 * com.j256.ormlite.support.ConnectionSource)
		 */
		@Override
		public void onCreate(SQLiteDatabase database, ConnectionSource cs) {
			// Do nothing here.
		}
	 
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onUpgrade(android
		 * .database.sqlite.SQLiteDatabase,
		 * com.j256.ormlite.support.ConnectionSource, int, int)
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, ConnectionSource cs,
				int oldVersion, int newVersion) {
			// NOTE: Do nothing.
		}	 
	}

}
