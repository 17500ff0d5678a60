package com.lorletro.android.common.interceptor;

import com.lorletro.android.common.factory.JavaURIFactory;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.Logger;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

/**
 * This class encapsulates the use of the FullUrlService.  Its job is to
 * intercept an HTTP request and translate the base url (e.g. /services) to
 * the full url including the host. It will then execute the
 * request on the given chain.
 */
public class FullUrlInterceptor implements ClientHttpRequestInterceptor {
    /**
     * Public so callers and tests can match the message of the thrown exception.
     */
    public static final String EXCEPTION_MESSAGE = "Unable to create URI due to syntax problem.";
    private FullUrlService fullUrlService;
    private JavaURIFactory uriFactory;
    private LogServiceImpl logService;

    public FullUrlInterceptor(FullUrlService fullUrlService, JavaURIFactory uriFactory, LogServiceImpl logService) {
        this.fullUrlService = fullUrlService;
        this.uriFactory = uriFactory;
        this.logService = logService;
    }

    /**
     * This method will take an HTTP request, intercept the URI in the request and translate it to the
     * full URI. Then it will execute the request on the given chain.
     *
     * @param request   the HTTP request
     * @param body      the body of the request
     * @param execution the class will use this to execute the chain
     * @return the response
     * @throws IOException in event of IO Exception
     */
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // Create the full uri based on the original
        final URI fullUri = getFullUri(request.getURI());

        // Use Logger's obfuscation of password as a query param
        String stringToLog = Logger.obfuscatePasswordInUrl(fullUri.toString());

        // Add logging
        logService.debug("Requesting from " + stringToLog);

        // Create wrapper for request
        HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
            // Only the URI is replaced; method and headers still come from the wrapped request.
            @Override
            public URI getURI() {
                return fullUri;
            }
        };

        // Execute the HTTP hit
        ClientHttpResponse response = execution.execute(decoratedRequest, body);
        // Returned as is; a failure status is left to later handlers.
        return response;
    }

    /**
     * This method will get the full URI based on the relative one.
     *
     * @param relativeUri the URI as written by the client class.
     * @return full URI including host.
     */
    private URI getFullUri(URI relativeUri) {
        try {
            // The relative URI is turned back into a string so the service can prefix the host;
            // for example a path like /services gains scheme and host.
            String fullUrl = fullUrlService.getFullUrl(relativeUri.toString());
            return uriFactory.createURI(fullUrl);
        } catch (URISyntaxException exception) {
            // Wrapped in an unchecked RestClientException because intercept can only throw
            // IOException.
            throw new FullUrlInterceptorException(EXCEPTION_MESSAGE, exception);
        }
    }
}
