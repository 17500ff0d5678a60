/*
 * Declares the three properties that PayerIdentificationRequirements reads: two untraited booleans
 * and a required list whose elements are GovtIdNumberType. The keys are constants so the data
 * object and this set always agree on the names.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

class PayerIdentificationRequirementsPropertySet extends PropertySet {

    /**
     * Referenced by PayerIdentificationRequirements when it reads fields, so renaming a key here
     * changes what the data object looks up.
     */
    public static final String KEY_PayerIdentificationRequirements_dobNeeded = "dobNeeded";
    public static final String KEY_PayerIdentificationRequirements_nonPoBoxAddressNeeded = "nonPoBoxAddressNeeded";
    public static final String KEY_PayerIdentificationRequirements_govtIdNumberTypes = "govtIdNumberTypes";

    @Override
    public void defineProperties() {
        super.defineProperties();

        // The (List) cast fixes the static type of the null argument passed to booleanProperty.
        addProperty(Property.booleanProperty(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_dobNeeded, (List) null));

        addProperty(Property.booleanProperty(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_nonPoBoxAddressNeeded, (List) null));

        // Only the id type list carries the required trait; both booleans above are declared
        // without traits.
        addProperty(Property.listProperty(PayerIdentificationRequirementsPropertySet.KEY_PayerIdentificationRequirements_govtIdNumberTypes,
                GovtIdNumberType.class,
                PropertyTraits.traits().required(),
                null));


    }
}
