/*
 * Wraps a partial result holding a list of profile items, a profile-availability flag and, when
 * that flag is set, an account profile. The constructor reads these values after the superclass
 * has parsed the JSON through the property set below. It also hands a non-null account profile to
 * the ProfileSession singleton, so building an instance changes that shared state.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PartialResult;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.AccountProfile;

import java.util.List;

import o.ProfileSession;

import org.json.JSONObject;

public class ProfileItemCollection extends PartialResult {
    private final List<ProfileItem> profileResults;
    private boolean profileAvailable;
    private AccountProfile accountProfile;

    public ProfileItemCollection(JSONObject json, ParsingContext context) {
        super(json, context);
        this.profileResults = (List) getObject("profileResults");
        this.profileAvailable = getBoolean("profileAvailable");

        // The account profile is read only when profileAvailable is true. When it is false,
        // accountProfile stays null even if the JSON carries one, and ProfileSession is left
        // untouched.
        if (this.profileAvailable) {
            this.accountProfile = (AccountProfile) getObject("accountProfile");

            if (this.accountProfile != null) {
                // Only a non-null profile is pushed, so this call does not replace whatever the
                // session holds when the response carries none.
                ProfileSession.getInstance().setAccountProfile(this.accountProfile);
            }
        }

    }

    @Override
    public Class getPropertySetClass() {
        return ProfileItemCollectionPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ProfileItemCollectionPropertySet extends com.paypal.android.foundation.core.model.PartialResult.PartialResultPropertySet {
        public static final String KEY_profileItemCollection_profileResults = "profileResults";
        public static final String KEY_profileItemCollection_accountProfile = "accountProfile";
        public static final String KEY_profileItemCollection_profileAvailable = "profileAvailable";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // profileResults is required and each entry is parsed into a ProfileItem, while
            // accountProfile is optional.
            this.addProperty(Property.createObjectListProperty(KEY_profileItemCollection_profileResults, ProfileItem.class, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createObjectProperty(KEY_profileItemCollection_accountProfile, AccountProfile.class, PropertyTraits.create().optional().build(), null));
            this.addProperty(Property.createBooleanProperty(KEY_profileItemCollection_profileAvailable, (List) null));
        }
    }
}
