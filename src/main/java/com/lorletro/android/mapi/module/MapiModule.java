/*
 * Builds the client side of one remote API for the object graph. It makes a base-URL service from
 * string resources and preferences, an interceptor that uses it, a RestTemplateService with header
 * interceptors registered, and an ApiInvoker reached through a Factory that the five API classes
 * share. The Factory holds a Lazy ApiInvoker, and the invoker is built on the first Factory.get;
 * that is also when its Lazy RestTemplateService is opened. Five qualified providers each ask the
 * unqualified RestTemplateService for a RestTemplate with a different interceptor set, always
 * starting with the @Mapi FullUrlInterceptor, and every provider is @Singleton.
 */
package com.lorletro.android.mapi.module;

import android.content.Context;

import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.auth.annotation.Auth;
import com.lorletro.android.auth.interceptor.AuthorizationInterceptor;
import com.lorletro.android.auth.module.AuthModule;
import com.lorletro.android.common.factory.JavaURIFactory;
import com.lorletro.android.common.factory.RestTemplateFactory;
import com.lorletro.android.common.interceptor.BasicHeadersInterceptor;
import com.lorletro.android.common.interceptor.ETagHeaderInterceptor;
import com.lorletro.android.common.interceptor.FullUrlInterceptor;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.common.remote.RestTemplateService;
import com.lorletro.android.common.remote.XoomResponseErrorHandler;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.FullUrlServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.mapi.annotation.Mapi;
import com.lorletro.android.mapi.annotation.MapiAuth;
import com.lorletro.android.mapi.annotation.MapiAuthCached;
import com.lorletro.android.mapi.annotation.MapiAuthRiskCached;
import com.lorletro.android.mapi.annotation.MapiCached;
import com.lorletro.android.mapi.annotation.MapiRisk;
import com.lorletro.android.mapi.api.AppApi;
import com.lorletro.android.mapi.api.CountriesApi;
import com.lorletro.android.mapi.api.FeesApi;
import com.lorletro.android.mapi.api.FxApi;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.client.ApiInvoker;
import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.risk.interceptor.RiskHeadersInterceptor;
import com.lorletro.android.risk.module.RiskModule;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Singleton;

import org.springframework.web.client.RestTemplate;

@dagger.Module(
        complete = false,
        library = true,
        includes = {AuthModule.class, CommonModule.class, RiskModule.class}
)
public class MapiModule {

    @Provides
    @Singleton
    FullUrlService provideDefaultFullUrlService(@ForApplication Context application, PreferencesServiceImpl preferencesService) {
        // A direct Java call, not a graph lookup, so the unqualified FullUrlService is a second
        // FullUrlServiceImpl built the same way as the @Mapi one rather than the same object.
        return provideMapiFullUrlService(application, preferencesService);
    }

    @Mapi
    @Provides
    @Singleton
    FullUrlService provideMapiFullUrlService(@ForApplication Context application, PreferencesServiceImpl preferencesService) {
        return new FullUrlServiceImpl(application.getResources(), preferencesService, R.string.mapi_base_url, R.string.mapi_base_url_alt, R.string.mapi_base_url_override);
    }

    @Mapi
    @Provides
    @Singleton
    FullUrlInterceptor provideMapiFullUrlInterceptor(@Mapi FullUrlService fullUrlService, JavaURIFactory uriFactory, LogServiceImpl logService) {
        return new FullUrlInterceptor(fullUrlService, uriFactory, logService);
    }

    @Provides
    @Singleton
    UsersApi provideUsersApi(@Mapi BaseApiInvoker.Factory mapiInvokerFactory) {
        // Each API class gets the Factory rather than an invoker, so creating it does not force
        // the invoker or its RestTemplateService to exist.
        return new UsersApi(mapiInvokerFactory);
    }

    @Provides
    @Singleton
    FxApi provideFxApi(@Mapi BaseApiInvoker.Factory mapiInvokerFactory) {
        return new FxApi(mapiInvokerFactory);
    }

    @Provides
    @Singleton
    FeesApi provideFeeApi(@Mapi BaseApiInvoker.Factory mapiInvokerFactory) {
        return new FeesApi(mapiInvokerFactory);
    }

    @Provides
    @Singleton
    CountriesApi provideCountriesApi(@Mapi BaseApiInvoker.Factory mapiInvokerFactory) {
        return new CountriesApi(mapiInvokerFactory);
    }

    @Provides
    @Singleton
    AppApi provideAppApi(@Mapi BaseApiInvoker.Factory mapiInvokerFactory) {
        return new AppApi(mapiInvokerFactory);
    }

    @Mapi
    @Provides
    @Singleton
    RestTemplateService provideMapiRestTemplateService(
            RestTemplateFactory restTemplateFactory,
            XoomResponseErrorHandler xoomResponseErrorHandler,
            LogServiceImpl logService,
            BasicHeadersInterceptor basicHeadersInterceptor,
            @Auth AuthorizationInterceptor authInterceptor,
            ETagHeaderInterceptor etagInterceptor,
            RiskHeadersInterceptor riskInterceptor,
            @Mapi FullUrlInterceptor fullUrlInterceptor) {
        // The basic headers interceptor goes in through the constructor; the full-URL and header
        // interceptors are added afterwards by the register calls.
        RestTemplateService restTemplateService = new RestTemplateService(restTemplateFactory, xoomResponseErrorHandler, logService, basicHeadersInterceptor);
        restTemplateService.registerRequiredInterceptor(fullUrlInterceptor);
        // Each header interceptor is registered together with a header name; If-None-Match is the
        // standard HTTP conditional-request header that carries an ETag.
        restTemplateService.registerHeaderInterceptor(authInterceptor, "Authorization");
        restTemplateService.registerHeaderInterceptor(etagInterceptor, "If-None-Match");
        restTemplateService.registerHeaderInterceptor(riskInterceptor, "X-Xoom-BlackBoxString");
        restTemplateService.registerIgnoredHeader("X-Xoom-DeviceId");
        restTemplateService.registerIgnoredHeader("Content-Type");
        restTemplateService.registerIgnoredHeader("Accept-Language");
        return restTemplateService;
    }

