/*
 * Wraps a GraphQL response envelope. The constructor deserializes extensions into ServiceMetadata
 * and raises a shared validation flag when that metadata carries a VALIDATION_ERROR challenge
 * code. It then keeps data and derives a ServiceMessage either from the first entry of errors or
 * from data itself. When errors is present it wins, so a response carrying both yields the error
 * message. getObjectType and getObjectClass read objectType from data and resolve it through a
 * private static lookup on Property reached by reflection.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import android.text.TextUtils;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.ServiceMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import common.AuthState;
import common.ValidationUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceResponse extends com.paypal.android.foundation.core.model.ServiceResponse {
    private static String LOG_TAG = com.paypal.android.foundation.auth.graphQL.model.ServiceResponse.class.getName();

    /**
     * Raw data object, null when the key is absent or not an object; getData returns it as is.
     */
    private JSONObject mData;
    private ServiceMetadata mMetadata;
    /**
     * Set at most once, in the constructor; stays null when there are no errors and data has no
     * objectType resolving to a ServiceMessage subclass.
     */
    private ServiceMessage mMessage;

    public static class ServiceResponsePropertySet extends PropertySet {
        public static String KEY_data = "data";
        public static String KEY_errors = "errors";
        public static String KEY_extensions = "extensions";

        @Override
        public void defineProperties() {
            super.defineProperties();
        }
    }

    @Override
    public Class getPropertySetClass() {
        return ServiceResponse.ServiceResponsePropertySet.class;
    }

    @Override
    public JSONObject getData() {
        return this.mData;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    protected ServiceResponse(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        ValidationUtils.requireNonNull(jsonObject);
        ValidationUtils.requireNonNull(context);

        JSONObject extensionsObject = jsonObject.optJSONObject(ServiceResponse.ServiceResponsePropertySet.KEY_extensions);
        mMetadata = (ServiceMetadata) DataObject.deserialize(ServiceMetadata.class, extensionsObject, context);

        // Must follow the metadata assignment because the check reads mMetadata; it changes only
        // the AuthState singleton, not this object.
        checkValidationError();

        mData = jsonObject.optJSONObject(ServiceResponsePropertySet.KEY_data);
        JSONArray errors = jsonObject.optJSONArray(ServiceResponse.ServiceResponsePropertySet.KEY_errors);
        // Errors take priority: data is searched for a message only when the errors key is absent
        // or not an array.
        if (errors != null) {
            parseErrors(context, errors);
        } else {
            if (mData != null) {
                final String objectType = mData.optString("objectType");
                if (!TextUtils.isEmpty(objectType)) {
                    final Class cls = getRegisteredClass(objectType);

                    // Only classes assignable to ServiceMessage are deserialized from data; any
                    // other registered type leaves mMessage null.
                    if (cls != null && ServiceMessage.class.isAssignableFrom(cls)) {
                        mMessage = (ServiceMessage) (DataObject.deserialize(cls, mData, context));
                    }
                }
            }
        }
    }

    // Looks up the registered class through Property's private static registry
    public static Class getRegisteredClass(String objectType) {
        // A missing method or an exception thrown inside it yields null instead of propagating to
        // the caller.
        try {
            Method method = Property.class.getDeclaredMethod("getRegisteredObjectType", new Class[]{String.class});
            method.setAccessible(true);
            return (Class) method.invoke(null, objectType);
        } catch (NoSuchMethodException |
                IllegalAccessException |
                InvocationTargetException e) {
            return null;
        }
    }

    public void parseErrors(ParsingContext context, JSONArray errors) {
        if (errors != null && errors.length() > 0) {
            // Only the first error is used: errors [{"message":"Bad"},{"message":"Other"}] gives
            // one message built from "Bad".
            JSONObject graphQLErrorObject = errors.optJSONObject(0);
            if (graphQLErrorObject != null) {
                JSONObject extensionObject = graphQLErrorObject.optJSONObject("extensions");
                try {
                    // The template supplies code, kind, title, debugMessage and objectType, and
                    // the GraphQL message replaces its placeholder. If the error has no message
                    // key, get throws JSONException, the catch does nothing and mMessage stays
                    // null.
                    JSONObject errorObject = createDefaultError();
                    errorObject.put("message", graphQLErrorObject.get("message"));
                    mMessage = new ServiceMessage(errorObject, context);
                } catch (JSONException j) {

                }
            }
        }
    }

    public JSONObject createDefaultError() throws JSONException {

        // Parsed fresh on each call, so putting a message into the result never alters later
        // defaults.
        String errorMessage = "{\n" +
                "            \"code\": \"Unknown\",\n" +
                "                \"kind\": \"Unknown\",\n" +
                "                \"title\": \"Sorry about that\",\n" +
                "                \"message\": \"<<message>>\",\n" +
                "                \"debugMessage\": \"A GraphQL error message.\",\n" +
                "                \"objectType\": \"FailureMessage\"\n" +
                "        }";
        return new JSONObject(errorMessage);
    }

    @Override
    public String getCorrelationId() {

        ServiceMetadata serviceMetadata = getGraphQLMetadata();
        if (serviceMetadata != null) {
            return serviceMetadata.getCorrelationId();
        } else {
            return null;
        }
    }

    @Override
    public String getObjectType() {
        if (mData != null) {
            String objectType = mData.optString("objectType");
            if (!TextUtils.isEmpty(objectType)) {
                return objectType;
            }
        }
        return null;
    }

    @Override
    public Class<DataObject> getObjectClass() {
        String objectType = getObjectType();
        // An absent or empty objectType returns null without reaching the reflective lookup.
        if (!TextUtils.isEmpty(objectType)) {
            return getRegisteredClass(objectType);
        }
        return null;
    }

    private void checkValidationError() {
        // Each step of the chain is null-checked, and the comparison ignores case, so
        // "validation_error" also sets the flag. The flag is only set to true here, never cleared.
        if (mMetadata != null && mMetadata.getIdentityChallengesError() != null &&
                mMetadata.getIdentityChallengesError().getCode() != null &&
                mMetadata.getIdentityChallengesError().getCode().equalsIgnoreCase("VALIDATION_ERROR")) {
            AuthState.getInstance().setValidationError(true);
        }
    }

    public ServiceMetadata getGraphQLMetadata() {
        return this.mMetadata;
    }

    @Override
    public com.paypal.android.foundation.core.model.ServiceMetadata getMetadata() {
        return getGraphQLMetadata();
    }

    @Override
    public ServiceMessage getMessage() {
        return mMessage;
    }
}
