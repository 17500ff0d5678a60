/*
 * Holds the editable fields of a loyalty card: a required card number, an optional barcode and an
 * optional loyalty program id. These are declared in the nested property set and exposed through
 * the MutableModelObject base. getDataObjectClass links this class to the read-only LoyaltyCard,
 * whose Id type it shares. copyExtraProperties turns values held in another property set into the
 * forms this set stores, and the Parcelable creator rebuilds instances through the Parcel
 * constructor.
 */
package com.paypal.android.foundation.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.account.model.Barcode;
import com.paypal.android.foundation.account.model.MutableBarcode;
import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.MutableModelObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;
import com.paypal.android.foundation.core.model.UniqueIdPropertyTranslator;

/**
 * This is the writable counterpart of LoyaltyCard, and getDataObjectClass ties the two together.
 */
public class MutableLoyaltyCard extends MutableModelObject<LoyaltyCard, MutableLoyaltyCard> {

    @Override
    public UniqueId getUniqueId() {
        return this.getId();
    }

    /**
     * The cast relies on the property set naming LoyaltyCard.Id as its object class, so the
     * mutable card keeps the read-only card's identifier type.
     */
    public LoyaltyCard.Id getId(){
        return (LoyaltyCard.Id )super.getUniqueId();
    }


    public static class MutableLoyaltyCardPropertySet extends ModelObjectPropertySet<LoyaltyCard.Id> {
        public static final String KEY_mutableLoyaltyCard_loyaltyProgramId = "loyaltyProgramId";

        @Override
        public Class<LoyaltyCard.Id> getObjectClass() {
            return LoyaltyCard.Id.class;
        }

        @Override
        public void defineProperties() {
            super.defineProperties();

            // cardNumber and barcode are writable, while loyaltyProgramId is not. The barcode is
            // typed as MutableBarcode, and the program id is translated into a LoyaltyProgram.Id.
            addProperty(Property.stringProperty("cardNumber", PropertyTraits.traits().required().writable().buildMutable(), null));
            addProperty(Property.modelObjectProperty("barcode", MutableBarcode.class, PropertyTraits.traits().optional().writable().buildMutable(), null));
            addProperty(Property.uniqueIdProperty(KEY_mutableLoyaltyCard_loyaltyProgramId, new UniqueIdPropertyTranslator(LoyaltyProgram.Id.class), PropertyTraits.traits().optional().buildMutable(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return MutableLoyaltyCardPropertySet.class;
    }

    @Override
    public Class getDataObjectClass() {
        return LoyaltyCard.class;
    }

    /**
     * Each of the four constructors only delegates to MutableModelObject: empty, from a
     * LoyaltyCard, from another MutableLoyaltyCard, or from a Parcel.
     */
    public MutableLoyaltyCard() {
    }

    public MutableLoyaltyCard(LoyaltyCard roob) {
        super(roob);
    }

    public MutableLoyaltyCard(MutableLoyaltyCard mroob) {
        super(mroob);
    }

    public MutableLoyaltyCard(Parcel in) {
        super(in);
    }

    @Override
    public void copyExtraProperties(PropertySet otherPropertySet) {
        // Inherited copying runs first, so the values written below win over anything it set for
        // the same keys.
        super.copyExtraProperties(otherPropertySet);

        Property otherBarcodeProperty = otherPropertySet.getProperty("barcode");
        // instanceof is false for null, so this check alone keeps null and non-Barcode values out.
        if ((otherBarcodeProperty != null) && (otherBarcodeProperty.getValue() instanceof Barcode)) {
            Barcode otherBarcode = (Barcode )otherBarcodeProperty.getValue();
            if (otherBarcode != null) {
                Property barcodeProperty = getMutablePropertySet().getProperty("barcode");
                if (barcodeProperty != null) {
                    barcodeProperty.setValue(otherBarcode.getBarcodeData());
                }
            }
        }

        // Reads "loyaltyProgram" from the source set, which is not a key this set defines; only
        // the program's Id is stored, under loyaltyProgramId.
        Property otherLoyaltyProgramProperty = otherPropertySet.getProperty("loyaltyProgram");
        if ((otherLoyaltyProgramProperty != null) && (otherLoyaltyProgramProperty.getValue() instanceof LoyaltyProgram)) {
            LoyaltyProgram loyaltyProgram = (LoyaltyProgram )otherLoyaltyProgramProperty.getValue();
            if (loyaltyProgram != null) {
                Property mutableLoyaltyProgramIdProperty = getMutablePropertySet().getProperty("loyaltyProgramId");
                if (mutableLoyaltyProgramIdProperty != null) {
                    mutableLoyaltyProgramIdProperty.setValue(loyaltyProgram.getId());
                }
            }
        }
    }

    /**
     * Parcelable hook: createFromParcel goes through readCardFromParcel to the Parcel constructor,
     * and newArray goes through newCardArray.
     */
    public static final Parcelable.Creator<MutableLoyaltyCard> CREATOR = new Parcelable.Creator<MutableLoyaltyCard>() {

        public MutableLoyaltyCard[] newCardArray(int size) {
            return new MutableLoyaltyCard[size];
        }

        public MutableLoyaltyCard readCardFromParcel(Parcel source) {
            return new MutableLoyaltyCard(source);
        }

        public MutableLoyaltyCard createFromParcel(Parcel source) {
            return readCardFromParcel(source);
        }

        @Override
        public MutableLoyaltyCard[] newArray(int size) {
            return newCardArray(size);
        }
    };
}
