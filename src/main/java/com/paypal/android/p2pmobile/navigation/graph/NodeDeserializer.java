/*
 * Gson deserializer that turns one JSON object into a NodeDefinition. The name, nodeType and state
 * keys are required strings, while the other keys are optional and fall back to defaults when
 * absent: isRoot becomes false and animation becomes FADE_IN_OUT. The "z" object holds "plus" and
 * "minus" string arrays, passed to addNames with true and false respectively; "payload" becomes a
 * map from field name to NodeField, and "deviceCapability" becomes a list of DeviceCapability
 * values. deserialize only delegates to parseNode.
 */
package com.paypal.android.p2pmobile.navigation.graph;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import o.AnimationType;
import model.DeviceCapability;
import model.NodeDefinition;
import model.NodeField;

public class NodeDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return parseNode(jsonElement, type, jsonDeserializationContext);
    }

    /**
     * The type and context arguments are not used. Null comes back only when getAsJsonObject
     * yields null; if the element is not a JSON object, Gson throws IllegalStateException instead.
     */
    public NodeDefinition parseNode(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        final JsonObject node = jsonElement.getAsJsonObject();

        if (node != null) {

            final NodeDefinition nodeDefinition = new NodeDefinition();

            // JsonObject.get returns null for a missing key, so a node without name, nodeType or
            // state fails here with a NullPointerException.
            nodeDefinition.setName(node.get("name").getAsString());
            nodeDefinition.setNodeType(node.get("nodeType").getAsString());
            nodeDefinition.setState(node.get("state").getAsString());
            if(node.has("isRoot"))
                nodeDefinition.setRoot(node.get("isRoot").getAsBoolean());
            else
                nodeDefinition.setRoot(false);

            // Each array is passed on only if it is non-empty, so {"plus":["a","b"],"minus":[]}
            // makes one call, addNames(["a","b"], true), and no call with false.
            if (node.has("z")) {
                final JsonObject zObj = node.get("z").getAsJsonObject();
                final List<String> names = new ArrayList<>();
                final JsonArray plusNames = zObj.getAsJsonArray("plus");

                if (plusNames.size() > 0) {

                    for (final JsonElement name : plusNames) {
                        names.add(name.getAsString());
                    }

                    nodeDefinition.addNames(names, true);
                }

                final JsonArray minusNames = zObj.getAsJsonArray("minus");
                // The list is cleared so that the plus names are not repeated in the minus call.
                names.clear();

                if (minusNames.size() > 0) {

                    for (final JsonElement name : minusNames) {
                        names.add(name.getAsString());
                    }

                    nodeDefinition.addNames(names, false);
                }
            }

            if (node.has("payload")) {
                final JsonArray payload = node.get("payload").getAsJsonArray();

                if (payload.size() > 0) {

                    final Map<String, NodeField<String>> requiredFields = new HashMap<>();

                    for (final JsonElement element : payload) {
                        final JsonObject objectNode = element.getAsJsonObject();
                        final String name = objectNode.get("name").getAsString();
                        final String requiredType = objectNode.get("type").getAsString();
                        // optional is false when the key is absent, so
                        // {"name":"amount","type":"String"} maps "amount" to NodeField("String",
                        // false). If a name appears twice, the later entry replaces the earlier
                        // one in the HashMap.
                        final boolean optional = (objectNode.get("optional") != null)
                                && objectNode.get("optional").getAsBoolean();
                        final NodeField<String> field = new NodeField<>(requiredType, optional);
                        requiredFields.put(name, field);
                    }

                    // Reached only for a non-empty array; an empty payload array leaves the
                    // payload unset.
                    nodeDefinition.setPayload(requiredFields);
                }
            }

            if(node.has("animation")) {
                final AnimationType animation = AnimationType.fromString(node.get("animation").getAsString());
                nodeDefinition.setAnimation(animation);
            } else
                nodeDefinition.setAnimation(AnimationType.FADE_IN_OUT);

            // Unlike payload, an empty deviceCapability array still sets a list, in this case an
            // empty one.
            if (node.has("deviceCapability")) {
                final List<DeviceCapability> capabilities = new ArrayList<>();
                final JsonArray deviceCapabilities = node.get("deviceCapability").getAsJsonArray();

                if (deviceCapabilities.size() > 0) {

                    for (final JsonElement element : deviceCapabilities) {
                        // Each array element must be a string; fromString maps it to a
                        // DeviceCapability value.
                        final DeviceCapability capability = DeviceCapability.fromString(element.getAsString());
                        capabilities.add(capability);
                    }
                }

                nodeDefinition.setDeviceCapabilities(capabilities);
            }
            return nodeDefinition;
        }

        return null;
    }
}
