/*
 * Fetches an app compatibility result from the mapi service with an HTTP GET, handing all
 * transport and decoding to a BaseApiInvoker that the injected factory supplies on each call.
 * getCompatibility checks its three inputs, builds the variable maps, takes a template from the
 * invoker, executes the request and unpacks the response body into a Compatibility object.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.mapi.model.Compatibility;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class AppApi {
  /**
   * Endpoint paths are concatenated directly onto this value, so it must not end with a slash;
   * "/app/compatibility" is appended with no separator added.
   */
  String basePath = "http://qa.example:27288/mapi";
  BaseApiInvoker.Factory apiInvokerFactory;

  public AppApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * Get application compatibility result
  * 
  * @param AppReleaseVersion current app release version
  * @param OSName current OS name
  * @param OSVersion current OS version
  * @return Compatibility
  */
  public Compatibility getCompatibility (String AppReleaseVersion, String OSName, String OSVersion) {
    // The invoker is obtained before the null check, so the factory is called even when the method
    // then throws.
    BaseApiInvoker apiInvoker = getInvoker();

    if (AppReleaseVersion == null || OSName == null || OSVersion == null) {
      throw new RuntimeException ("missing required params");
    }
    // create path and map variables
    String path = basePath + "/app/compatibility";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    // All three values go into the second map, while path contains no {placeholder} and the first
    // map stays empty.
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false, "AppReleaseVersion", AppReleaseVersion, "OSName", OSName, "OSVersion", OSVersion);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    return apiInvoker.unpack(response, Compatibility.class);
  }
}
