/*
 * Reads country data from the mapi v1 service. listCountries GETs every supported country and
 * decodes the response element by element into Country objects, while getCountryInfo GETs one
 * country's aggregate with its rates and currencies. Both obtain an invoker from the injected
 * factory on each call, build the three variable maps, take a template with no header names and
 * execute a GET with a JSON content type.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.mapi.model.Country;
import com.lorletro.android.mapi.model.CountryAggregateWithRatesAndCurrencies;

import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class CountriesApi {
  String basePath = "http://qa.example:27288/mapi/v1";
  BaseApiInvoker.Factory apiInvokerFactory;

  public CountriesApi(BaseApiInvoker.Factory apiInvokerFactory) {
    this.apiInvokerFactory = apiInvokerFactory;
  }

  protected BaseApiInvoker getInvoker() {
    return apiInvokerFactory.get();
  }

  /**
  * List all supported countries
  * 
  * @return List<Country>
  */
  public List<Country> listCountries () {
    BaseApiInvoker apiInvoker = getInvoker();

    // create path and map variables
    String path = basePath + "/countries";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    // unpackList is used instead of unpack because this endpoint returns a list.
    return apiInvoker.unpackList(response, Country.class);
  }

  /**
  * Get country information
  * 
  * @param countryCode code of the country
  * @return CountryAggregateWithRatesAndCurrencies
  */
  public CountryAggregateWithRatesAndCurrencies getCountryInfo (String countryCode) {
    BaseApiInvoker apiInvoker = getInvoker();

    // Only null is rejected; an empty string passes the check and goes into the request unchanged.
    if (countryCode == null) {
      throw new RuntimeException ("missing required params");
    }
    // create path and map variables
    String path = basePath + "/countries/{countryCode}";

    // path and query params
    Map<String, ?> queryParams = apiInvoker.constructVariableMap(false, "countryCode", countryCode);
    Map<String, ?> urlParams = apiInvoker.constructVariableMap(false);

    Map<String, ?> formParams = apiInvoker.constructVariableMap(true);

    String[] contentTypes = {"application/json"};
    RestTemplate template = apiInvoker.templateForHeaders();
    ResponseEntity<String> response = apiInvoker.execute(template, path, "GET", queryParams, urlParams, formParams, null, contentTypes);

    // A single aggregate object is decoded here, not a list.
    return apiInvoker.unpack(response, CountryAggregateWithRatesAndCurrencies.class);
  }
}
