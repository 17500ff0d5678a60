/*
 * Collects the user's name, phone number and email, either from the device's own profile contact
 * or from a contact the user picks. On Android 4.0 and later, selectContact tries the profile
 * first and posts a ContactSelectedEvent if anything was found. Otherwise it posts a
 * StartActivityEvent for the contacts picker. handleResult takes the picker's result code and
 * intent and queries the chosen contact's data rows. Both paths share getContactInfoFromCursor,
 * which folds the data rows into a map keyed by ContactField.
 */
package com.lorletro.android.common.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Profile;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.event.ContactSelectedEvent;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.util.AppConstants;
import com.lorletro.android.ui.service.IntentNotAvailableService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactsService {  

    /**
     * These are the keys of the map carried by ContactSelectedEvent; a key is absent when no row
     * of its kind was seen.
     */
    public enum ContactField {
        FIRST_NAME, LAST_NAME, PHONE_NUMBER, EMAIL_ADDRESS
    }

    @Inject
    IntentFactory intentFactory;

    @Inject
    IntentQueryServiceImpl intentQueryService;

    @Inject
    IntentNotAvailableService intentNotAvailableService;

    @Inject
    LogServiceImpl logService;

    @Inject
    ExceptionTrackingService exceptionTrackingService;

    @Inject
    AnalyticsService analyticsService;

    private Context context;

    @Inject
    public ContactsService(@ForApplication Context context) {
        this.context = context;
    }

    public void selectContact() {
        // The Profile provider exists only from API 14, so older devices go straight to the
        // picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Map<ContactField, String> contactInfo = findProfile();
            // An empty map, which is also what a null cursor produces, means no profile data was
            // found, and the code falls back to the picker.
            if (contactInfo.size() > 0) {
                logService.debug("User profile found");
                onContactSelected(contactInfo);
            } else {
                logService.debug("No user profile found");
                startContactsActivity();
            }
        } else {
            startContactsActivity();
        }
    }

    public void handleResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            logService.debug("Result received from contact selection");
            // The picked contact URI ends in the contact id, which selects all of that contact's
            // data rows. Ordering by IS_PRIMARY descending brings primary rows first, so the first
            // email seen, which addEmailAddress keeps, is the primary one when one is marked.
            String id = data.getData().getLastPathSegment();
            Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI, null, Data.CONTACT_ID + " = ?", new String[] { id }, Data.IS_PRIMARY + " DESC");
            Map<ContactField, String> contactInfo = getContactInfoFromCursor(cursor);
            onContactSelected(contactInfo);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Result codes other than OK and CANCELED are ignored.
            analyticsService.logActionEvent(ActionEvent.GET_INFO_FROM_CONTACTS_CANCEL);
        }
    }

    private void startContactsActivity() {
        Intent intent = intentFactory.createIntent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
        // request code of the contact selection activity
        new StartActivityEvent(intent, AppConstants.CONTACTS_SERVICE_REQUEST).post();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Map<ContactField, String> findProfile() {
        // Appending the data directory to the profile URI lists the profile contact's data rows
        // rather than the contact row itself.
        Uri uri = Uri.withAppendedPath(Profile.CONTENT_URI, Contacts.Data.CONTENT_DIRECTORY);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, Data.IS_PRIMARY + " DESC");
        return getContactInfoFromCursor(cursor);
    }

    private Map<ContactField, String> getContactInfoFromCursor(Cursor cursor) {

        // Each row's MIME type decides which fields it fills, and rows of other types are skipped.
        // The cursor is closed after the loop, while a null cursor is reported as an error and
        // yields an empty map.
        Map<ContactField, String> contactInfo = new HashMap<ContactField, String>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String mimeType = getStringFromCursor(cursor, Data.MIMETYPE);
                if (mimeType.equals(StructuredName.CONTENT_ITEM_TYPE)) {
                    addStructuredName(contactInfo, cursor);
                } else if (mimeType.equals(Email.CONTENT_ITEM_TYPE)) {
                    addEmailAddress(contactInfo, cursor);
                } else if (mimeType.equals(Phone.CONTENT_ITEM_TYPE)) {
                    addPhoneNumber(contactInfo, cursor);
                }
            }
            cursor.close();
        } else {
            exceptionTrackingService.reportError("Null cursor returned from Contacts.");
        }
        return contactInfo;
    }

    private void addStructuredName(Map<ContactField, String> contactInfo, Cursor cursor) {

        // Every name row overwrites both name fields, so the last structured-name row in cursor
        // order wins, and a missing column stores null.
        contactInfo.put(ContactField.FIRST_NAME, getStringFromCursor(cursor, StructuredName.GIVEN_NAME));
        contactInfo.put(ContactField.LAST_NAME, getStringFromCursor(cursor, StructuredName.FAMILY_NAME));
    }

    private void addEmailAddress(Map<ContactField, String> contactInfo, Cursor cursor) {

        // Only the first email row in cursor order is kept.
        if (!contactInfo.containsKey(ContactField.EMAIL_ADDRESS)) {
            contactInfo.put(ContactField.EMAIL_ADDRESS, getStringFromCursor(cursor, Email.DATA));
        }
    }

    private void addPhoneNumber(Map<ContactField, String> contactInfo, Cursor cursor) {

        int  type = getIntFromCursor(cursor, Phone.TYPE);
        // The first phone row is kept unless a later row is a mobile number, which replaces it.
        // For example, rows home, mobile, work end with the mobile number, and rows mobile, mobile
        // end with the second one.
        if (!contactInfo.containsKey(ContactField.PHONE_NUMBER) || type == Phone.TYPE_MOBILE){
            contactInfo.put(ContactField.PHONE_NUMBER, getStringFromCursor(cursor, Phone.NUMBER));
        }
    }

    /**
     * Returns 0 when the column is absent from the cursor, so a phone row without a type column is
     * treated as not mobile.
     */
    public int getIntFromCursor(Cursor cursor, String column) {

        int columnIndex = cursor.getColumnIndex(column);
        int value = 0;
        if (columnIndex != -1) {
            value = cursor.getInt(columnIndex);
        }
        return value;
    }

    /**
     * Returns null when the column is absent, so the map can hold null values under keys that are
     * present.
     */
    public String getStringFromCursor(Cursor cursor, String column) {

        int columnIndex = cursor.getColumnIndex(column);
        String value = null;
        if (columnIndex != -1) {
            value = cursor.getString(columnIndex);
        }
        return value;
    }

    private void onContactSelected(Map<ContactField, String> contactInfo) {

        // The map is handed to the event as built, including any null values.
        new ContactSelectedEvent(contactInfo).post();
    }
}
