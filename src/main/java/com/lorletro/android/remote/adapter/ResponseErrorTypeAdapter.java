/*
 * Gson deserializer that turns an error response body into a ResponseError with a status and a
 * message, accepting several body shapes. deserialize delegates to parseError, which branches on
 * whether an "error" member is absent, a primitive or an object. Every lookup goes through
 * findString, and candidate keys are tried in a fixed order where the first non-null value wins.
 */
package com.lorletro.android.remote.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorletro.android.remote.errorhandler.model.ResponseError;

import java.lang.reflect.Type;

public class ResponseErrorTypeAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseError(json, typeOfT, context);
    }

    public ResponseError parseError(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A body that is an array, primitive or JSON null yields null rather than a ResponseError,
        // so callers must handle null.
        if (!json.isJsonObject()) {
            return null;
        }

        String status;
        String message;
        JsonElement error = json.getAsJsonObject().get("error");
        if (error == null) {
            // If there is no error wrapper, then parse the error body from the root element
            status = getStatus(json);
            if (status == null) {
                status = getName(json);
            }
            message = getMessage(json);
        } else if (error.isJsonPrimitive()) {
            // If the error wrapper is a primitive it is the status; the message comes from the root element
            status = error.getAsString();
            message = getErrorDescription(json);
            if (message == null) {
                message = getMessage(json);
            }
        } else if (error.isJsonObject()) {
            // If there is an error wrapper, check the error wrapper for status and message
            status = getError(error);
            // Preference inside the wrapper object is error, then status, then name; for example
            // {"error":{"status":"X","name":"Y"}} gives status X.
            if (status == null) {
                status = getStatus(error);
            }
            if (status == null) {
                status = getName(error);
            }
            message = getErrorDescription(error);
            if (message == null) {
                message = getMessage(error);
            }
        } else {
            // An "error" member that is JSON null or an array still yields a ResponseError, but
            // with both fields null.
            status = null;
            message = null;
        }

        return new ResponseError(status, message);
    }

    private String getStatus(JsonElement parent) {
        return findString(parent, "status");
    }

    private String getName(JsonElement parent) {
        return findString(parent, "name");
    }

    private String getMessage(JsonElement parent) {
        return findString(parent, "message");
    }

    private String getError(JsonElement parent) {
        return findString(parent, "error");
    }

    private String getErrorDescription(JsonElement parent) {
        return findString(parent, "error_description");
    }

    /**
     * Requires parent to be a JSON object, since getAsJsonObject throws otherwise. Numbers and
     * booleans come back in their string form, and an object or array child gives null.
     */
    private String findString(JsonElement parent, String name) {
        JsonElement child = parent.getAsJsonObject().get(name);
        if (child != null && child.isJsonPrimitive()) {
            return child.getAsString();
        }
        return null;
    }

}
