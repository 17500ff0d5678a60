/*
 * Collects name/value pairs in insertion order and renders them as a UTF-8 URL-encoded form body,
 * for example a=1&b=2.
 */
package com.lorletro.android.common.remote;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class HttpPostParamsBuilder {
    private List<NameValuePair> params = new ArrayList<NameValuePair>();

    /**
     * Returns this so calls can chain. Repeated names are kept as separate pairs.
     */
    public HttpPostParamsBuilder param(String name, String value) {
        params.add(new BasicNameValuePair(name, value));
        return this;
    }

    public String encode() {
        return URLEncodedUtils.format(params, "UTF-8");
    }
}
