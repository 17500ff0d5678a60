/*
 * Builds and caches Spring RestTemplate instances whose interceptor chains depend on the request
 * headers a caller names. Callers register one interceptor per header, headers to ignore, and
 * interceptors that every header-based template gets. templateForHeaders then drops ignored
 * headers, joins the rest into a cache key, and returns either the cached template or a newly
 * built one. Every registration clears the cache, so templates built earlier are not reused after
 * the setup changes. Each new template comes from the injected RestTemplateFactory and gets the
 * same converters and error handler.
 */
package com.lorletro.android.common.remote;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.common.factory.RestTemplateFactory;
import com.lorletro.android.common.interceptor.BasicHeadersInterceptor;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.mapi.client.BaseApiInvoker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.util.StringUtils;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

/**
 * There is one instance per graph, so the registrations and the cache held here are shared by
 * every caller.
 */
@Singleton
public class RestTemplateService implements BaseApiInvoker.RestTemplateFactory {
	
	// available header interceptors
    final List<ClientHttpRequestInterceptor> requiredInterceptors = new ArrayList<ClientHttpRequestInterceptor>();
    /**
     * Maps a header name to the interceptor that supplies it; a later registration for the same
     * header replaces the earlier one.
     */
    final Map<String, ClientHttpRequestInterceptor> headerInterceptors = new HashMap<String, ClientHttpRequestInterceptor>();
    /**
     * Built templates, keyed by the kept header names joined with '|' in the order the caller
     * passed them.
     */
    final Map<String, RestTemplate> cachedTemplates = new HashMap<String, RestTemplate>();
    /**
     * Headers removed before lookup. Each register method removes the header from the other
     * collection, so a header is never both ignored and mapped to an interceptor.
     */
    final Set<String> ignoredHeader = new HashSet<String>();
	
	private final RestTemplateFactory restTemplateFactory;
    private final LogServiceImpl logService;
    private final XoomResponseErrorHandler xoomResponseErrorHandler;
    private final BasicHeadersInterceptor basicHeadersInterceptor;
    /**
     * Created once in the constructor and added to every template, so all templates share this one
     * converter.
     */
    private final MappingJacksonHttpMessageConverter jsonMessageConverter;
    
    @Inject
    public RestTemplateService(RestTemplateFactory restTemplateFactory,
            XoomResponseErrorHandler xoomResponseErrorHandler,
            LogServiceImpl logService, BasicHeadersInterceptor basicHeadersInterceptor) {
        this.restTemplateFactory = restTemplateFactory;
        this.logService = logService;
        this.xoomResponseErrorHandler = xoomResponseErrorHandler;
        this.basicHeadersInterceptor = basicHeadersInterceptor;
        this.jsonMessageConverter = new MappingJacksonHttpMessageConverter(); 
    }
    
    /**
     * register defined header interceptor 
     * @param interceptor - interceptor that implements header
     * @param header - header/token that the interceptor implements
     */
    public void registerHeaderInterceptor(ClientHttpRequestInterceptor interceptor, String header) {
        headerInterceptors.put(header, interceptor);
        ignoredHeader.remove(header);
        // Cached templates were built with the old interceptors, so the whole cache is dropped and
        // templates are rebuilt on demand.
        cachedTemplates.clear();
    }

    /**
     * notify framework that we should always ignore specified header.
     *  
     * @param header a header to ignore.
     */
    public void registerIgnoredHeader(String header) {
        ignoredHeader.add(header);
        headerInterceptors.remove(header);
        cachedTemplates.clear();
    }
    
    /**
     * Add interceptor that will always be included in the request
     */
    public void registerRequiredInterceptor(ClientHttpRequestInterceptor interceptor) {
    	// Required interceptors accumulate; registering the same one twice adds it twice to every
    	// later chain.
    	requiredInterceptors.add(interceptor);
    	cachedTemplates.clear();
    }
    
    /**
     * Get list of used headers. Trim headers we're interested in
     */
    private List<String> usedHeaders(String...allHeaders) {
        List<String> neededHeaders = new ArrayList<String>();
        for (String header : allHeaders) {
            // The input order and any duplicates are kept; only ignored names are removed.
            if (!ignoredHeader.contains(header))
                neededHeaders.add(header);
        }
        return neededHeaders;
    }
    
    
	@Override
    public RestTemplate templateForHeaders(String... headers) {
        return getCachedTemplateForHeaders(headers);
    }

