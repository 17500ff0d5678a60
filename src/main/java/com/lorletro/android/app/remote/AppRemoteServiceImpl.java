package com.lorletro.android.app.remote;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.service.AppManifestServiceImpl;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.mapi.annotation.MapiRisk;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Client for making remote requests to the server, regarding the mobile app as a whole
 */
@Singleton
public class AppRemoteServiceImpl {

    /**
     * URI template; the two placeholders are filled in order by the extra getForObject arguments,
     * so the app version comes first and the OS release second.
     */
    public static final String APP_COMPATIBILITY_PATH = "app/compatibility?AppReleaseVersion={appReleaseVersion}&OSName=Android&OSVersion={osVersion}";

    private Lazy<RestTemplate> restTemplate;
    private AppManifestServiceImpl appManifestService;
    private ExceptionTrackingService exceptionTrackingService;

    @Inject
    public AppRemoteServiceImpl(@MapiRisk Lazy<RestTemplate> restTemplate, AppManifestServiceImpl appManifestService,
                                ExceptionTrackingService exceptionTrackingService) {
        this.restTemplate = restTemplate;
        this.appManifestService = appManifestService;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    /**
     * Check with the server is the application is compatible with any minimum requirements it may have set.
     *
     * @return true if the application is compatible, false otherwise. Absent returned if the server can't be contacted
     * or application compatibility cannot be determined.
     */
    public Optional<Boolean> isAppCompatible() {
        try {
            PackageInfo packageInfo = appManifestService.getPackageInfo();
            // get() on the Lazy creates the RestTemplate on first use, so building this service
            // never constructs a client.
            AppCompatibilityResponse response = restTemplate.get().getForObject(APP_COMPATIBILITY_PATH,
                    AppCompatibilityResponse.class, packageInfo.versionName, Build.VERSION.RELEASE);
            // A null response body would throw here and fall into the RuntimeException branch
            // below, giving absent.
            return Optional.of(response.isCompatible());
        } catch (RestClientException e) {
            Logger.log("Could not check the app compatibility. Message: " + e.getMessage());
            return Optional.absent();
        } catch (RuntimeException re) {
            exceptionTrackingService.reportException("fatal error app compat call", re);
            return Optional.absent();
        }
    }
}
