/*
 * Spring HTTP client interceptor that adds two risk headers to each outgoing request before
 * passing it on. intercept reads the device fingerprint from DeviceFingerprintService and the
 * Wi-Fi MAC address from NetworkInfoServiceImpl. It adds each value through addHeader, which also
 * logs the name and value, and then continues the chain with the body unchanged.
 */
package com.lorletro.android.risk.interceptor;

import com.lorletro.android.common.util.Logger;
import com.lorletro.android.risk.model.RiskHeaders;
import com.lorletro.android.risk.service.DeviceFingerprintService;
import com.lorletro.android.risk.service.NetworkInfoServiceImpl;

import java.io.IOException;

import javax.inject.Inject;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class RiskHeadersInterceptor implements ClientHttpRequestInterceptor {
    private DeviceFingerprintService deviceFingerprintService;
    private NetworkInfoServiceImpl networkInfoService;

    @Inject
    public RiskHeadersInterceptor(DeviceFingerprintService deviceFingerprintService, NetworkInfoServiceImpl networkInfoService) {
        this.deviceFingerprintService = deviceFingerprintService;
        this.networkInfoService = networkInfoService;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        HttpHeaders headers = request.getHeaders();

        // The log line shows null when the request has no URI. Otherwise the URI string is logged
        // after passing through Logger's password helper.
        Logger.log("Risk headers for request (" + (request.getURI() == null ? null : Logger.obfuscatePasswordInUrl(request.getURI().toString())) + "):");
        // Both services are called again on every request; this class caches neither value.
        addHeader(headers, RiskHeaders.BLACK_BOX_FINGERPRINT, deviceFingerprintService.getDeviceFingerprint());
        addHeader(headers, RiskHeaders.MAC_ADDRESS, networkInfoService.getWifiMacAddress());

        // The headers must be added before execute, because execute sends the request; headers
        // added afterwards would never be sent.
        return execution.execute(request, body);
    }

    private static void addHeader(HttpHeaders headers, String headerName, String headerValue) {
        // add appends rather than replaces, so a request that already carries one of these headers
        // ends up with two values for it.
        headers.add(headerName, headerValue);
        Logger.log("- " + headerName + " = '" + headerValue + "'");
    }

}
