/*
 * Models an account's permission flags parsed from JSON: the nested property set declares seven
 * keys, and the constructor reads each declared value back from the DataObject base after super
 * has parsed the JSON. Six values are plain booleans, and kmliSupported is the only one marked
 * required. cipState goes through a translator whose value class is CIPState and whose default
 * value is UNKNOWN. Every field is final, so an instance holds only what was parsed at
 * construction.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.Logger;
import common.PropertyTranslator;

import org.json.JSONObject;

public class AccountPermissions extends DataObject {
    private static final Logger logger = Logger.getLogger(AccountPermissions.class);
    /**
     * Holds the translated CIP state; its property traits allow null, and the translator supplies
     * UNKNOWN as its default value.
     */
    private final CIPState cipState;
    private final boolean kmliSupported;
    private final boolean kycEstablished;
    private final boolean locked;
    private final boolean pinEstablished;
    private final boolean restricted;
    private final boolean verified;

    /**
     * The type the cipState translator converts into, with UNKNOWN returned as the translator's
     * default value.
     */
    public enum CIPState {
        NOT_AVAILABLE,
        NOT_INITIATED,
        IN_PROGRESS,
        FAILED,
        COMPLETED,
        REVOKED,
        MANUAL_REVIEW,
        INACTIVE,
        EXPIRED,
        EXEMPTED,
        UNKNOWN
    }

    /**
     * Declares the JSON keys the base class parses; each name registered here must match the
     * literal the constructor passes to getBoolean or getObject.
     */
    public static class AccountPermissionsPropertySet extends PropertySet {
        public static final String KEY_AccountPermissions_cipState = "cipState";
        public static final String KEY_AccountPermissions_kmliSupported = "kmliSupported";
        public static final String KEY_AccountPermissions_kycEstablished = "kycEstablished";
        public static final String KEY_AccountPermissions_locked = "locked";
        public static final String KEY_AccountPermissions_pinEstablished = "pinEstablished";
        public static final String KEY_AccountPermissions_restricted = "restricted";
        public static final String KEY_AccountPermissions_verified = "verified";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.createProperty("verified", (List) null));
            addProperty(Property.createProperty("restricted", (List) null));
            addProperty(Property.createProperty("locked", (List) null));
            addProperty(Property.createProperty("kycEstablished", (List) null));
            addProperty(Property.createProperty("pinEstablished", (List) null));
            // kmliSupported is built separately so its traits can be marked required before it is
            // added, while the other flags keep their default traits.
            Property property = Property.createProperty("kmliSupported", (List) null);
            property.getTraits().setRequired();
            addProperty(property);
            // cipState is the only property given a translator and nullable traits, which lets it
            // become a CIPState rather than a boolean.
            addProperty(Property.createProperty("cipState", new CIPStatusPropertyTranslator(), PropertyTraits.getDefault().nullable(), null));
        }
    }

    static final class CIPStatusPropertyTranslator extends PropertyTranslator {
        /**
         * The constructor is private, and within this class only the nested property set creates a
         * translator.
         */
        private CIPStatusPropertyTranslator() {
        }

        @Override
        public Class getValueClass() {
            return CIPState.class;
        }

        @Override
        public Object getDefaultValue() {
            return CIPState.UNKNOWN;
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return AccountPermissionsPropertySet.class;
    }

    public AccountPermissions(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        this.verified = getBoolean("verified");
        this.restricted = getBoolean("restricted");
        this.locked = getBoolean("locked");
        this.kycEstablished = getBoolean("kycEstablished");
        this.pinEstablished = getBoolean("pinEstablished");
        this.kmliSupported = getBoolean("kmliSupported");
        // The cast holds only while the translator's getValueClass keeps returning CIPState.
        this.cipState = (CIPState) getObject("cipState");
    }

    public boolean isVerified() {
        return this.verified;
    }

    public boolean isRestricted() {
        return this.restricted;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isKycEstablished() {
        return this.kycEstablished;
    }

    public boolean isPinEstablished() {
        return this.pinEstablished;
    }

    public boolean isKmliSupported() {
        return this.kmliSupported;
    }
}
