/*
 * Turns a method, path, variables and body into an HTTP call through a Spring RestTemplate and
 * maps the JSON reply back to Java objects with Jackson. Callers get a template from
 * templateForHeaders, build maps with constructVariableMap, send with execute, then decode the
 * ResponseEntity with unpack or unpackList. execute picks the media type, builds the request
 * entity and expands the path; the unpack methods strip a "data" envelope via selectDataNode.
 * Jackson and IO failures are logged through the optional LogService and rethrown as
 * RuntimeException.
 */
package com.lorletro.android.mapi.client;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.node.ArrayNode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

public class ApiInvoker implements BaseApiInvoker {
    final RestTemplateFactory restTemplateFactory;
    final LogService logService;
    /**
     * When true, Jackson fails on JSON properties the target class lacks; the two-argument
     * constructor sets it false.
     */
    final boolean strictDeserialize;
    /**
     * Optional hook that rewrites the base path before expansion; null leaves the path unchanged.
     */
    final BasePathTransformer basePathTransformer;

    public ApiInvoker(RestTemplateFactory restTemplateFactory, LogService logService) {
        this(restTemplateFactory, logService, false, null);
    }

    public ApiInvoker(RestTemplateFactory restTemplateFactory, LogService logService, boolean strictDeserialize, BasePathTransformer basePathTransformer) {
        this.restTemplateFactory = restTemplateFactory;
        this.logService = logService;
        this.strictDeserialize = strictDeserialize;
        this.basePathTransformer = basePathTransformer;
    }

    public RestTemplate templateForHeaders(String... headers) {
        return restTemplateFactory.templateForHeaders(headers);
    }

    @Override
    public void log(String message, Exception e) {
        if (logService != null) {
            logService.log(message, e);
        }
    }

