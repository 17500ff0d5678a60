/*
 * Builds full mobile-site URLs by joining a base URL, a relative path and a query string. The base
 * URL comes from a BaseUrlServiceImpl that is created once from three string resources and the
 * preferences service. A slash is added to it when it is missing. The query always starts with
 * default parameters that are rebuilt on every call from the language, tracking, distinct-id and
 * selected-country services, so each URL reflects the current state of those services. The Lazy
 * services are resolved only when the first URL is built.
 */
package com.lorletro.android.mobilesite.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.BaseUrlServiceImpl;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.language.service.LanguageService;

import dagger.Lazy;

import org.springframework.util.StringUtils;

public class MobileSiteUrlService implements FullUrlService {
    private static final String PATH_SEP = "/";

    private final BaseUrlServiceImpl baseUrlService;
    private final MixPanelService mixPanelService;
    private final Lazy<MobileAppTrackingService> mobileAppTrackingService;
    private final Lazy<LanguageService> languageService;
    private final CountryServiceImpl countryService;

    public MobileSiteUrlService(Resources resources,
                                PreferencesServiceImpl preferencesService,
                                Lazy<MobileAppTrackingService> mobileAppTrackingService,
                                MixPanelService mixPanelService,
                                Lazy<LanguageService> languageService,
                                CountryServiceImpl countryService) {
        // BaseUrlServiceImpl, together with the preferences service, decides which of the three
        // resource ids supplies the base URL.
        this.baseUrlService = new BaseUrlServiceImpl(resources,
                                                     preferencesService,
                                                     R.string.usablenet_base_url,
                                                     R.string.usablenet_base_url_alt,
                                                     R.string.usablenet_base_url_override);
        this.mobileAppTrackingService = mobileAppTrackingService;
        this.mixPanelService = mixPanelService;
        this.languageService = languageService;
        this.countryService = countryService;
    }

    @Override
    public String getFullUrl(String relativeUrl) {
        return createUrlWith(relativeUrl, getDefaultParams());
    }

    @Override
    public String getFullUrl(String relativeUrl, String... params) {
        // Extra params are appended after the defaults, each as given. For example, {"a=1","b=2"}
        // yields defaults + "&a=1&b=2". An empty array joins to "", leaving a trailing "&".
        String paramString = String.format("%s&%s",
                                           getDefaultParams(),
                                           StringUtils.arrayToDelimitedString(params, "&"));
        return createUrlWith(relativeUrl, paramString);
    }

    private String getDefaultParams() {
        // getOperatingLanguage is read three times. For example, "en" gives "_rt=...--en",
        // "cid=..._en_us" and "languageCode=en".
        String params = "sendToSomeoneNew=true" +
                "&un_jtt_application_platform=android" +
                "&_rt=other-all-appstore-android-hybrid--" + languageService.get().getOperatingLanguage() +
                "&cid=csl_app_dsk_all_all_pd__andr_hybd___ad_acq_" + languageService.get().getOperatingLanguage() + "_us" +
                "&_matid=" + mobileAppTrackingService.get().getMatId() +
                "&_at=aa" +
                "&distinct_id=" + mixPanelService.getDistinctId() +
                "&languageCode=" + languageService.get().getOperatingLanguage();
        String selectedCountry = countryService.getSelectedCountryCode(false);
        // receiveCountryCode is added only when a country is selected. For example, "MX" appends
        // "&receiveCountryCode=MX".
        if (selectedCountry != null) {
            params += "&receiveCountryCode=" + selectedCountry;
        }
        return params;
    }

    private String createUrlWith(String relativeUrl, String params) {
        String path = appendPathSepIfNeeded(baseUrlService.getBaseUrl());
        // For example, base "b" with relative "sendmoney" yields "b/sendmoney?" followed by the
        // params. A relativeUrl that starts with "/" would therefore produce a double slash.
        return String.format("%s%s?%s", path, relativeUrl, params);
    }

    private String appendPathSepIfNeeded(String url) {
        // A base that already ends with "/" is returned unchanged, so exactly one separator sits
        // before the relative path.
        if (url.endsWith(PATH_SEP)) {
            return url;
        }
        return url.concat(PATH_SEP);
    }
}
