/*
 * Parses a single required errorCode string and exposes it through getErrorCode. The key constant
 * in the nested property set both declares the field and is used by the constructor to read it.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class ErrorCode extends DataObject {

    private String mErrorCode;

    protected ErrorCode(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mErrorCode = getString(ErrorCodePropertySet.KEY_ErrorCode);
    }

    @Override
    public Class getPropertySetClass() {
        return ErrorCodePropertySet.class;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ErrorCodePropertySet extends PropertySet {

        /**
         * The JSON key is lower camel case, "errorCode", even though the constant is named
         * KEY_ErrorCode.
         */
        public static final String KEY_ErrorCode = "errorCode";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.simple(KEY_ErrorCode, PropertyTraits.create().required(), null));
        }
    }
}
