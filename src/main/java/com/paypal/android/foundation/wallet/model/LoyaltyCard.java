/*
 * Models a loyalty card artifact: a required loyalty program, an optional barcode, a required card
 * number and an optional how-to-redeem message. The artifact status and id come from its bases.
 * Field initializers read the values once the base constructors have parsed the JSON. The property
 * set names LoyaltyCard.Id as the id class, and getUniqueId and getId both return that id typed as
 * Id.
 */
package com.paypal.android.foundation.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.account.model.Barcode;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

import org.json.JSONObject;

public class LoyaltyCard extends Artifact<MutableLoyaltyCard> {
    /**
     * These initializers run after the Artifact and ModelObject constructors return, so they read
     * values for the properties registered by LoyaltyCardPropertySet.
     */
    private LoyaltyProgram loyaltyProgram = (LoyaltyProgram) getObject("loyaltyProgram");
    private Barcode barcode = ((Barcode) getObject("barcode"));
    private String cardNumber = getString("cardNumber");
    private String howToRedeemMessage = getString("howToRedeemMessage");

    @Override
    public UniqueId getUniqueId() {
        // Delegates to getId, which casts the base unique id to Id. The cast relies on
        // LoyaltyCardPropertySet.getIdClass naming LoyaltyCard.Id.
        return getId();
    }

    @Override
    public Class getPropertySetClass() {
        return LoyaltyCardPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutableLoyaltyCard.class;
    }

    public Id getId() {
        return (Id) super.getUniqueId();
    }

    protected LoyaltyCard(JSONObject object, ParsingContext context) {
        super(object, context);
    }

    public static class Id extends UniqueId {
        /**
         * Lets Id values travel in Parcels through the public Parcel constructor and UniqueId's
         * own parceling.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<Id>() {
            @Override
            public Id createFromParcel(Parcel source) {
                return new Id(source);
            }

            @Override
            public Id[] newArray(int size) {
                return new Id[size];
            }
        };

        protected Id(String idString) {
            super(idString);
        }

        public Id(Parcel in) {
            super(in);
        }
    }

    public static class LoyaltyCardPropertySet extends ArtifactPropertySet<Id> {
        public static final String KEY_loyaltyCard_barcode = "barcode";
        public static final String KEY_loyaltyCard_cardNumber = "cardNumber";
        public static final String KEY_loyaltyCard_howToRedeemMessage = "howToRedeemMessage";
        public static final String KEY_loyaltyCard_loyaltyProgram = "loyaltyProgram";

        @Override
        public Class<Id> getIdClass() {
            return LoyaltyCard.Id.class;
        }

        @Override
        public void initializeProperties() {
            // Artifact properties, including status, are registered before the four card
            // properties.
            super.initializeProperties();
            addProperty(Property.newObjectProperty("loyaltyProgram", LoyaltyProgram.class, PropertyTraits.create().required().build(), null));
            addProperty(Property.newObjectProperty("barcode", Barcode.class, PropertyTraits.create().optional().build(), null));
            // Required, and marked trimmed in its traits, unlike the other string property.
            addProperty(Property.newStringProperty("cardNumber", PropertyTraits.create().required().trimmed().build(), null));
            addProperty(Property.newStringProperty("howToRedeemMessage", PropertyTraits.create().optional(), null));
        }
    }
}