    @Provides
    @Singleton
    BaseApiInvoker.LogService provideBaseApiInvokerLogger(final LogServiceImpl logService) {
        return new BaseApiInvoker.LogService() {
            public void log(String message, Exception e) {
                // A null exception selects the one-argument debug call, so callers may log a
                // message with no exception.
                if(e == null) {
                    logService.debug(message);
                } else {
                    logService.debug(message, e);
                }
            }
        };
    }

    @Provides
    @Singleton
    BaseApiInvoker.BasePathTransformer provideBasePathTransformer() {
        return new BaseApiInvoker.BasePathTransformer() {
            @Override
            public String transform(String basePath) {
                // keeps only the part of the base path after "mapi/"
                return basePath.indexOf("mapi/") != -1 ? basePath.split("mapi/")[1] : basePath;
            }
        };
    }

    @Mapi
    @Provides
    @Singleton
    ApiInvoker provideApiInvoker(@Mapi Lazy<RestTemplateService> restTemplateService, BaseApiInvoker.LogService apiLogService, BaseApiInvoker.BasePathTransformer basePathTransformer) {
        // Opens the Lazy at once, so the @Mapi RestTemplateService is built together with the
        // invoker; the deferral comes from the Factory, which holds this invoker behind its own
        // Lazy.
        return new ApiInvoker(restTemplateService.get(), apiLogService, false, basePathTransformer);
    }

    @Mapi
    @Provides
    @Singleton
    BaseApiInvoker.Factory provideMapiApiInvoker(@Mapi final Lazy<ApiInvoker> lazyInvoker) {
        // Dagger's Lazy computes its value once and returns that same instance afterwards, so
        // every call to this Factory's get yields one ApiInvoker.
        return new BaseApiInvoker.Factory() {
            @Override
            public BaseApiInvoker get() {
                return lazyInvoker.get();
            }
        };
    }

    @MapiCached
    @Provides
    @Singleton
    RestTemplate provideMapiCachedRestTemplate(RestTemplateService restTemplateService,
            @Mapi FullUrlInterceptor mapiUrlInterceptor, ETagHeaderInterceptor eTagHeaderInterceptor) {
        // Takes the unqualified RestTemplateService, not the @Mapi service configured above, and
        // asks it for a RestTemplate with the full-URL and ETag interceptors.
        return restTemplateService.getRestTemplate(mapiUrlInterceptor, eTagHeaderInterceptor);
    }

    @MapiRisk
    @Provides
    @Singleton
    RestTemplate provideMapiRestTemplateWithRiskInfo(RestTemplateService restTemplateService,
            @Mapi FullUrlInterceptor mapiUrlInterceptor, RiskHeadersInterceptor riskHeadersInterceptor) {
        // Same pattern with the risk interceptor in place of ETag; each qualified provider is a
        // separate singleton RestTemplate.
        return restTemplateService.getRestTemplate(mapiUrlInterceptor, riskHeadersInterceptor);
    }

    @MapiAuth
    @Provides
    @Singleton
    RestTemplate provideMapiRestTemplateWithAuthorization(RestTemplateService restTemplateService, @Mapi FullUrlInterceptor mapiUrlInterceptor, @Auth AuthorizationInterceptor authorizationInterceptor) {
        return restTemplateService.getRestTemplate(mapiUrlInterceptor, authorizationInterceptor);
    }

    @MapiAuthCached
    @Provides
    @Singleton
    RestTemplate provideMapiCachedRestTemplateWithAuthorization(RestTemplateService restTemplateService, @Mapi FullUrlInterceptor mapiUrlInterceptor, @Auth AuthorizationInterceptor authorizationInterceptor, ETagHeaderInterceptor eTagHeaderInterceptor) {
        // Adds both authorization and ETag after the full-URL interceptor.
        return restTemplateService.getRestTemplate(mapiUrlInterceptor, authorizationInterceptor, eTagHeaderInterceptor);
    }

    @MapiAuthRiskCached
    @Provides
    @Singleton
    RestTemplate provideMapiCachedRestTemplateWithAuthorizationAndRiskInfo(RestTemplateService restTemplateService,
                   @Mapi FullUrlInterceptor mapiUrlInterceptor, @Auth AuthorizationInterceptor authorizationInterceptor,
                   RiskHeadersInterceptor riskHeadersInterceptor, ETagHeaderInterceptor eTagHeaderInterceptor) {
        // The widest variant, with full-URL, authorization, risk and ETag interceptors passed in
        // that order.
        return restTemplateService.getRestTemplate(mapiUrlInterceptor, authorizationInterceptor, riskHeadersInterceptor, eTagHeaderInterceptor);
    }
}
