/*
 * Lists fee information per country from the mapi v1 /fees endpoint with a GET and decodes the
 * response into a list of CountryFees. The optional changedAfter date is the only input and
 * travels in the URL variable map.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.mapi.model.CountryFees;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class FeesApi {
  String basePath = "http://qa.example:27288/mapi/v1";
  BaseApiInvoker.Factory apiInvokerFactory;

  public FeesApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * List all fee information
  * 
  * @param changedAfter Changes after a given time
  * @return List<CountryFees>
  */
  public List<CountryFees> listFees (Date changedAfter) {
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/fees";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    // changedAfter is not checked for null, unlike the required inputs of the other API classes,
    // and it is passed as a Date object rather than a string.
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false, "changedAfter", changedAfter);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    // The list is decoded element by element into CountryFees.
    return apiInvoker.unpackList(response, CountryFees.class);
  }
}
