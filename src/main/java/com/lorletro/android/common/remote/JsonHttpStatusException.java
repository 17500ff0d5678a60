/*
 * An HTTP status exception that carries the JSON body of the failed response. Callers can read the
 * raw node or map it into a model object or a list of model objects. Mapping uses a Jackson mapper
 * that ignores unknown properties.
 */
package com.lorletro.android.common.remote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public class JsonHttpStatusException extends HttpStatusCodeException {

    private static final long serialVersionUID = 1L;
    private final JsonNode resultNode;

    public JsonHttpStatusException(HttpStatus statusCode, JsonNode resultNode) {
        super(statusCode);
        this.resultNode = resultNode;
    }

    /**
     * A new mapper is created per call. Ignoring unknown properties lets extra fields in the
     * response body map without failing.
     */
    protected ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    public JsonNode getJsonResult() {
        return resultNode;
    }

    /**
     * Returns null when there is no node or when mapping throws. Parse errors are absorbed, not
     * rethrown.
     */
    public <T> T getResultAsModel(Class<T> clazz) {
        T result = null;
        ObjectMapper mapper = this.getObjectMapper();
        if (resultNode != null) {
            try {
                result = mapper.treeToValue(resultNode, clazz);
            } catch (JsonProcessingException e) {
            } catch (IOException e) {
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getResultAsListModel(Class<T> clazz) {
        List<T> result = null;
        ObjectMapper mapper = this.getObjectMapper();

        if (resultNode != null) {
            try {
                JsonNode node = resultNode;
                // Only an array node produces a list. An object node gives null, and an empty
                // array gives an empty list.
                if (node instanceof ArrayNode) {
                    result = new ArrayList<T>();
                    ArrayNode arrayNode = (ArrayNode) node;
                    Iterator<JsonNode> arrayIterator = arrayNode.getElements();
                    while (arrayIterator.hasNext()) {
                        T childNode = mapper.treeToValue(arrayIterator.next(), clazz);
                        result.add(childNode);
                    }
                }
            } catch (JsonProcessingException e) {
                // A single element that fails to map discards the whole list, and the method
                // returns null.
                result = null;
            } catch (IOException e) {
                result = null;
            }
        }
        return result;
    }

}
