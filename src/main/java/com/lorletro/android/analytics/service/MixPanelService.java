/*
 * Builds property maps for analytics events and sends them through a lazily created
 * MixPanelWrapper. The public track methods each assemble page, action, error, transfer or
 * flow-type entries and end in one of two private senders. Each sender first re-registers the
 * super properties (experience, language and install source) and then tracks the event as a
 * JSONObject. The trackAction and trackPage overloads all funnel into the five-argument
 * trackActionWithPage, passing absent Optionals for what they omit. Recipient country comes either
 * from the SELECTED_COUNTRY preference or from the transfer details, depending on the method.
 */
package com.lorletro.android.analytics.service;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.model.MixPanelXferInfo;
import com.lorletro.android.analytics.wrapper.MixPanelWrapper;
import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.language.service.LanguageService;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class MixPanelService {

    /**
     * Lazy defers creating the wrapper until the first get call, and each later get returns that
     * same instance.
     */
    private final Lazy<MixPanelWrapper> mixPanelWrapper;
    private final LanguageService languageService;
    private final PreferencesServiceImpl preferencesService;
    private final AppInstallSourceServiceImpl appInstallSourceService;

    @Inject
    public MixPanelService(Lazy<MixPanelWrapper> mixPanelWrapper, LanguageService languageService, PreferencesServiceImpl preferencesService, AppInstallSourceServiceImpl appInstallSourceService) {
        this.mixPanelWrapper = mixPanelWrapper;
        this.languageService = languageService;
        this.preferencesService = preferencesService;
        this.appInstallSourceService = appInstallSourceService;
    }

    public void trackAction(String eventName) {

        // Passing false skips the recipient country; only the overloads that take a flag or an
        // AddRecipientCountry can add it.
        trackActionWithPage(eventName, Optional.<String>absent(), Optional.<String>absent(), Optional.<Map<String, String>>absent(), false);
    }

    public void trackAction(String eventName, Map<String, String> parameters) {

        // Optional.of rejects null, so parameters must be non-null; the map is also changed in
        // place by the call below.
        trackActionWithPage(eventName, Optional.<String>absent(), Optional.<String>absent(), Optional.of(parameters), false);
    }

    public void trackAction(String eventName, String action) {
        trackActionWithPage(eventName, Optional.of(action), Optional.<String>absent(), Optional.<Map<String, String>>absent(), false);
    }

    public void trackActionWithPage(String eventName, String action, String page, MixPanelEvent.AddRecipientCountry addRecipientCountry) {

        // getValue supplies the boolean that decides whether the SELECTED_COUNTRY preference is
        // added.
        trackActionWithPage(eventName, Optional.of(action), Optional.of(page), Optional.<Map<String, String>>absent(), addRecipientCountry.getValue());
    }

    public void trackPage(String eventName, String page) {
        trackActionWithPage(eventName, Optional.<String>absent(), Optional.of(page), Optional.<Map<String, String>>absent(), false);
    }

    public void trackPage(String eventName, String page, boolean addRecipientCountry) {
        trackActionWithPage(eventName, Optional.<String>absent(), Optional.of(page), Optional.<Map<String, String>>absent(), addRecipientCountry);
    }

    public void trackActionWithPage(String eventName, Optional<String> action, Optional<String> page, Optional<Map<String, String>> parameters, boolean addRecipientCountry) {

        Map<String, String> params;

        // A supplied map is used as is rather than copied, so the caller's own map receives the
        // Action, Page and country entries.
        if (parameters.isPresent()) {
            params = parameters.get();
        } else {
            params = new HashMap<>();
        }

        // Action and Page are written after any caller entries and overwrite keys of the same
        // name. Example: parameters {Page=Home} with page "Send" ends up as {Page=Send}.
        if (action.isPresent()) {
            params.put("Action", action.get());
        }

        if (page.isPresent()) {
            params.put("Page", page.get());
        }

        // Country goes in last, so it also overrides any Recipient Country entry that came in the
        // parameters.
        if (addRecipientCountry) {
            mapRecipientCountry(params);
        }

        trackEvent(eventName, params);
    }

    public void trackValidationError(String event, String page, String errorCode) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Page", page);
        properties.put("Error", errorCode);
        // Unlike trackPaymentSourceError, validation errors always carry the stored recipient
        // country.
        mapRecipientCountry(properties);
        trackEvent(event, properties);
    }


    public void flush() {
        mixPanelWrapper.get().flush();
    }

    public void setUserId(Long clearUserId) {
        mixPanelWrapper.get().setUserId(clearUserId);
    }

    public String getDistinctId() {
        return mixPanelWrapper.get().getDistinctId();
    }

    public void trackSignUpAction(String mixPanelAction, String referralScreen) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Page", "Sign Up");
        properties.put("Action", mixPanelAction);
        properties.put("Referral", referralScreen);
        mapRecipientCountry(properties);
        trackEvent("Sign Up", properties);
    }

    public void trackPaymentSourceError(String paymentType, String error, String page) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Payment Type", paymentType);
        properties.put("Error", error);
        properties.put("Page", page);
        trackEvent("Payment", properties);
    }

    public void trackXferAttemptedAuthorize(MixPanelXferInfo xferInfo) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Page", "Review");
        // Transfer details are copied first, and the flow type here is always QUICK_SEND.
        mapXferInfo(xferInfo, properties);
        mapFlowType(properties, MixPanelFlowType.QUICK_SEND);
        trackEvent("Xfer - Attempted Authorize", properties);
    }

    public void trackXferSubmitted(MixPanelXferInfo xferInfo, boolean fromMobileSite) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Page", "Thank You");
        mapXferInfo(xferInfo, properties);
        // The mobile-site path sets the flow type to SEND_MONEY and the Experience super property
        // to Mobile App Site.
        if (fromMobileSite) {
            mapFlowType(properties, MixPanelFlowType.SEND_MONEY);
            trackEventWithMobileSiteProperties("Xfer - Submitted", properties);
        } else {
            mapFlowType(properties, MixPanelFlowType.QUICK_SEND);
            trackEvent("Xfer - Submitted", properties);
        }
    }

    public void trackXferStarted(String recipientCountryCode) {
        Map<String, String> properties = new HashMap<>();
        properties.put("Page", "My Account");
        mapFlowType(properties, MixPanelFlowType.SEND_MONEY);
        // A null code leaves the Recipient Country key out rather than storing null.
        if (recipientCountryCode != null) {
            properties.put("Recipient Country", recipientCountryCode);
        }
        trackEventWithMobileSiteProperties("Xfer - Started", properties);
    }

    private void trackEvent(String eventName, Map<String, String> properties) {
        // Super properties are re-registered before every event. The Experience value therefore
        // reflects the sender used last, and any change in language or install source reaches the
        // next event.
        mixPanelWrapper.get().registerSuperProperties(new JSONObject(getSuperProperties(false)));
        mixPanelWrapper.get().track(eventName, new JSONObject(properties));
    }

    private void trackEventWithMobileSiteProperties(String eventName, Map<String, String> properties) {
        mixPanelWrapper.get().registerSuperProperties(new JSONObject(getSuperProperties(true)));
        mixPanelWrapper.get().track(eventName, new JSONObject(properties));
    }

    /**
     * Example: fromMobileSite true gives Experience=Mobile App Site, plus the current default
     * language and install source.
     */
    private Map<String, String> getSuperProperties(boolean fromMobileSite) {
        Map<String, String> superProperties = new HashMap<>();
        if (fromMobileSite) {
            superProperties.put("Experience", "Mobile App Site");
        } else {
            superProperties.put("Experience", "Mobile App");
        }
        superProperties.put("Language", languageService.getDefaultLanguage());
        superProperties.put("Source", appInstallSourceService.getAppInstallSource());
        return superProperties;
    }

    private void mapRecipientCountry(Map<String, String> properties) {
        // Falls back to an empty string when no country has been stored, so the key is always
        // present.
        properties.put("Recipient Country", preferencesService.getString("SELECTED_COUNTRY", ""));

    }

    private void mapFlowType(Map<String, String> properties, MixPanelFlowType flowType) {
        properties.put("Flow Type", flowType.getDescription());
    }

    private void mapXferInfo(MixPanelXferInfo xferInfo, Map<String, String> properties) {
        // Overwrites any Recipient Country already in the map with the transfer's value.
        properties.put("Recipient Country", xferInfo.getRecipientCountry());
        properties.put("Sending Amount", xferInfo.getSendingAmount());
        properties.put("Receiving Amount", xferInfo.getReceivingAmount());
        properties.put("Receiving Currency", xferInfo.getReceivingCurrency());
        properties.put("Transfer Fee", xferInfo.getTransferFee());
        properties.put("Exchange Rate", xferInfo.getExchangeRate());
        properties.put("Disbursement Type", xferInfo.getDisbursementType());
        properties.put("Payment Type", xferInfo.getPaymentType());
    }


}
