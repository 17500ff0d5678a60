/*
 * Models one country's locale data: its code, a default language and a list of language entries.
 * The constructor reads all three from properties that the nested set marks required. findElement
 * picks an entry by language in the same way as the country lookup in
 * DefinedLocaleResolverCollection. It takes an exact case-insensitive match first, then the entry
 * for the caller's fallback language.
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

public class DefinedLocaleResolverCountry extends DataObject {

    protected DefinedLocaleResolverCountry(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        country = getString(DefinedLocaleResolverByCountryPropertySet.KEY_country);
        defaultLanguage = getString(DefinedLocaleResolverByCountryPropertySet.KEY_defaultLang);
        // Unchecked cast, whose element type follows the listOf(KEY_languagelist,
        // DefinedLocaleResolverElement.class) declaration.
        languagelist = (List<DefinedLocaleResolverElement>) getFieldValue(
                DefinedLocaleResolverByCountryPropertySet.KEY_languagelist);
    }
    
    /**
     * The defaultLanguage parameter shadows the field of the same name, so the field is not
     * consulted here and the caller chooses the fallback.
     */
    public DefinedLocaleResolverElement findElement(final String language, 
            final String defaultLanguage) {

        Validator.requireNonNull(language);
        Validator.requireNonNull(defaultLanguage);
        Validator.requireNonEmpty(language);
        Validator.requireNonEmpty(defaultLanguage);
        DefinedLocaleResolverElement gRet = null;
        DefinedLocaleResolverElement gDefaultRet = null;
        
        // There is no early exit, so a later duplicate overrides an earlier one. The fallback test
        // sits in an else branch, so an entry matching both arguments counts only as the primary
        // match. Example: language "fr", fallback "en" and list [en, de] give null for the match
        // and en for the fallback, so en is returned. With neither present the method returns
        // null.
        for (DefinedLocaleResolverElement aLanguageElement: languagelist) {
            if (aLanguageElement.getLanguage().equalsIgnoreCase(language)) {
                gRet = aLanguageElement;
            } else if (aLanguageElement.getLanguage().equalsIgnoreCase(defaultLanguage)) {
                gDefaultRet = aLanguageElement;
            }
        }
        // Fall back to the default language element when no match is found
        return(gRet == null ? gDefaultRet : gRet);
    }
    public String getCountry() {
        return country;
    }
    public String getDefaultLanguage() {
        return defaultLanguage;
    }
    @Override
    public Class getPropertySetClass() {
        return DefinedLocaleResolverByCountryPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
    
    @JsonName(DefinedLocaleResolverByCountryPropertySet.KEY_country)
    private final String country;
    
    @JsonName(DefinedLocaleResolverByCountryPropertySet.KEY_defaultLang)
    private final String defaultLanguage;
    
    @JsonName(DefinedLocaleResolverByCountryPropertySet.KEY_languagelist)
    private List<DefinedLocaleResolverElement> languagelist;

    public static class DefinedLocaleResolverByCountryPropertySet extends PropertySet {
        public static final String KEY_country = "country";
        public static final String KEY_defaultLang = "defaultLang";
        public static final String KEY_languagelist = "languagelist";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.string(KEY_country, 
                    PropertyTraits.builder().required(), null));
            addProperty(Property.string(KEY_defaultLang, 
                    PropertyTraits.builder().required(), null));
            addProperty(
                    Property.listOf(KEY_languagelist, DefinedLocaleResolverElement.class,
                            PropertyTraits.builder().required(), null));
        }
    }
}
