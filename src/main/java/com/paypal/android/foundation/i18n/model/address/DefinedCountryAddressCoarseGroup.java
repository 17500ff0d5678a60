/*
 * Models a country's coarse address layout as five lists of DefinedCoarseAddress, each read from
 * its own JSON key. The constructor validates the JSON and then fills each list with getObject.
 * The result of getObject is assigned directly to the List field type.
 * CountryAddressCoarseGroupPropertySet declares each key as a listProperty with
 * DefinedCoarseAddress as the element class, and only coarseDisplaySingleLine is declared
 * required.
 */
package com.paypal.android.foundation.i18n.model.address;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import o.JsonKey;
import o.JsonValidator;

import org.json.JSONObject;

public class DefinedCountryAddressCoarseGroup extends DataObject {

    protected DefinedCountryAddressCoarseGroup(final JSONObject json, final ParsingContext parsingContext) {
        super(json, parsingContext);
        JsonValidator.validate(json);

        // Each key must be paired with a field whose type matches its listProperty declaration,
        // because getObject's result is taken as whatever the field's type is.
        coarseDisplayMultiLine = getObject(CountryAddressCoarseGroupPropertySet.KEY_coarseDisplayMultiLine);
        coarseDisplayMultiLineLS = getObject(CountryAddressCoarseGroupPropertySet.KEY_coarseDisplayMultiLineLS);
        coarseDisplaySingleLine = getObject(CountryAddressCoarseGroupPropertySet.KEY_coarseDisplaySingleLine);
        coarseDisplaySingleLineLS = getObject(CountryAddressCoarseGroupPropertySet.KEY_coarseDisplaySingleLineLS);
        coarseEntry = getObject(CountryAddressCoarseGroupPropertySet.KEY_coarseEntry);
    }

    @Override
    public Class<? extends PropertySet> getPropertySetClass() {
        return CountryAddressCoarseGroupPropertySet.class;
    }

    @Override
    public Class<? extends DataObject> getMutableClass() {
        // No mutable class is given, so this group is exposed only in the form parsed here.
        return null;
    }

    @JsonKey(
            value = CountryAddressCoarseGroupPropertySet.KEY_coarseDisplayMultiLine
    )
    private List<DefinedCoarseAddress> coarseDisplayMultiLine;

    @JsonKey(
            value = CountryAddressCoarseGroupPropertySet.KEY_coarseDisplayMultiLineLS
    )
    private List<DefinedCoarseAddress> coarseDisplayMultiLineLS;

    @JsonKey(
            value = CountryAddressCoarseGroupPropertySet.KEY_coarseDisplaySingleLine
    )
    private List<DefinedCoarseAddress> coarseDisplaySingleLine;

    @JsonKey(
            value = CountryAddressCoarseGroupPropertySet.KEY_coarseDisplaySingleLineLS
    )
    private List<DefinedCoarseAddress> coarseDisplaySingleLineLS;

    @JsonKey(
            value = CountryAddressCoarseGroupPropertySet.KEY_coarseEntry
    )
    private List<DefinedCoarseAddress> coarseEntry;

    public static class CountryAddressCoarseGroupPropertySet extends PropertySet {
        public static final String KEY_coarseDisplayMultiLine = "coarseDisplayMultiLine";
        public static final String KEY_coarseDisplayMultiLineLS = "coarseDisplayMultiLineLS";
        public static final String KEY_coarseDisplaySingleLine = "coarseDisplaySingleLine";
        public static final String KEY_coarseDisplaySingleLineLS = "coarseDisplaySingleLineLS";
        public static final String KEY_coarseEntry = "coarseEntry";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Each listProperty names DefinedCoarseAddress as the class for its entries. The trait
            // decides whether the key must be present.
            addProperty(Property.listProperty(KEY_coarseDisplayMultiLine,
                    DefinedCoarseAddress.class,
                    PropertyTraits.traits().optional(), null));

            addProperty(Property.listProperty(KEY_coarseDisplayMultiLineLS,
                    DefinedCoarseAddress.class,
                    PropertyTraits.traits().optional(), null));

            // coarseDisplaySingleLine is the one list in this group declared required. The other
            // four are declared optional.
            addProperty(Property.listProperty(KEY_coarseDisplaySingleLine,
                    DefinedCoarseAddress.class,
                    PropertyTraits.traits().required(), null));

            addProperty(Property.listProperty(KEY_coarseDisplaySingleLineLS,
                    DefinedCoarseAddress.class,
                    PropertyTraits.traits().optional(), null));

            addProperty(Property.listProperty(KEY_coarseEntry,
                    DefinedCoarseAddress.class,
                    PropertyTraits.traits().optional(), null));
        }
    }
}
