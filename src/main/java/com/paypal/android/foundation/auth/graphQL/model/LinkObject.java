/*
 * Parses a link with its HTTP method, relation name and target href, each a required string under
 * the keys method, rel and href. The nested property set declares the three keys, and the
 * constructor reads each one back through the same constants into its own field.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class LinkObject extends DataObject {

    private String mMethod;

    private String mRel;

    private String mHref;

    protected LinkObject(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mMethod = getString(LinkObjectPropertySet.KEY_LinkObject_method);
        mRel = getString(LinkObjectPropertySet.KEY_LinkObject_rel);
        mHref = getString(LinkObjectPropertySet.KEY_LinkObject_href);
    }

    @Override
    public Class getPropertySetClass() {
        return LinkObjectPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * The constants are shared with the constructor, so a key changed here also changes what the
     * constructor reads.
     */
    public static class LinkObjectPropertySet extends PropertySet {

        public static final String KEY_LinkObject_method = "method";
        public static final String KEY_LinkObject_rel = "rel";
        public static final String KEY_LinkObject_href = "href";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.simple(KEY_LinkObject_method, PropertyTraits.create().required(), null));
            addProperty(Property.simple(KEY_LinkObject_rel, PropertyTraits.create().required(), null));
            addProperty(Property.simple(KEY_LinkObject_href, PropertyTraits.create().required(), null));
        }
    }
}
