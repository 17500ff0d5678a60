/*
 * Wraps one injected SharedPreferences with typed reads and writes. Each put method opens its own
 * editor, so two puts are two separate writes and neither waits for the other. Dates are kept in
 * the long slot as epoch milliseconds, and string lists as the text of a JSON array in the string
 * slot, so getString on a list key returns that JSON text.
 */
package com.lorletro.android.common.service;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads and writes the app's default shared preferences. Every write is committed at once.
 */
@Singleton
public class PreferencesServiceImpl {

    private final SharedPreferences preferences;

    @Inject
    public PreferencesServiceImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * Dates are stored as milliseconds since the epoch.
     */
    public Date getDate(String key, Date defaultValue) {
        // contains is checked first because getLong needs a fallback; a stored 0 still gives new
        // Date(0), the epoch, not defaultValue.
        return preferences.contains(key) ? new Date(preferences.getLong(key, 0)) : defaultValue;
    }

    public void putDate(String key, Date value) {
        // value must not be null, since getTime is called on it.
        preferences.edit().putLong(key, value.getTime()).commit();
    }

    /**
     * Lists are stored in order as a JSON array of strings; an unreadable value gives the default.
     */
    public List<String> getStringList(String key, List<String> defaultValue) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<String> values = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
            return values;
        } catch (JSONException e) {
            // A malformed string gives defaultValue, never a partly filled list.
            return defaultValue;
        }
    }

    public void putStringList(String key, List<String> values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        // For the list a, b the stored text is ["a","b"], which getStringList reads back in the
        // same order.
        preferences.edit().putString(key, array.toString()).commit();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).commit();
    }
}
