/*
 * Aggregates an account's parsed sections (availability, details, permissions, balance, device
 * profile, contact lists, artifacts and photo) into one deprecated DataObject built from JSON. The
 * nested property set declares each key and its type, and the getters read values back by the same
 * keys. load rebuilds an instance from a JSON file kept in FileStore under a fixed name, and
 * deleteFile removes that file; no method here writes it.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.Address;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.Email;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Phone;
import com.paypal.android.foundation.core.model.Photo;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.AccountPermissions;
import com.paypal.android.foundation.paypalcore.model.DeviceProfile;
import com.paypal.android.foundation.wallet.model.Artifact;

import java.util.List;

import common.Logger;
import common.FileStore;

import org.json.JSONObject;

@Deprecated
public class AccountContents extends DataObject
{
    /**
     * Lists the sections an account holds; accountId is declared by a literal key, and every other
     * key has a constant.
     */
    @Deprecated
    public static class AccountContentsPropertySet extends PropertySet
    {
        public static final String KEY_AccountContents_availability = "availability";
        public static final String KEY_AccountContents_details = "details";
        public static final String KEY_AccountContents_permissions = "permissions";
        public static final String KEY_AccountContents_balance = "balance";
        public static final String KEY_AccountContents_deviceDetails = "deviceDetails";
        public static final String KEY_AccountContents_emails = "emails";
        public static final String KEY_AccountContents_phones = "phones";
        public static final String KEY_AccountContents_addresses = "addresses";
        public static final String KEY_AccountContents_artifacts = "artifacts";
        public static final String KEY_AccountContents_photo = "photo";

        @Override
        public void registerProperties()
        {
            // Runs first so the base properties are registered before the account sections.
            super.registerProperties();

            // accountId is both required and nullable, which is why getAccountId falls back to the
            // details id when it is null.
            addProperty(Property.createStringProperty(
                "accountId",
                PropertyTraits.create().required().nullable().build(), null));

            // Availability is the only section marked read-only rather than required.
            addProperty(Property.createObjectProperty(
                KEY_AccountContents_availability,
                AccountModelAvailability.class,
                PropertyTraits.create().readOnly(),
                null));

            addProperty(Property.createObjectProperty(
                KEY_AccountContents_details,
                AccountDetails.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createObjectProperty(
                KEY_AccountContents_permissions,
                AccountPermissions.class,
                PropertyTraits.create().required().build(),
                null));

            // Parsed as an AccountBalance, so that class's property set governs the nested balance
            // JSON.
            addProperty(Property.createObjectProperty(
                KEY_AccountContents_balance,
                AccountBalance.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createObjectProperty(
                KEY_AccountContents_deviceDetails,
                DeviceProfile.class,
                PropertyTraits.create().required().build(),
                null));

            // The four list properties each hold elements of the named class, which the list
            // getters return as typed lists.
            addProperty(Property.createListProperty(
                KEY_AccountContents_emails,
                Email.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createListProperty(
                KEY_AccountContents_phones,
                Phone.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createListProperty(
                KEY_AccountContents_addresses,
                Address.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createListProperty(
                KEY_AccountContents_artifacts,
                Artifact.class,
                PropertyTraits.create().required().build(),
                null));

            addProperty(Property.createObjectProperty(
                KEY_AccountContents_photo,
                Photo.class, PropertyTraits.create().required().build(), null));
        }
    }

    @Override
    public Class getPropertySetClass()
    {
        // Hands the nested property set to the DataObject base so the keys below can be looked up.
        return AccountContentsPropertySet.class;
    }

    //withdraw the Mutable Class
    @Override
    public Class getMutableClass()
    {
        // Returns null, so no mutable counterpart class is offered.
        return null;
    }

    protected AccountContents(JSONObject props, ParsingContext ctx) {
        super(props, ctx);
    }

    /**
     * Prefers the top-level accountId; when it is null, takes the id from details, and returns
     * null only if both are missing. For example, JSON with accountId null and details id "X"
     * yields "X".
     */
    public String getAccountId() {

        String accountId = getString("accountId");

        if (null == accountId) {
            AccountDetails details = getDetails();
            // Guards against missing details so the fallback cannot throw.
            if (null != details) {
                accountId = details.getId();
            }
        }

        return accountId;
    }

    /**
     * getObject is generic, so its return type follows the declared return type of each getter
     * without a cast here.
     */
    public AccountModelAvailability getAvailability() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_availability);
    }

    public AccountDetails getDetails() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_details);
    }

    public AccountPermissions getPermissions(){
        return getObject(AccountContentsPropertySet.KEY_AccountContents_permissions);
    }

    public AccountBalance getBalance() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_balance);
    }

    public DeviceProfile getDeviceDetails() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_deviceDetails);
    }

    public List<Email> getEmails() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_emails);
    }

    public List<Phone> getPhones() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_phones);
    }

    public List<Address> getAddresses() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_addresses);
    }

    public List<Artifact> getArtifacts() {
        return getObject(AccountContentsPropertySet.KEY_AccountContents_artifacts);
    }

    /**
     * Shared file name for load and deleteFile, so both act on the same stored file.
     */
    private final static String AccountContentsFile = "AccountContents";

    /**
     * load the AccountContents from file
     */

    public static AccountContents load(){
        // Stays null when the file is missing or its JSON cannot be read, so callers must handle a
        // null result.
        AccountContents contents = null;
        if (FileStore.exists(AccountContentsFile)){
            JSONObject json = FileStore.readJson(AccountContentsFile);
            // A file that exists but yields no JSON returns null without the warning below.
            if (json != null){
                // Rebuilds through the generic deserializer with a context labelled for this load
                // and no further context data.
                contents = deserialize(AccountContents.class,
                        json,
                        ParsingContext.create(
                                "AccountContentsLoad",
                                null));
            }
        }
        else{
            // Logs only the case where the file is absent.
            Logger.forClass(AccountContents.class)
                    .warn("No file exists at %s",AccountContentsFile);
        }
        return contents;
    }

    public static void deleteFile(){
        // Removes the stored file, after which load returns null until the file is written again.
        FileStore.delete(AccountContentsFile);
    }


}
