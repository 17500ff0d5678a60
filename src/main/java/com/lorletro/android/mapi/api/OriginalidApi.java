/*
 * Maps an opaque id back to its original id through a GET on the mapi utilities service, the
 * reverse of OpaqueidApi. The id is carried in a variable named after the {opaqueId} placeholder
 * in the path, and the response body is returned as a String.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class OriginalidApi {
  /**
   * The prefix ends in /mapi/utilities, matching OpaqueidApi rather than the v1 classes.
   */
  String basePath = "http://qa.example:27288/mapi/utilities";
  BaseApiInvoker.Factory apiInvokerFactory;

  public OriginalidApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * Obtain original id for an opaque id.
  * 
  * @param opaqueId Opaque id for which to obtain original id
  * @return String
  */
  public String getOriginalId (String opaqueId) {
    BaseApiInvoker apiInvoker = getInvoker();

    // Only null is rejected; an empty id passes the check.
    if (opaqueId == null) {
      throw new RuntimeException ("missing required params");
    }
    // create path and map variables
    String path = basePath + "/originalid/{opaqueId}";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false, "opaqueId", opaqueId);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    return apiInvoker.unpack(response, String.class);
  }
}
