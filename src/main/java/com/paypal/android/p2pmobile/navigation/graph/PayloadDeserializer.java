/*
 * Gson deserializer that builds a PayloadDefinition from the object under the "data" key. Each
 * entry maps a field name to a type string, which is wrapped in a NodeField. A PayloadDefinition
 * is returned even when nothing gets filled in.
 */
package com.paypal.android.p2pmobile.navigation.graph;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import model.NodeField;
import model.PayloadDefinition;

public class PayloadDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parsePayload(jsonElement, type, jsonDeserializationContext);
    }

    public PayloadDefinition parsePayload(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        final PayloadDefinition payloadDefinition = new PayloadDefinition();
        final JsonObject node = jsonElement.getAsJsonObject();

        if (node != null) {
            // A missing "data" key causes a NullPointerException here, and a non-object value
            // makes getAsJsonObject throw IllegalStateException.
            final JsonObject payload = node.get("data").getAsJsonObject();

            if (payload != null) {

                final Map<String, NodeField<String>> requiredFields = new HashMap<>();

                for (final Map.Entry<String, JsonElement> entry : payload.entrySet()) {
                    final String name = entry.getKey();
                    // Values must be JSON primitives; an object value makes getAsString throw.
                    final String requiredType = entry.getValue().getAsString();
                    final NodeField<String> field = new NodeField<>(requiredType, name.equals("optional"));
                    requiredFields.put(name, field);
                }

                // An empty data object, such as {"data":{}}, leaves the definition's data unset
                // rather than setting an empty map.
                if (!requiredFields.isEmpty())
                    payloadDefinition.setData(requiredFields);
            }

        }

        return payloadDefinition;
    }
}
