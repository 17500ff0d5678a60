/*
 * Barcode model holding a value string and a type string. The constructor reads both by key, and
 * the nested property set registers both keys as nullable and required with no validators.
 * getMutableClass names MutableBarcode as the mutable counterpart.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Encodes barcode information.
 */
public class Barcode extends DataObject {
    /**
     * Both fields are set only in the constructor, and this class declares no getters for them.
     */
    private String barcodeValue;        ///< Barcode value
    private String barcodeType;         ///< Barcode type

    /// Overrides getPropertySetClass in DataObject base class.
    @Override
    public Class getPropertySetClass() {
        return BarcodePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutableBarcode.class;
    }

    /**
     * Each getString call uses the key constant whose string matches the field name.
     */
    protected Barcode(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
        barcodeValue = getString(BarcodePropertySet.KEY_Barcode_barcodeValue);
        barcodeType = getString(BarcodePropertySet.KEY_Barcode_barcodeType);
    }

    //=======================================================================
    //region PropertySet
    //=======================================================================

    /**
     * BarcodePropertySet contains all the defined properties in Barcode.
     */
    public static class BarcodePropertySet extends PropertySet {
        public static final String KEY_Barcode_barcodeValue = "barcodeValue";
        public static final String KEY_Barcode_barcodeType = "barcodeType";

        /**
         * Registration order is type, then value, the reverse of the key constants and fields.
         * Each key is added once, after super.initialize.
         */
        @Override
        public void initialize() {
            super.initialize();
            addProperty(Property.create(
                    KEY_Barcode_barcodeType,
                    PropertyTraits.create().nullable().required().build(),
                    null));

            addProperty(Property.create(
                    KEY_Barcode_barcodeValue,
                    PropertyTraits.create().nullable().required().build(),
                    null));
        }
    }
    //endregion
}
