/*
 * Holds a parsed list of per-country locale entries and picks one of them by country code. The
 * constructor reads the required list property declared in the nested property set. findCountry
 * scans that list and returns the entry whose code matches case-insensitively, or, if none
 * matches, the entry coded "US". The returned DefinedLocaleResolverCountry then offers findElement
 * to choose a language entry.
 */
package com.paypal.android.foundation.i18n.model.localeresolver;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.JsonName;
import common.Validator;

import org.json.JSONObject;

public class DefinedLocaleResolverCollection extends DataObject {

    protected DefinedLocaleResolverCollection(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        // The cast is unchecked, and the element type rests on the listOf declaration in
        // defineProperties.
        countrylist = (List<DefinedLocaleResolverCountry>) getFieldValue(
                DefinedLocaleResolverGroupPropertySet.KEY_countrylist);
    }

    public DefinedLocaleResolverCountry findCountry(String country) {
        Validator.requireNonNull(country);
        Validator.requireNonEmpty(country);
        DefinedLocaleResolverCountry gRet = null;
        DefinedLocaleResolverCountry gDefaultRet = null;
        // The loop never breaks, so with duplicate codes the last matching entry wins. Example:
        // looking up "fr" in [US, DE] leaves the match empty and sets the default to US, so the US
        // entry is returned. If no entry is US either, the result is null.
        for (DefinedLocaleResolverCountry aCountryElement : countrylist) {
            if (aCountryElement.getCountry().equalsIgnoreCase(country)) {
                gRet = aCountryElement;
            } else if (aCountryElement.getCountry().equalsIgnoreCase(
                    DefinedLocaleResolverGroupPropertySet.KEY_defaultCountry)) {
                gDefaultRet = aCountryElement;
            }
        }
        // Fall back to the default country when no match is found
        return(gRet == null ? gDefaultRet : gRet);
    }

    @Override
    public Class getPropertySetClass() {
        return DefinedLocaleResolverGroupPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
    
    @JsonName("countrylist")
    private List<DefinedLocaleResolverCountry> countrylist;

    public static class DefinedLocaleResolverGroupPropertySet extends PropertySet {
        public static final String KEY_countrylist = "countrylist";

        // Fallback country code
        public static final String KEY_defaultCountry = "US";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.listOf(KEY_countrylist, DefinedLocaleResolverCountry.class,
                    PropertyTraits.builder().required(), null));
        }
    }
}
