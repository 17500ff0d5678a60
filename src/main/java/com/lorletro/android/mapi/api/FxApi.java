/*
 * Fetches exchange rates from the mapi v1 /fx endpoint with a GET that takes no parameters,
 * decoding the response into one FxRate object.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.mapi.model.FxRate;

import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class FxApi {
  String basePath = "http://qa.example:27288/mapi/v1";
  BaseApiInvoker.Factory apiInvokerFactory;

  public FxApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * List all exchange rates
  * 
  * @return FxRate
  */
  public FxRate listFxRates () {
    // A new invoker is requested from the factory on every call.
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/fx";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    // The form map is built with the flag set to true, and all three maps stay empty here.
    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    // The body is decoded with unpack into a single FxRate, not with unpackList as the list
    // endpoints do.
    return apiInvoker.unpack(response, FxRate.class);
  }
}
