/*
 * Handles exceptions from asynchronous tasks and claims only HTTP 422 responses whose body lists
 * at least one validation error. For those, it converts the body into ServerValidationError models
 * and posts an event built from that list. It then logs each error to analytics, dismisses the
 * progress bar and returns true. A 422 whose body is missing or lists no errors is reported to
 * exception tracking and returns false. Every other exception also returns false.
 */
package com.lorletro.android.validation.task;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.remote.JsonHttpStatusException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.mapi.model.UnprocessableEntityErrorResponse;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.validation.event.ServerValidationErrorEvent;
import com.lorletro.android.validation.model.ServerValidationError;
import com.lorletro.android.validation.service.ValidationAnalyticsService;
import com.lorletro.android.validation.transformer.UnprocessableEntityErrorResponseTransformer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;

@Singleton
public class ServerValidationErrorHandler implements AsyncExceptionHandler {
   public static final String NO_VALIDATION_ERRORS = "No validation errors returned by API.";

   private UnprocessableEntityErrorResponseTransformer errorResponseTransformer;
   private ExceptionTrackingService exceptionTrackingService;
   private ProgressBarServiceImpl progressBarService;
   private ValidationAnalyticsService validationAnalyticsService;
   private ServerValidationErrorEvent.Factory serverValidationErrorEventFactory;

   @Inject
   public ServerValidationErrorHandler(UnprocessableEntityErrorResponseTransformer errorResponseTransformer,
                                       ExceptionTrackingService exceptionTrackingService,
                                       ProgressBarServiceImpl progressBarService,
                                       ValidationAnalyticsService validationAnalyticsService,
                                       ServerValidationErrorEvent.Factory serverValidationErrorEventFactory) {
      this.errorResponseTransformer = errorResponseTransformer;
      this.exceptionTrackingService = exceptionTrackingService;
      this.progressBarService = progressBarService;
      this.validationAnalyticsService = validationAnalyticsService;
      this.serverValidationErrorEventFactory = serverValidationErrorEventFactory;
   }

   @Override
   public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
      if (exception instanceof JsonHttpStatusException) {
         JsonHttpStatusException statusException = (JsonHttpStatusException)exception;

         if (statusException.getStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY) {
            // The response body is read as the given model type; a null result is handled the same
            // way as an empty error list below.
            UnprocessableEntityErrorResponse errorResponse = statusException.getResultAsModel(UnprocessableEntityErrorResponse.class);

            // The null check comes first, so getErrors is never called when there is no body.
            if (errorResponse != null && !errorResponse.getErrors().isEmpty()) {
               List<ServerValidationError> errors = errorResponseTransformer.apply(errorResponse);
               // The same converted list feeds the posted event and the analytics logging; the
               // event is posted before logging and before the progress bar is dismissed.
               serverValidationErrorEventFactory.create(errors).post();
               validationAnalyticsService.logServerErrors(errors);
               progressBarService.dismissProgressBar();
               return true;
            } else {
               exceptionTrackingService.reportException(NO_VALIDATION_ERRORS, exception);
            }
         }
      }

      // Reached for exceptions that are not JsonHttpStatusException, for other status codes, and
      // for 422 bodies with no errors.
      return false;
   }
}