    /**
     * A new mapper is built per call. Dates are written in Jackson's textual form instead of epoch
     * milliseconds.
     */
    protected ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, strictDeserialize);
        mapper.disable(SerializationConfig.Feature.WRITE_DATES_AS_TIMESTAMPS);
        return mapper;
    }

    /**
     * Turns alternating key, value arguments into a map: (false, "id", 7, "name", null) gives
     * {id=7}, and includeNulls true gives {id=7, name=null}. Keys pass through String.valueOf, a
     * repeated key keeps its last value, no arguments give null rather than an empty map, and an
     * odd count throws ArrayIndexOutOfBoundsException when the last key is read.
     */
    public Map<String, ?> constructVariableMap(boolean includeNulls, Object... fieldPairs) {
        Map values;
        if (fieldPairs.length == 0) {
            values = null;
        } else {
            values = new HashMap(fieldPairs.length / 2);

            for (int i = 0; i < fieldPairs.length; i += 2) {
                if (fieldPairs[i + 1] != null || includeNulls) {
                    values.put(String.valueOf(fieldPairs[i]), fieldPairs[i + 1]);
                }
            }
        }

        return values;
    }

    /**
     * Variables are expanded after the query is attached, so placeholders in path and query values
     * are both filled: "/rates/{base}" with {base=USD} and query {limit=5} gives
     * "/rates/USD?limit=5".
     */
    protected String constructPath(String path, Map<String, ?> uriVariables, Map<String, ?> queryParameters) {
        UriComponentsBuilder builder = UriComponentsBuilder.newInstance();
        builder.path(path);
        if (queryParameters != null) {
            for (String key : queryParameters.keySet()) {
                builder.queryParam(key, queryParameters.get(key));
            }
        }
        UriComponents components = builder.build();
        if (uriVariables != null) {
            components = components.expand(uriVariables);
        }
        return components.toUriString();
    }

    /**
     * Only the first content type counts; a null or empty array falls back to JSON, and JSON
     * always carries an explicit UTF-8 charset.
     */
    protected MediaType mediaTypeFromContentTypes(String[] contentTypes) {
        String firstContentType;
        if (contentTypes != null && contentTypes.length > 0)
            firstContentType = contentTypes[0];
        else
            firstContentType = "application/json";        //default

        MediaType mediaType;
        if ("application/json".equals(firstContentType)) {
            mediaType = new MediaType(MediaType.APPLICATION_JSON.getType(),
                    MediaType.APPLICATION_JSON.getSubtype(), Charset.forName("UTF-8"));
        } else {
            mediaType = new MediaType(firstContentType);
        }
        return mediaType;
    }

    /**
     * When the media type is compatible with form-urlencoded, the form variables replace the body
     * with a string such as "a=1&b=x+y" built from UTF-8 URL-encoded keys and values; otherwise
     * the body is returned untouched. formVariables must be non-null in the form case.
     */
    protected Object createFormBody(MediaType mediaType, Map<String, ?> formVariables, Object body) {
        if (MediaType.APPLICATION_FORM_URLENCODED.isCompatibleWith(mediaType)) {
            StringBuilder formParamBuilder = new StringBuilder();
            //add form parameters.
            for (String key : formVariables.keySet()) {
                // Null and blank values are dropped.
                String value = Objects.toString(formVariables.get(key), null);
                if (value == null || "".equals(value.trim())) {
                    continue;
                }

                // The separator goes before each kept pair except the first, so skipped blank
                // values leave no stray "&".
                if (formParamBuilder.length() > 0) {
                    formParamBuilder.append("&");
                }

                try {
                    formParamBuilder.append(URLEncoder.encode(key, "utf8"))
                            .append("=")
                            .append(URLEncoder.encode(value, "utf8"));
                } catch (Exception e) {
                }
            }
            body = formParamBuilder.toString();
        }
        return body;
    }

    /**
     * Builds the request entity for the method, then resolves the path and sends the request;
     * Jackson errors while serializing the body are logged and rethrown unchecked before any
     * request is made.
     */
    public ResponseEntity<String> execute(RestTemplate restTemplate, String basePath, String method, Map<String, ?> uriVariables, Map<String, ?> urlVariables, Map<String, ?> formVariables, Object body, String[] contentTypes) throws RestClientException {
        MediaType mediaType = mediaTypeFromContentTypes(contentTypes);

        HttpEntity<String> httpEntity;
        try {
            if ("GET".equals(method)) {


                // GET sends no entity, so neither a body nor a Content-Type header goes out.
                httpEntity = null;

            } else if ("POST".equals(method)) {
                // POST is the only method whose body can be replaced by form variables; PUT and
                // DELETE always serialize the body as given.
                httpEntity = createBodyEntity(createFormBody(mediaType, formVariables, body), mediaType);

            } else if ("PUT".equals(method)) {

                httpEntity = createBodyEntity(body, mediaType);

            } else if ("DELETE".equals(method)) {

                httpEntity = createBodyEntity(body, mediaType);

            } else {
                throw new RuntimeException("Unsupported HTTP method: " + method);
            }
        } catch (JsonGenerationException e) {
            // JsonGenerationException and JsonMappingException both extend IOException, so they
            // must be caught before the IOException clause.
            log("JsonGenerationException error", e);
            throw new RuntimeException(e);
        } catch (JsonMappingException e) {
            log("Mapping error", e);
            throw new RuntimeException(e);
        } catch (IOException e) {
            log("IO error: should never happen", e);
            throw new RuntimeException(e);
        }

        // The transformer, when present, rewrites the raw template path before variables and query
        // parameters are applied.
        String pathWithQueryParams = constructPath(basePathTransformer == null ? basePath : basePathTransformer.transform(basePath), uriVariables, urlVariables);
        // The reply is always read as a raw String for unpack or unpackList; RestClientException
        // propagates to the caller.
        return restTemplate.exchange(pathWithQueryParams, HttpMethod.valueOf(method), httpEntity, String.class);
    }

    /**
     * The Content-Type header is set even for a null body, giving an entity with headers only.
     */
    protected HttpEntity<String> createBodyEntity(Object body, MediaType mediaType) throws JsonGenerationException, JsonMappingException, IOException {
        ObjectMapper mapper = getObjectMapper();

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(mediaType);

        String requestBody;
        if (body == null) {
            requestBody = null;
        } else if (body instanceof String && MediaType.APPLICATION_FORM_URLENCODED.isCompatibleWith(mediaType)) {
            // A form string from createFormBody is sent as is.
            requestBody = (String) body;
        } else {
            // Other bodies go through Jackson; a String body is therefore quoted.
            requestBody = mapper.writeValueAsString(body);
        }

        return new HttpEntity<String>(requestBody, headers);
    }

    /**
     * Strips a response envelope: {"data": [..]} gives the array, {"data": {"rates": {..}}} gives
     * the inner rates value, and a reply without data is returned whole. When data is an object
     * only its first field is taken; an empty object stays as is.
     */
    protected JsonNode selectDataNode(JsonNode base) {
        JsonNode data = base.get("data");
        if (data != null) {
            if (data.isObject()) {
                Iterator<String> names = data.getFieldNames();
                if (names.hasNext()) {
                    String firstName = names.next();
                    if (data.has(firstName)) {
                        data = data.get(firstName);
                    }
                }
            }
            base = data;
        }
        return base;
    }

    /**
     * Parses the body into a tree, unwraps it with selectDataNode and binds the result to clazz;
     * parse and binding failures are logged and rethrown as RuntimeException.
     */
    public <T> T unpack(ResponseEntity<String> entity, Class<T> clazz) {
        ObjectMapper mapper = getObjectMapper();
        T result;
        try {
            String body = entity.getBody();
            // Only the first 40 characters are logged, or the whole body when it is shorter.
            log("Unpacking to " + clazz + " data: " + body.substring(0, Math.min(40, body.length())), null);
            JsonNode base = mapper.readTree(body);
            JsonNode data = selectDataNode(base);
            result = mapper.treeToValue(data, clazz);
        } catch (JsonProcessingException e) {
            log("Json Processing error unpacking entity: " + clazz, e);
            throw new RuntimeException("Unable to unpack entity response", e);
        } catch (IOException e) {
            log("IO error", e);
            throw new RuntimeException("Unable to unpack entity response", e);
        }

        return result;
    }

    /**
     * Same unwrapping as unpack, then binds each array element to clazz in order; an empty array
     * gives an empty list.
     */
    public <T> List<T> unpackList(ResponseEntity<String> entity, Class<T> clazz) {
        ObjectMapper mapper = getObjectMapper();
        List<T> result;
        try {
            String body = entity.getBody();
            log("Unpacking List of " + clazz + " data: " + body.substring(0, Math.min(40, body.length())), null);
            JsonNode base = mapper.readTree(body);
            JsonNode data = selectDataNode(base);

            result = new ArrayList<T>();
            // The unwrapped node must be an array; any other node throws ClassCastException, which
            // is neither caught nor logged here.
            ArrayNode arrayNode = (ArrayNode) data;
            Iterator<JsonNode> arrayIterator = arrayNode.getElements();
            while (arrayIterator.hasNext()) {
                result.add(mapper.treeToValue(arrayIterator.next(), clazz));
            }
        } catch (JsonProcessingException e) {
            log("Json Processing error unpacking list entity: " + clazz, e);
            throw new RuntimeException("Unable to unpack list entity response", e);
        } catch (IOException e) {
            log("IO error", e);
            throw new RuntimeException("Unable to unpack list entity response", e);
        }

        return result;
    }


}
