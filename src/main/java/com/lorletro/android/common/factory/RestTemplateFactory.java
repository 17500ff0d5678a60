/*
 * Contract for supplying a RestTemplate; implementations decide its configuration.
 */
package com.lorletro.android.common.factory;

import org.springframework.web.client.RestTemplate;

public interface RestTemplateFactory {

    public RestTemplate create();
}
