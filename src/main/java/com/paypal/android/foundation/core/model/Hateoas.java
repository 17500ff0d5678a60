/*
 * Models one hypermedia link parsed from JSON. The nested HateoasPropertySet declares three
 * required properties, and the constructor reads their parsed values into final fields. The method
 * value passes through an anonymous PropertyTranslator bound to HttpMethod, while rel and href are
 * plain strings that are also read-only.
 */
package com.paypal.android.foundation.core.model;

import common.HttpMethod;
import common.PropertyTranslator;

import org.json.JSONObject;

/**
 *
 * <hateoas>
 *
 *     <property name="method" type="HttpMethod" traits="required" />
 *     <property name="rel" type="String" traits="required, immutable" />
 *     <property name="href" type="String" traits="required, immutable" />
 *
 * </hateoas>
 *
 */
public class Hateoas extends DataObject {
    private final HttpMethod method;
    private final String rel;
    private final String href;

    @Override
    protected Class getMutableClass() {
        return null;
    }

    /**
     * The three values are taken through getValue and getString only after the superclass
     * constructor has received the JSON and parsing context.
     */
    protected Hateoas(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        this.method = this.getValue("method");
        this.rel = this.getString("rel");
        this.href = this.getString("href");
    }

    protected Class getPropertySetClass() {
        return HateoasPropertySet.class;
    }

    static class HateoasPropertySet extends PropertySet {
        static final String KEY_hateoas_method = "method";
        static final String KEY_hateoas_rel = "rel";
        static final String KEY_hateoas_href = "href";

        protected void defineProperties() {
            super.defineProperties();
            // Method is required but not read-only, unlike rel and href; its translator binds the
            // property to HttpMethod and supplies HttpMethod.Unknown as its unknown value.
            this.addProperty(Property.create("method", new PropertyTranslator() {
                public Class getObjectClass() {
                    return HttpMethod.class;
                }

                public Object getUnknownValue() {
                    return HttpMethod.Unknown;
                }
            }, PropertyTraits.builder().required(), null));
            this.addProperty(Property.createString("rel", PropertyTraits.builder().required().readOnly(), null));
            this.addProperty(Property.createString("href", PropertyTraits.builder().required().readOnly(), null));
        }
    }
}
