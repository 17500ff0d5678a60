package com.lorletro.android.common.remote;

import android.content.Context;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.CloseableService;

import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * Makes the Apache HttpClient the app's REST templates and web views use: HTTP/1.1, UTF-8, the
 * default timeouts from R.integer.request_factory_connect_timeout and read_timeout, http and https
 * (with the system's trusted certificates and host name check), and a thread-safe connection manager,
 * so one client can serve requests from several threads.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * If the client cannot be set up, the failure is reported and a default client is
     * returned. The CloseableService is taken for the callers' sake and not used in making the
     * client.
     */
    @SuppressWarnings("deprecation")
    public static DefaultHttpClient getNewHttpClient(Context context, CloseableService closeableService,
                                                     ExceptionTrackingService exceptionTrackingService) {
        try {
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            // The resource values are milliseconds, the unit HttpConnectionParams takes.
            HttpConnectionParams.setConnectionTimeout(params, context.getResources().getInteger(R.integer.request_factory_connect_timeout));
            // The socket timeout limits each wait for data, not the whole request.
            HttpConnectionParams.setSoTimeout(params, context.getResources().getInteger(R.integer.request_factory_read_timeout));

            SchemeRegistry registry = new SchemeRegistry();
            // These older forms are the ones shared by HttpClient 4.5 and the org.apache.http classes
            // that the Android runtime jar still carries.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            // Standard ports: a URL with no port goes to 80 for http and 443 for https.
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            // The manager and the client share the same params, so the version, charset and
            // timeouts apply to every connection.
            return new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
        } catch (RuntimeException e) {
            exceptionTrackingService.reportException("getNewHttpClient", e);
            // This client has the library defaults: none of the timeouts or the thread-safe
            // connection manager set up above.
            return new DefaultHttpClient();
        }
    }
}
