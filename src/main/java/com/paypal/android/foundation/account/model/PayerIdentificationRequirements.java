/*
 * Read-only record parsed from JSON. It holds two booleans, dobNeeded and nonPoBoxAddressNeeded,
 * plus a list of GovtIdNumberType values. The constructor lets DataObject parse the source first
 * and then copies each value into a private field using the keys defined in
 * PayerIdentificationRequirementsPropertySet.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;

import java.util.List;

import org.json.JSONObject;

public class PayerIdentificationRequirements extends DataObject {

    private boolean dobNeeded;
    private boolean nonPoBoxAddressNeeded;
    private List<GovtIdNumberType> govtIdNumberTypes;

    /**
     * The super call must run first; the read calls that follow look values up by key in what it
     * parsed.
     */
    protected PayerIdentificationRequirements(JSONObject sourceObject, ParsingContext parsingContext) {
        super(sourceObject, parsingContext);

        this.dobNeeded = this.readBoolean(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_dobNeeded);

        this.nonPoBoxAddressNeeded = this.readBoolean(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_nonPoBoxAddressNeeded);

        // readList's result is cast to a raw List, so assigning it to the typed field involves no
        // element check at compile time.
        this.govtIdNumberTypes = (List) this.readList(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_govtIdNumberTypes);

    }

    @Override
    public Class getPropertySetClass() {
        return PayerIdentificationRequirementsPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
