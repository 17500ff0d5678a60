/*
 * Reports validation failures to two analytics sinks. The factory turns server errors and client
 * errors into a ValidationAnalyticsEvent, using the same injected ErrorEvent each time. Every
 * event then passes through logEvent, which writes it to the general analytics service and sends
 * its error code to the MixPanel service under fixed event and page names. Server errors supply
 * their own field name and error code. Client errors supply a numeric field id, which
 * analyticsFieldMap turns into a name.
 */
package com.lorletro.android.validation.service;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent;
import com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap;
import com.lorletro.android.validation.annotation.ValidationMixPanelEvent;
import com.lorletro.android.validation.annotation.ValidationMixPanelPage;
import com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory;
import com.lorletro.android.validation.model.ClientValidationError;
import com.lorletro.android.validation.model.ServerValidationError;
import com.lorletro.android.validation.model.ValidationAnalyticsEvent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ValidationAnalyticsService {
   private AnalyticsService analyticsService;
   private MixPanelService mixPanelService;
   private ValidationAnalyticsEventFactory validationAnalyticsEventFactory;
   private ErrorEvent errorEvent;
   private String mixPanelEvent;
   private String mixPanelPage;
   private Map<Integer, String> analyticsFieldMap;

   @Inject
   public ValidationAnalyticsService(AnalyticsService analyticsService,
                                     MixPanelService mixPanelService,
                                     ValidationAnalyticsEventFactory validationAnalyticsEventFactory,
                                     @ValidationAnalyticsErrorEvent ErrorEvent errorEvent,
                                     @ValidationMixPanelEvent String mixPanelEvent,
                                     @ValidationMixPanelPage String mixPanelPage,
                                     @ValidationAnalyticsFieldMap Map<Integer, String> analyticsFieldMap) {
      this.analyticsService = analyticsService;
      this.mixPanelService = mixPanelService;
      this.validationAnalyticsEventFactory = validationAnalyticsEventFactory;
      this.errorEvent = errorEvent;
      this.mixPanelEvent = mixPanelEvent;
      this.mixPanelPage = mixPanelPage;
      this.analyticsFieldMap = analyticsFieldMap;
   }

   public void logServerError(ServerValidationError serverValidationError) {
      ValidationAnalyticsEvent event = validationAnalyticsEventFactory.createServerValidationAnalyticEvent(
            errorEvent,
            serverValidationError.getMapiFieldName(),
            serverValidationError.getMapiErrorCode());
      logEvent(event);
   }

   /**
    * Logs in list order, one analytics event and one MixPanel call per error; an empty list logs
    * nothing.
    */
   public void logServerErrors(List<ServerValidationError> errors) {
      for (ServerValidationError error: errors) {
         logServerError(error);
      }
   }

   public void logClientError(ClientValidationError clientValidationError) {
      ValidationAnalyticsEvent event = validationAnalyticsEventFactory.createClientValidationAnalyticsEvent(
            errorEvent,
            analyticsFieldMap.get(clientValidationError.getFieldId()),
            clientValidationError.getErrorCodeSuffix());
      logEvent(event);
   }

   public void logEvent(ValidationAnalyticsEvent event) {
      analyticsService.logEvent(event);
      // The MixPanel call receives only the error code, so the field name reaches only the general
      // analytics service.
      mixPanelService.trackValidationError(mixPanelEvent, mixPanelPage, event.getErrorCode());
   }
}
