/*
 * Carries the locale settings for one language of a country: the language code it is matched on,
 * plus format locale, content language, content region and web locale strings. The constructor
 * reads all five once through getString and keeps them in final fields, so an instance does not
 * change after parsing. DefinedLocaleResolverCountry.findElement compares getLanguage()
 * case-insensitively to choose among these entries. The other getters expose the chosen settings.
 */
package com.paypal.android.foundation.i18n.model.localeresolver;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.JsonName;
import common.Validator;

import org.json.JSONObject;

public class DefinedLocaleResolverElement extends DataObject {

    protected DefinedLocaleResolverElement(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        // This runs only after the super constructor, because Java requires super(...) to come
        // first.
        Validator.requireNonNull(jsonObject);
        // findElement calls equalsIgnoreCase on this value, so it must be non-null for that lookup
        // to work.
        language = getString(DefinedLocaleResolverElementPropertySet.KEY_language);
        formatLocale = getString(DefinedLocaleResolverElementPropertySet.KEY_formatLocale);
        contentLanguage = getString(DefinedLocaleResolverElementPropertySet.KEY_contentLang);
        contentRegion = getString(DefinedLocaleResolverElementPropertySet.KEY_contentRegion);
        webLocale = getString(DefinedLocaleResolverElementPropertySet.KEY_webLocale);
    }

    public String getLanguage() {
        return language;
    }

    public String getContentLanguage() {
        return contentLanguage;
    }

    public String getWebLocale() {
        return webLocale;
    }

    public String getFormatLocale() {
        return formatLocale;
    }

    public String getContentRegion() {
        return contentRegion;
    }

    @Override
    public Class getPropertySetClass() {
        return DefinedLocaleResolverElementPropertySet.class;
    }

    /**
     * No mutable counterpart class is named; null is returned, as in the other model classes here.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    @JsonName(DefinedLocaleResolverElementPropertySet.KEY_language)
    private final String language;
    @JsonName(DefinedLocaleResolverElementPropertySet.KEY_formatLocale)
    private final String formatLocale;
    @JsonName(DefinedLocaleResolverElementPropertySet.KEY_contentLang)
    private final String contentLanguage;
    @JsonName(DefinedLocaleResolverElementPropertySet.KEY_contentRegion)
    private final String contentRegion;
    @JsonName(DefinedLocaleResolverElementPropertySet.KEY_webLocale)
    private final String webLocale;

    public static class DefinedLocaleResolverElementPropertySet extends PropertySet {
        public static final String KEY_formatLocale = "formatLocale";
        public static final String KEY_language = "language";
        public static final String KEY_contentLang = "contentLang";
        public static final String KEY_contentRegion = "contentRegion";
        public static final String KEY_webLocale = "webLocale";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.string(KEY_language,
                    PropertyTraits.builder().required(), null));
            
            addProperty(Property.string(KEY_formatLocale,
                    PropertyTraits.builder().required(), null));
            
            addProperty(Property.string(KEY_contentLang,
                    PropertyTraits.builder().required(), null));
            
            addProperty(Property.string(KEY_contentRegion,
                    PropertyTraits.builder().required(), null));
            
            addProperty(Property.string(KEY_webLocale,
                    PropertyTraits.builder().required(), null));
        }
    }
}
