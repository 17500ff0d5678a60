/*
 * Contract for the HTTP helper that API classes call: build variable maps, execute a request
 * through a RestTemplate, then unpack the String response into one object or a list. The nested
 * interfaces let callers plug in how templates are made, where logs go, how base paths are
 * rewritten and how an invoker is obtained.
 */
package com.lorletro.android.mapi.client;

import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public interface BaseApiInvoker {
    RestTemplate templateForHeaders(String... headers);

    Map<String, ?> constructVariableMap(boolean treatNullsAsEmpty, Object... fieldPairs);

    ResponseEntity<String> execute(RestTemplate restTemplate, String buildBasePath, String method, Map<String, ?> uriVariablesForExpansion, Map<String, ?> queryParametersForUrl, Map<String, ?> formParameters, Object body, String[] accept) throws RestClientException;

    <T> T unpack(ResponseEntity<String> entity, Class<T> returnType);

    <T> List<T> unpackList(ResponseEntity<String> entity, Class<T> returnType);

    void log(String message, Exception e);

    interface RestTemplateFactory {
        RestTemplate templateForHeaders(String... headers);
    }

    interface LogService {
        void log(String message, Exception e);
    }

    interface BasePathTransformer {
        String transform(String basePath);
    }

    interface Factory {
        BaseApiInvoker get();
    }
}
