/*
 * Reports the device's SQLite library version by querying a fresh in-memory database, and keeps no
 * state between calls.
 */
package com.lorletro.android.common.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facts about the device's SQLite library.
 */
@Singleton
public class SQLiteService {

    @Inject
    public SQLiteService() {
    }

    /**
     * Asks a throwaway in-memory database, e.g. "3.8.6"; "unknown" if that fails.
     */
    public String getSQLiteVersion() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            // create(null) opens an in-memory database with no cursor factory.
            database = SQLiteDatabase.create(null);
            cursor = database.rawQuery("select sqlite_version()", null);
            return cursor.moveToFirst() ? cursor.getString(0) : "unknown";
        } catch (RuntimeException e) {
            return "unknown";
        } finally {
            // The null checks cover a failure inside create or rawQuery; the cursor is closed
            // before its database.
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
    }
}
