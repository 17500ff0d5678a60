package com.lorletro.android.validation.factory;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ErrorType;
import com.lorletro.android.validation.model.ValidationAnalyticsEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

/**
 * A Factory object that assists in the creation of {@link ValidationAnalyticsEvent} objects
 * for server and client validation errors.
 */
@Singleton
public class ValidationAnalyticsEventFactory {

    @Inject
    public ValidationAnalyticsEventFactory() {
    }

    /**
     * Creates a server {@link ValidationAnalyticsEvent} for submitting
     * to GA.
     *
     * @param errorEvent -- the event corresponding to the server error.
     * @param mapiFieldName -- the name of the field triggering the error if applicable. Can be null
     * @param mapiErrorCode -- the mapi error code for the server error.
     * @return a ValidationAnalyticsEvent that can be sent to GA
     */
    public ValidationAnalyticsEvent createServerValidationAnalyticEvent(ErrorEvent errorEvent, String mapiFieldName, String mapiErrorCode) {

        // Null, empty and whitespace-only names all count as absent, so the error code is then
        // prefixed by the type alone.
        boolean hasMapiFieldName = StringUtils.hasText(mapiFieldName);
        // With field "email" and code "E1" this yields field "SERVER.email" and code
        // "SERVER.email.E1", assuming ErrorType prints as its name; without a field name it yields
        // "" and "SERVER.E1".
        return new ValidationAnalyticsEvent(errorEvent, ErrorType.SERVER,
                                            hasMapiFieldName ? ErrorType.SERVER + "." + mapiFieldName : "",
                                            hasMapiFieldName
                                            ? ErrorType.SERVER + "." + mapiFieldName + "." + mapiErrorCode
                                            : ErrorType.SERVER + "." + mapiErrorCode);
    }

    /**
     * Creates a client {@link ValidationAnalyticsEvent} for submitting
     * to GA.
     *
     * @param errorEvent -- the associated error event
     * @param baseFieldName -- the base name for the field (derived from the resource id).
     * @param errorCodeSuffix -- the error code suffix (derived from the resource id).
     * @return a ValidationAnalyticsEvent that can be sent to GA
     */
    public ValidationAnalyticsEvent createClientValidationAnalyticsEvent(ErrorEvent errorEvent, String baseFieldName,
                                                                         String errorCodeSuffix) {
        // The suffix is appended with no separator, so it must carry its own leading dot if one is
        // wanted; a null name or suffix becomes the text "null".
        return new ValidationAnalyticsEvent(errorEvent, ErrorType.CLIENT,
                                            ErrorType.CLIENT + "." + baseFieldName,
                                            ErrorType.CLIENT + "." + baseFieldName + errorCodeSuffix);
    }
}
