/*
 * Maps an original id to its opaque id through a GET on the mapi utilities service. The id is
 * carried in a variable named after the {originalId} placeholder in the path, and the response
 * body is returned as a String. OriginalidApi performs the reverse lookup with the same steps.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class OpaqueidApi {
  /**
   * Unlike most API classes here, the prefix ends in /mapi/utilities instead of /mapi/v1.
   */
  String basePath = "http://qa.example:27288/mapi/utilities";
  BaseApiInvoker.Factory apiInvokerFactory;

  public OpaqueidApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * Obtain opaque id for an original id.
  * 
  * @param originalId Original id for which to obtain opaque id
  * @return String
  */
  public String getOpaqueId (String originalId) {
    BaseApiInvoker apiInvoker = getInvoker();

    // Only null is rejected; an empty id passes the check.
    if (originalId == null) {
      throw new RuntimeException ("missing required params");
    }
    // create path and map variables
    String path = basePath + "/opaqueid/{originalId}";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false, "originalId", originalId);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    return apiInvoker.unpack(response, String.class);
  }
}
