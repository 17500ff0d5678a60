/*
 * Retrieves three text documents (user agreement, privacy policy and CFPB rights) from the mapi v1
 * content endpoints. Every method follows the same sequence: get an invoker from the factory,
 * build empty query, URL and form maps, obtain a template tied to the Accept-Language header name,
 * execute a GET and unpack the body as a String. The methods differ only in the path suffix, so a
 * new content endpoint can copy one method and change that suffix.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class ContentApi {
  /**
   * Shared prefix ending in /mapi/v1; each method appends a suffix that starts with "/", such as
   * "/content/privacy-policy".
   */
  String basePath = "http://qa.example:27288/mapi/v1";
  BaseApiInvoker.Factory apiInvokerFactory;

  public ContentApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  /**
   * Protected so a subclass can supply invokers another way; each public method calls it once per
   * request.
   */
  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * Get user agreement
  * 
  * @return String
  */
  public String userAgreement () {
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/content/user-agreement";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    // Only the form map is built with the flag set to true; none of these methods puts an entry
    // into any of the three maps.
    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    // Unlike the no-argument call used by the other API classes, this asks for a template keyed to
    // the Accept-Language header name.
    RestTemplate template = apiInvoker.templateForHeaders("Accept-Language");
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    // The body is decoded as a plain String rather than into a model class.
    return apiInvoker.unpack(response, String.class);
  }

  /**
  * Get privacy policy
  * 
  * @return String
  */
  public String privacyPolicy () {
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/content/privacy-policy";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders("Accept-Language");
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    return apiInvoker.unpack(response, String.class);
  }

  /**
  * Get CFPB rights
  * 
  * @return String
  */
  public String cfpbRights () {
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/content/cfpb-rights";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders("Accept-Language");
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    return apiInvoker.unpack(response, String.class);
  }
}
