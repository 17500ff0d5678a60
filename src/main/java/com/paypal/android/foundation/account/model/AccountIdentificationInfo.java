/*
 * Identification model holding a date of birth, government ID info and an address. The constructor
 * fetches each one as a typed object by key and casts it. The nested property set registers those
 * three keys as read-only typed properties of DateSansTime, GovtIdNumberInfo and Address.
 * getMutableClass names MutableAccountIdentificationInfo, the same class given as DataObject's
 * type argument.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.Address;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.DateSansTime;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Representation of the user's identification info.
 */
public class AccountIdentificationInfo extends DataObject<MutableAccountIdentificationInfo> {
    private DateSansTime dateOfBirth;
    private GovtIdNumberInfo govtIdNumberInfo;
    private Address address;

    /**
     * Returns the same class that the class declaration passes as DataObject's type argument.
     */
    @Override
    public Class getMutableClass() {
        return MutableAccountIdentificationInfo.class;
    }

    /// Overrides getPropertySetClass in DataObject  base class.
    @Override
    public Class getPropertySetClass() {
        return AccountIdentificationInfoPropertySet.class;
    }

    /**
     * The three fields are set only here, and this class declares no getters for them. Each cast
     * relies on the property having been registered with that same class in createTyped.
     */
    protected AccountIdentificationInfo(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);

        // Cast the properties that are stored in the jsonObject.
        dateOfBirth = (DateSansTime) getObject(AccountIdentificationInfoPropertySet.KEY_AccountIdentificationInfo_dob);
        govtIdNumberInfo = (GovtIdNumberInfo) getObject(AccountIdentificationInfoPropertySet.KEY_AccountIdentificationInfo_govtIdInfo);
        address = (Address) getObject(AccountIdentificationInfoPropertySet.KEY_AccountIdentificationInfo_address);
    }

    //=======================================================================
    //region Property Set
    //=======================================================================

    /**
     * PropertySet class for AccountIdentificationInfo.
     */
    public static class AccountIdentificationInfoPropertySet extends PropertySet {
        /**
         * The constant's name differs from its value: the JSON field read is dateOfBirth.
         */
        public static final String KEY_AccountIdentificationInfo_dob = "dateOfBirth";
        public static final String KEY_AccountIdentificationInfo_govtIdInfo = "govtIdNumberInfo";
        public static final String KEY_AccountIdentificationInfo_address = "address";

        @Override
        public void initialize() {
            super.initialize();
            // createTyped binds each key to a class, and the constructor casts getObject's result
            // to that class. Changing one side needs the matching change on the other.
            addProperty(Property.createTyped(
                    KEY_AccountIdentificationInfo_dob,
                    DateSansTime.class,
                    PropertyTraits.create().readOnly().build(),
                    null));

            addProperty(Property.createTyped(
                    KEY_AccountIdentificationInfo_govtIdInfo,
                    GovtIdNumberInfo.class,
                    PropertyTraits.create().readOnly(),
                    null));

            addProperty(Property.createTyped(
                    KEY_AccountIdentificationInfo_address,
                    Address.class,
                    PropertyTraits.create().readOnly().build(),
                    null));
        }
    }
    //endregion
}
