/*
 * Wraps a whole service response. The required metadata block is declared in the property set,
 * while the result object is kept as raw JSON. When the result names an objectType that maps to a
 * registered class assignable to ServiceMessage, the constructor also deserializes it into a
 * ServiceMessage. Any other result type stays as raw JSON, and callers reach it through
 * getObjectType, getResultClass and getResult.
 */
package com.paypal.android.foundation.core.model;

import android.text.TextUtils;

import util.Logger;
import util.Preconditions;

import org.json.JSONObject;

/**
 * <p> Represents the response of an API into a conveniently accessed set of fields and objects.
 */
public class ServiceResponse extends DataObject {
    private static final Logger logger = Logger.forClass(ServiceResponse.class);
    private ServiceMetadata metadata;
    private ServiceMessage message;
    private JSONObject result;

    public ServiceResponse(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Preconditions.checkNotNull(jsonObject);
        Preconditions.checkNotNull(context);
        
        metadata = (ServiceMetadata) this.getObjectProperty("metadata");
        // result is not in the property set, so it is read straight from the JSON. A missing or
        // non-object result leaves both result and message null.
        JSONObject jResult = jsonObject.optJSONObject("result");

        if (jResult != null) {
            result = jResult;

            String objectType = result.optString("objectType");

            // A result without objectType is kept only as raw JSON.
            if (TextUtils.isEmpty(objectType)) {
                return;
            }

            Class<? extends DataObject> resultClass = Property.classForObjectType(objectType);

            // An objectType with no registered class is logged, and the result stays as raw JSON.
            if (resultClass == null) {
                logger.warn("No registered type found for %s", objectType);
                return;
            }

            // Only message-type results are deserialized here. For example, a result whose
            // objectType maps to ServiceMessage fills getServiceMessage(), while any other type
            // leaves it null.
            if (ServiceMessage.class.isAssignableFrom(resultClass)) {
                //noinspection unchecked
                message = (ServiceMessage) deserialize((Class<DataObject>) resultClass, result, context);
            }
        }
    }

    @Override
    protected Class getPropertySetClass() {
        return ServiceResponsePropertySet.class;
    }

    /**
     * Returns null when metadata is absent, instead of throwing.
     */
    public String getCorrelationId() {
        ServiceMetadata meta = this.getMetadata();

        return meta != null ? meta.getCorrelationId() : null;
    }

    public String getObjectType() {
        return result != null
                ? Property.objectTypeOf(result)
                : null;
    }

    public Class<DataObject> getResultClass() {
        return result != null
                ? Property.classForJson(result)
                : null;
    }

    public ServiceMetadata getMetadata() {
        return metadata;
    }

    public ServiceMessage getServiceMessage() {
        return message;
    }

    @Override
    protected Class getCompanionClass() {
        return null;
    }

    public JSONObject getResult() {
        return result;
    }

    /**
     * <p> Collects field names for service responses.
     */
    public static class ServiceResponsePropertySet extends PropertySet {
        public static final String KEY_serviceResponse_metadata = "metadata";

        /**
         * JSONObject
         */
        public static final String KEY_serviceResponse_result = "result";


        @Override
        protected void defineProperties() {
            super.defineProperties();

            this.addProperty(Property.objectProperty("metadata", ServiceMetadata.class, PropertyTraits.create().required(), null));
        }
    }
}
