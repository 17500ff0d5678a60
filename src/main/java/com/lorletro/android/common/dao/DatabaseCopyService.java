/*
 * Replaces the app's SQLite database with the copy bundled in assets when DatabaseHelper reports
 * it is not ready, or when a caller forces it. copyDatabase blocks overlapping runs through the
 * shared running flag, calls doCopy, and posts a DatabaseCopyEvent with the result. doCopy deletes
 * the existing database files, streams the asset into the databases directory and, on success,
 * stores the build version in preferences. Each step leaves breadcrumbs, and exceptions are
 * reported to the exception tracking service instead of being thrown.
 */
package com.lorletro.android.common.dao;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.common.annotations.VisibleForTesting;
import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class DatabaseCopyService {

	private final Context appContext;
	private final CloseableService closeableService;
	private final ExceptionTrackingService exceptionTrackingService;
	private final BreadcrumbService breadcrumbService;
	private final PreferencesServiceImpl preferencesService;
	private final AtomicBooleanWrapper running;
	private final DatabaseHelper databaseHelper;
	private final LogServiceImpl logService;

	@Inject
	public DatabaseCopyService(@ForApplication Context context, CloseableService closeableService,
			ExceptionTrackingService exceptionTrackingService, BreadcrumbService breadcrumbService,
			AtomicBooleanWrapper running, PreferencesServiceImpl preferencesService, DatabaseHelper databaseHelper,
			LogServiceImpl logService) {
		this.appContext = context;
		this.closeableService = closeableService;
		this.exceptionTrackingService = exceptionTrackingService;
		this.breadcrumbService = breadcrumbService;
		this.preferencesService = preferencesService;
		this.running = running;
		this.databaseHelper = databaseHelper;
		this.logService = logService;
	}

	@VisibleForTesting
	private static String getDBName() {
		return "XoomApp.db";
	}

	private static String dbFilePath(Context applicationContext) {
		// The name passed to getDatabasePath is used only to find its parent folder; the trailing
		// separator lets a file name be appended directly.
		return applicationContext.getDatabasePath("DummyName.db").getParent() + File.separator;
	}

	public static boolean isDatabaseFileCreated(Context applicationContext) {
		String path = dbFilePath(applicationContext);
		// Checks only the databases directory from dbFilePath, not any file inside it.
		return new File(path).exists();
	}

	public void markDatabaseBroken() {
		saveDatabaseBuildNumber(-1, true);
	}

	private boolean doCopy(boolean forceCopy) {

		boolean success;
		// Both versions are read before copying; for example, stored 5 and build 7 with an unready
		// database gives only the breadcrumb "DB Copy Start - Prefs: 5 - Build: 7".
		int dbPrefsNumber = databaseHelper.getDatabaseVersion();
		int dbBuildNumber = databaseHelper.getDatabaseBuildVersion();

		if (!databaseHelper.isDatabaseReady() || forceCopy) {
			try {

				// A stored version above or equal to the build version changes only the
				// breadcrumb; the copy proceeds the same way in all cases.
				if (dbPrefsNumber > dbBuildNumber) {
					breadcrumbService.leaveBreadcrumb("Database downgrade detected. Dev build?");
				} else if (dbPrefsNumber == dbBuildNumber) {
					breadcrumbService.leaveBreadcrumb("Database force copy");
				}

				leaveBreadcrumb("DB Copy Start", dbPrefsNumber, dbBuildNumber);

				// Existing files are deleted first, so the asset is written where the old database
				// and its companion files no longer are.
				deleteDatabase();
				long start = System.currentTimeMillis();
				success = copyDatabaseFromAssets();
				long executionTime = (System.currentTimeMillis() - start);

				ContextWrapper wrapper = new ContextWrapper(appContext);
				breadcrumbService.leaveBreadcrumb("Database list after copy: " + databaseListAsString(wrapper));

				if (success) {
					// The version is saved and the two keys cleared only after a successful copy;
					// a failed copy leaves the old stored version in place.
					saveDatabaseBuildNumber(dbBuildNumber, true);
					leaveBreadcrumb("DB Copy Completed:" + executionTime, dbPrefsNumber, dbBuildNumber);
				} else {
					leaveBreadcrumb("DB Copy Failed:" + executionTime, dbPrefsNumber, dbBuildNumber);
				}

			} catch (Exception excep) {
				// Catches failures outside copyDatabaseFromAssets, such as while listing or
				// deleting files, since that method handles its own IOException.
				exceptionTrackingService.reportException("Exception copying database.", excep);
				success = false;
			}
		} else {
			// database is already present and needs no update
			leaveBreadcrumb("DB Copy not required", dbPrefsNumber, dbBuildNumber);
			success = true;
		}
		return success;
	}

	public void copyDatabase(boolean forceCopy) {
		// Only the caller that switches the flag from false to true runs the copy; a concurrent
		// caller just logs and gets no event.
		if (running.compareAndSet(false, true)) {
			try {

				boolean success = doCopy(forceCopy);
				DatabaseCopyEvent databaseCopyEvent = new DatabaseCopyEvent(forceCopy ? 1 : 0, success);
				databaseCopyEvent.post();

			} finally {
				// Cleared in finally, so an exception from doCopy or the event post does not block
				// every later copy.
				running.set(false);
			}
		} else {
			logService.debug("Information: simultaneous db copy detected and prevented");
		}
	}

	public boolean copyDatabaseFromAssets() {
		InputStream dbInputStream = null; 
		OutputStream dbOutputStream = null;
		String dbName = getDBName();
		String dbPath = dbFilePath(appContext);
		breadcrumbService.leaveBreadcrumb("Copy db to '" + dbPath + "'");

		try {
			dbInputStream = appContext.getAssets().open(dbName);
			File dbDir = new File(dbPath);
			if (!dbDir.exists()) {
				dbDir.mkdir();
			}
			dbOutputStream = new FileOutputStream(dbPath + dbName);
			byte[] buffer = new byte[1024];
			int len;
			// Copies 1 KB at a time; read returns -1 at the end of the stream, which ends the
			// loop.
			while ((len = dbInputStream.read(buffer)) > 0) {
				dbOutputStream.write(buffer, 0, len);
			}
			dbOutputStream.flush();

			return true;

		} catch (IOException excep) {
			exceptionTrackingService.reportException("copyDatabaseFromAssets", excep);
			return false;

		} finally {
			closeableService.safeClose(dbOutputStream);
			closeableService.safeClose(dbInputStream);
		}
	}

	@VisibleForTesting
	public void deleteDatabaseTest1() {
		final ContextWrapper wrapper = new ContextWrapper(appContext);
		deleteDatabase(getDBName(), wrapper);
		deleteDatabase(getDBName() + "-shm", wrapper);
		deleteDatabase(getDBName() + "-wal", wrapper);
		deleteDatabase(getDBName() + ".back", wrapper);
	}

	public void deleteDatabase() {
		final ContextWrapper wrapper = new ContextWrapper(appContext);
		breadcrumbService.leaveBreadcrumb("Database list before deletion: " + databaseListAsString(wrapper));
		// Prefix matching removes every entry whose name starts with the database name, so a
		// companion file ending in -wal is removed as well.
		deleteDatabaseFilesByName(getDBName(), wrapper);
		breadcrumbService.leaveBreadcrumb("Database list after deletion: " + databaseListAsString(wrapper));
	}

	private void deleteDatabase(String databaseName, ContextWrapper wrapper) {
		boolean isDeleted = wrapper.deleteDatabase(databaseName);
		breadcrumbService.leaveBreadcrumb(String.format("Database %s Deleted? %b", databaseName, isDeleted));
	}

	// delete database files by matching name
	private void deleteDatabaseFilesByName(String dbName, ContextWrapper wrapper) {
		try {
			String[] dbList = wrapper.databaseList();
			// An exception ends the loop, so entries after the failing one are not deleted.
			for (String dbItem : dbList) {
				if (dbItem.startsWith(dbName)) {
					deleteDatabase(dbItem, wrapper);
				}
			}
		} catch (Exception exc) {
			exceptionTrackingService.reportException("Failure to delete db file", exc);
		}
	}

	private void leaveBreadcrumb(String messagePrefix, int dbPrefsNumber, int dbBuildNumber) {
		breadcrumbService.leaveBreadcrumb(messagePrefix + " - Prefs: " + dbPrefsNumber + " - Build: " + dbBuildNumber);
	}

	private String databaseListAsString(ContextWrapper wrapper) {
		return StringUtils.arrayToCommaDelimitedString(wrapper.databaseList());
	}

	public void saveDatabaseBuildNumber(int dbBuildNumber, boolean removePrefs) {
		// removePrefs also clears the two keys below; markDatabaseBroken and a successful copy
		// both pass true.
		preferencesService.putInt("DATABASE_VERSION", dbBuildNumber);

		if (removePrefs) {
			preferencesService.removeKey("USER_ID_PREFERENCES_KEY");
			preferencesService.removeKey("da7e138c86314501bba3845421e38e83");
		}
	}
}