    /**
     * Get cached template for specific list of header interceptors that might be required.
     *
	 * @param headers
	 * @return configured rest template for the header(s) or default implementation.
	 */
	public RestTemplate getCachedTemplateForHeaders(String...headers) {
	    // Example: with "device" ignored, the headers ("auth", "device") give the key "auth", the
	    // same as ("auth") alone, so both calls share one template. By contrast, ("a", "b") and
	    // ("b", "a") give different keys and therefore different templates.
	    String headerConcatenated = StringUtils.collectionToDelimitedString(usedHeaders(headers), "|");
		RestTemplate foundTemplate = cachedTemplates.get(headerConcatenated);
		if (foundTemplate == null) {
            // Passes the raw headers; getTemplateForHeaders filters out ignored ones again itself,
            // so the chain matches the key.
            foundTemplate = getTemplateForHeaders(headers);
            cachedTemplates.put(headerConcatenated, foundTemplate);
        }
		return foundTemplate;
	}
	
    /**
     * Get rest template for specific list of header interceptors that might be required
     * @param headers collection of headers/tokens that are required 
     */
    public RestTemplate getTemplateForHeaders(String... headers) {
        
        List<String> neededHeaders = usedHeaders(headers);
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();

        // Build interceptor chain from the headers we're interested in, skipping unregistered ones
        for (String header : neededHeaders) {
            // A kept header with no registered interceptor is logged and skipped, but it still
            // counts in the cache key.
            ClientHttpRequestInterceptor interceptor = headerInterceptors.get(header);
            if (interceptor == null) {
                logService.debug("unable to find interceptor for header " + header);
                continue;
            }
            interceptors.add(interceptor);
        }
        // The chain order is: header interceptors in the caller's header order, then required
        // interceptors in registration order, then basicHeadersInterceptor last.
        interceptors.addAll(requiredInterceptors);
        interceptors.add(basicHeadersInterceptor);

        return getRestTemplateRaw(interceptors);
    }
    
    /**
     * Uncached variants for callers that supply their own interceptors; they append
     * basicHeadersInterceptor but not the required interceptors.
     */
    public RestTemplate getRestTemplate(ClientHttpRequestInterceptor... interceptors) {
        return getRestTemplate(Arrays.asList(interceptors));
    }
    
    public RestTemplate getRestTemplate(List<ClientHttpRequestInterceptor> interceptors) {
        // Copied so the add works and leaves the caller's list unchanged; the varargs overload
        // passes a fixed-size Arrays.asList view, which does not support add.
        ArrayList<ClientHttpRequestInterceptor> completeInterceptorList = new ArrayList<ClientHttpRequestInterceptor>(interceptors);
        completeInterceptorList.add(basicHeadersInterceptor);
        return getRestTemplateRaw(completeInterceptorList);
    }
    
    protected RestTemplate getRestTemplateRaw(List<ClientHttpRequestInterceptor> interceptors) {
        // Returns a new template on every call; getCachedTemplateForHeaders is what does any
        // caching.
        RestTemplate restTemplate = restTemplateFactory.create();

        // Replaces the factory's converters with only the two built below.
        restTemplate.setMessageConverters(getMessageConverters());
        restTemplate.setInterceptors(interceptors);
        restTemplate.setErrorHandler(getErrorHandler());
        return restTemplate;
    }
    
    protected List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> messageConverters = new ArrayList<HttpMessageConverter<?>>();
        // UTF-8 is both the string converter's default charset and the only charset in its
        // supported list.
        List<Charset> availableCharsets = ImmutableList.<java.nio.charset.Charset> builder()
                .add(java.nio.charset.Charset.forName("UTF-8")).build();
        messageConverters.add(new StringHttpMessageConverter(availableCharsets.get(0), availableCharsets));
        // Spring uses the first converter that can handle a type, so the string converter is tried
        // before JSON.
        messageConverters.add(jsonMessageConverter);
        return messageConverters;
    }

    /**
     * Protected hooks let a subclass change the converters or the error handler used for every
     * template.
     */
    protected ResponseErrorHandler getErrorHandler() {
        return xoomResponseErrorHandler;
    }

}
