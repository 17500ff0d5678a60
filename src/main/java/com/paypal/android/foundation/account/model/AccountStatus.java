/*
 * Account status that adds a Bill Me Later eligibility flag to the permissions in
 * AccountPermissions. The protected constructor reads the flag by key after the parent constructor
 * runs. create builds a new instance by writing an existing permission set's flags and the
 * eligibility value into JSON, then deserializing it.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.paypalcore.model.AccountPermissions;

import java.util.List;

import common.ArgumentChecks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account status
 */
public class AccountStatus extends AccountPermissions {
    private final boolean billMeLaterEligible;

    protected AccountStatus(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);

        billMeLaterEligible = getBoolean(AccountStatusPropertySet.KEY_accountStatus_bmlEligible);
    }

    //===========================================================
    //region Convenience Methods
    //===========================================================

    /**
     * Initialize an instance of AccountStatus
     */
    public static AccountStatus create(AccountPermissions permissions, boolean isBillMeLaterEligible) {
        ArgumentChecks.checkNotNull(permissions);

        // status starts as null and is returned unchanged if any put throws JSONException, so
        // callers can get null back.
        AccountStatus status = null;
        try {
            // The JSON carries objectType AccountStatus and the five flags copied from the given
            // permissions. deserialize then parses it into a new AccountStatus under this context.
            ParsingContext context = ParsingContext.create("testOnly_createFrom", null);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("objectType", "AccountStatus");
            jsonObject.put("verified", permissions.isVerified());
            jsonObject.put("restricted", permissions.isRestricted());
            jsonObject.put("locked", permissions.isLocked());
            jsonObject.put("kycEstablished", permissions.isKycEstablished());
            jsonObject.put("pinEstablished", permissions.isPinEstablished());
            jsonObject.put("bmlEligible", isBillMeLaterEligible);

            status = DataObject.deserialize(AccountStatus.class, jsonObject, context);
        } catch (JSONException e) {
            // do nothing
        }
        return status;
    }
    //endregion

    //===========================================================
    //region Properties
    //===========================================================

    @Override
    public Class getPropertySetClass() {
        return AccountStatusPropertySet.class;
    }

    /**
     * Property set class for AccountStatus.
     */
    public static class AccountStatusPropertySet extends PropertySet {
        /**
         * Package-private key shared by the constructor's lookup and the property registered
         * below.
         */
        static final String KEY_accountStatus_bmlEligible = "bmlEligible";

        @Override
        public void initialize() {
            super.initialize();

            // bmlEligible is the only property registered here, and it gets write traits before it
            // is added.
            Property property = Property.createBoolean(KEY_accountStatus_bmlEligible, (List) null);
            property.getTraits().write();
            addProperty(property);
        }
    }
    //endregion
}
