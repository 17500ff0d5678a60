/*
 * Maps exceptions from asynchronous login work to an optional user-facing error message, and logs
 * a login error event to analytics for every exception first. Connection failures and generic REST
 * failures get fixed LogInErrorMessage texts, and HTTP status errors go through
 * AuthHttpStatusErrorMessageTransformer. Any other exception yields an absent message.
 */
package com.lorletro.android.auth.task;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.service.LogInErrorMessage;
import com.lorletro.android.auth.transformer.AuthHttpStatusErrorMessageTransformer;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;

@Singleton
public class AuthenticationExceptionListener implements AsyncExceptionListener {

    private AuthHttpStatusErrorMessageTransformer authHttpStatusErrorMessageTransformer;
    private AnalyticsService analyticsService;

    @Inject
    public AuthenticationExceptionListener(AuthHttpStatusErrorMessageTransformer authHttpStatusErrorMessageTransformer,
            AnalyticsService analyticsService) {
        this.authHttpStatusErrorMessageTransformer = authHttpStatusErrorMessageTransformer;
        this.analyticsService = analyticsService;
    }

    @Override
    public Optional<ErrorMessage> onAsyncException(Exception exception) {
        analyticsService.logErrorEvent(ErrorEvent.LOGIN_ERROR);
        ErrorMessage errorMessage = null;
        // Order matters: ResourceAccessException and HttpStatusCodeException both extend Spring's
        // RestClientException, so the general check must come last or it would catch them first.
        if (exception instanceof ResourceAccessException) {
            errorMessage = LogInErrorMessage.getConnectionErrorMessage();
        } else if (exception instanceof HttpStatusCodeException) {
            // An absent transformation becomes null here and so becomes an absent result.
            errorMessage = authHttpStatusErrorMessageTransformer.transform((HttpStatusCodeException) exception)
                    .orNull();
        } else if (exception instanceof RestClientException) {
            errorMessage = LogInErrorMessage.getUnknownErrorMessage();
        }
        return Optional.fromNullable(errorMessage);
    }
}
