/*
 * Wires the auth part of the app into the object graph: REST templates for the auth endpoints, the
 * interceptors they use, the authentication, authorization and registration services, and small
 * factories for delegates, submit listeners and error handlers. Qualifiers @Auth, @OTP, @AuthRisk
 * and @AuthForbidden separate objects of the same type. All three RestTemplates go through one
 * @Auth URL interceptor and then add nothing, the @OTP authorization interceptor, or risk headers.
 * Each factory captures shared singleton services, so callers supply only runtime values such as a
 * password, a message or a task prototype. Every provider except provideAuthFullUrlService is a
 * singleton.
 */
package com.lorletro.android.auth.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorletro.android.alert.event.DismissAlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.auth.annotation.Auth;
import com.lorletro.android.auth.annotation.AuthForbidden;
import com.lorletro.android.auth.annotation.AuthRisk;
import com.lorletro.android.auth.annotation.OTP;
import com.lorletro.android.auth.factory.UUIDFactory;
import com.lorletro.android.auth.interceptor.AuthorizationInterceptor;
import com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl;
import com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService;
import com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl;
import com.lorletro.android.auth.service.AuthErrorService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.AuthorizationProviderImpl;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.auth.service.OTPAuthorizationProvider;
import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.auth.task.AuthDialogOnDismissListener;
import com.lorletro.android.auth.task.AuthenticationExceptionListener;
import com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener;
import com.lorletro.android.auth.task.AuthorizationRefreshAsyncDelegate;
import com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler;
import com.lorletro.android.auth.task.AuthorizationRefreshOnSubmitListener;
import com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler;
import com.lorletro.android.auth.task.OneTimePasswordAsyncDelegate;
import com.lorletro.android.auth.task.OneTimePasswordExceptionHandler;
import com.lorletro.android.auth.task.OneTimePasswordOnSubmitListener;
import com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory;
import com.lorletro.android.common.factory.JavaURIFactory;
import com.lorletro.android.common.interceptor.FullUrlInterceptor;
import com.lorletro.android.common.remote.RestTemplateService;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.FullUrlServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListener;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.risk.interceptor.RiskHeadersInterceptor;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.module.UIModule;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.web.client.RestTemplate;

/**
 * complete = false lets these methods take types that this module does not provide. library = true
 * keeps provisions that nothing consumes from being reported.
 */
@Module(
        includes = {
                UIModule.class
        },
        complete = false,
        library = true
)
public class AuthModule {
    // Not a singleton, so each request builds a new FullUrlServiceImpl from the application's
    // resources, the preferences service and the three auth base-URL string resource ids. How it
    // chooses among those ids is defined in FullUrlServiceImpl.
    @Auth
    @Provides
    FullUrlService provideAuthFullUrlService(@ForApplication Context application, PreferencesServiceImpl preferencesService) {
        return new FullUrlServiceImpl(application.getResources(), preferencesService, R.string.auth_base_url, R.string.auth_base_url_alt, R.string.auth_base_url_override);
    }

    // One interceptor per graph. All three RestTemplate providers below request this @Auth key, so
    // they share it and the URL service it holds.
    @Auth
    @Provides
    @Singleton
    FullUrlInterceptor provideAuthUrlInterceptor(@Auth FullUrlService authUrlService, JavaURIFactory uriFactory, LogServiceImpl logService) {
        return new FullUrlInterceptor(authUrlService, uriFactory, logService);
    }

    // Passes the URL interceptor first and the risk-headers interceptor second to
    // RestTemplateService.
    @AuthRisk
    @Provides
    @Singleton
    RestTemplate provideAuthRestTemplateWithRiskInterceptor(RestTemplateService restTemplateService,
                                                            @Auth FullUrlInterceptor authUrlInterceptor, RiskHeadersInterceptor riskHeadersInterceptor) {
        return restTemplateService.getRestTemplate(authUrlInterceptor, riskHeadersInterceptor);
    }

    // Pairs the shared URL interceptor with the @OTP AuthorizationInterceptor, whose provider is
    // OTPAuthorizationProvider.
    @OTP
    @Provides
    @Singleton
    RestTemplate provideAuthRestTemplateForOTP(RestTemplateService restTemplateService,
                                               @Auth FullUrlInterceptor authUrlInterceptor, @OTP AuthorizationInterceptor authorizationInterceptor) {
        return restTemplateService.getRestTemplate(authUrlInterceptor, authorizationInterceptor);
    }

    // Uses only the URL interceptor, so this template adds no authorization interceptor of its
    // own.
    @Auth
    @Provides
    @Singleton
    RestTemplate provideAuthRestTemplate(RestTemplateService restTemplateService, @Auth FullUrlInterceptor authUrlInterceptor) {
        return restTemplateService.getRestTemplate(authUrlInterceptor);
    }

    // Two methods share this name. Java tells them apart by parameter type, and the graph tells
    // them apart by the @Auth and @OTP qualifiers, so each needs a distinct qualifier or the two
    // would produce the same key.
    @Auth
    @Provides
    @Singleton
    AuthorizationInterceptor provideAuthorizationInterceptor(AuthorizationProviderImpl authorizationProvider) {
        return new AuthorizationInterceptor(authorizationProvider);
    }

    // The @OTP variant. Only provideAuthRestTemplateForOTP consumes it here.
    @OTP
    @Provides
    @Singleton
    AuthorizationInterceptor provideAuthorizationInterceptor(OTPAuthorizationProvider authorizationProvider) {
        return new AuthorizationInterceptor(authorizationProvider);
    }

    // One mapper per graph. AuthorizationServiceImpl takes it through Lazy, so the mapper is
    // created only when first used.
    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper();
    }

    // Handing the Lazy handle through unchanged keeps ObjectMapper construction deferred until the
    // service calls get on it.
    @Provides
    @Singleton
    AuthorizationServiceImpl provideAuthorizationService(Lazy<ObjectMapper> objectMapper, PreferencesServiceImpl preferencesService, ExceptionTrackingService exceptionTrackingService) {
        return new AuthorizationServiceImpl(objectMapper, preferencesService, exceptionTrackingService);
    }

    // Takes ten collaborators, two of which (registration and authorization services) are
    // singletons from this same module.
    @Provides
    @Singleton
    AuthenticationServiceImpl provideAuthenticationService(@ForApplication Context application, AuthenticationRemoteServiceImpl authenticationRemoteService,
                                                           NewOneTimePasswordRemoteService oneTimePasswordRemoteService, RegistrationServiceImpl registrationService,
                                                           AuthorizationServiceImpl authorizationService, AuthErrorService authErrorService,
                                                           PeopleServiceImpl peopleService, LogServiceImpl logService, ExceptionTrackingService exceptionTrackingService, AnalyticsService analyticsService) {
        // Reads the default SharedPreferences directly from the Context instead of taking the
        // SharedPreferences binding that provideRegistrationService uses. Whether both are the
        // same store depends on how that binding is defined elsewhere.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // The constructor's order differs from this method's parameters: the OTP remote service
        // goes fourth, after authorizationService, and preferences sixth. This order must follow
        // the AuthenticationServiceImpl constructor.
        return new AuthenticationServiceImpl(authenticationRemoteService, registrationService, authorizationService, oneTimePasswordRemoteService,
                authErrorService, preferences, peopleService, logService, exceptionTrackingService, analyticsService);
    }

    @Provides
    @Singleton
    RegistrationServiceImpl provideRegistrationService(SharedPreferences sharedPreferences,
                                                       RegistrationRemoteServiceImpl registrationRemoteService,
                                                       LogServiceImpl logService, UUIDFactory uuidFactory, ExceptionTrackingService exceptionTrackingService) {
        // A new AtomicBooleanWrapper is created here rather than injected. With @Singleton, that
        // gives one wrapper for the one RegistrationServiceImpl per graph.
        return new RegistrationServiceImpl(sharedPreferences, registrationRemoteService, logService, new AtomicBooleanWrapper(), uuidFactory, exceptionTrackingService);
    }

    // The anonymous factory closes over the singleton services. Each create(password) returns a
    // new delegate, so the password is per call while the services are shared.
    @Provides
    @Singleton
    AuthorizationRefreshAsyncDelegate.Factory provideAuthorizationRefreshAsyncDelegateFactory(final ProgressBarServiceImpl progressBarService,
                                                                                              final AuthenticationServiceImpl authenticationService) {
        return new AuthorizationRefreshAsyncDelegate.Factory() {
            @Override
            public AuthorizationRefreshAsyncDelegate create(String password) {
                return new AuthorizationRefreshAsyncDelegate(password, progressBarService, authenticationService);
            }
        };
    }

    @Provides
    @Singleton
    AuthorizationRefreshOnSubmitListener.Factory provideAuthorizationRefreshOnSubmitListenerFactory(
            final AuthorizationRefreshAsyncDelegate.Factory delegateFactory,
            final AsyncDelegateTaskPrototype.Factory taskPrototypeFactory,
            final AuthorizationRefreshErrorMessageHandler errorMessageHandler,
            final OneTimePasswordExceptionHandler oneTimePasswordExceptionHandler) {

        // Each created listener receives the caller's task prototype plus the four collaborators
        // captured once when this factory was built.
        return new AuthorizationRefreshOnSubmitListener.Factory() {
            @Override
            public AuthorizationRefreshOnSubmitListener create(AsyncDelegateTaskPrototype authorizationRefreshTaskPrototype) {
                return new AuthorizationRefreshOnSubmitListener(authorizationRefreshTaskPrototype, delegateFactory,
                        taskPrototypeFactory, errorMessageHandler, oneTimePasswordExceptionHandler);
            }
        };
    }

    // The factory captures five singletons. Each create call wraps the given
    // AsyncExceptionListener in a new handler that shares them.
    @Provides
    @Singleton
    EnhancedErrorMessageExceptionHandler.Factory provideErrorMessageHandlerFactory(final AsyncDelegateTaskDialogListener.Factory listenerFactory,
                                                          final ProgressBarServiceImpl progressBarService,
                                                          final ErrorMessageServiceImpl errorMessageService,
                                                          final AuthDialogOnDismissListener.Factory onDismissListenerFactory,
                                                          final AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory) {
        return new EnhancedErrorMessageExceptionHandler.Factory() {
            @Override
            public EnhancedErrorMessageExceptionHandler create(AsyncExceptionListener asyncExceptionListener) {
                return new EnhancedErrorMessageExceptionHandler(asyncExceptionListener, listenerFactory, null,
                        progressBarService, errorMessageService, onDismissListenerFactory, alertListenerWithOnDismissListenerFactory);
            }
        };
    }

    // Runs once per graph because of @Singleton. The DismissAlertEvent button listener is created
    // at that moment, so every use of this handler shares one button listener.
    @AuthForbidden
    @Provides
    @Singleton
    ErrorMessageExceptionHandler provideAuthorizationForbiddenErrorMessageExceptionHandler(final AuthorizationForbiddenExceptionListener authorizationForbiddenExceptionListener,
                                                          final ProgressBarServiceImpl progressBarService,
                                                          final ErrorMessageServiceImpl errorMessageService,
                                                          final EventButtonListener.Factory eventButtonListenerFactory,
                                                          final AuthDialogOnDismissListener.Factory onDismissListenerFactory,
                                                          final AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory) {
        return new ErrorMessageExceptionHandler(authorizationForbiddenExceptionListener, progressBarService, errorMessageService, true,
                eventButtonListenerFactory.create(new DismissAlertEvent()),  onDismissListenerFactory, alertListenerWithOnDismissListenerFactory);
    }

    // Same shape as the refresh-delegate factory: shared services are captured, and a new delegate
    // is made for each password.
    @Provides
    @Singleton
    OneTimePasswordAsyncDelegate.Factory provideOneTimePasswordAsyncDelegateFactory(final ProgressBarServiceImpl progressBarService,
                                                                                     final AuthenticationServiceImpl authenticationService) {
        return new OneTimePasswordAsyncDelegate.Factory() {
            @Override
            public OneTimePasswordAsyncDelegate create(String password) {
                return new OneTimePasswordAsyncDelegate(password, progressBarService, authenticationService);
            }
        };
    }

    // The @AuthForbidden parameter qualifier selects the singleton forbidden handler above. The
    // other six collaborators are captured unqualified.
    @Provides
    @Singleton
    OneTimePasswordOnSubmitListener.Factory provideOneTimePasswordOnSubmitListenerFactory(
                                        final OneTimePasswordAsyncDelegate.Factory delegateFactory,
                                        final AsyncDelegateTaskPrototype.Factory taskPrototypeFactory,
                                        final InvalidOneTimePasswordExceptionHandler.Factory invalidOneTimePasswordExceptionHandlerFactory,
                                        final EnhancedErrorMessageExceptionHandler.Factory errorMessageHandlerFactory,
                                        @AuthForbidden final ErrorMessageExceptionHandler authorizationForbiddenExceptionHandler,
                                        final AuthenticationExceptionListener authenticationExceptionListener,
                                        final AuthDialogOnDismissListener.Factory authDialogOnDismissListenerFactory) {

        // Each create call builds a new listener for the given message and task prototype, passing
        // along all seven captured collaborators.
        return new OneTimePasswordOnSubmitListener.Factory() {
            @Override
            public OneTimePasswordOnSubmitListener create(String message, AsyncDelegateTaskPrototype oneTimePasswordTaskPrototype) {
                return new OneTimePasswordOnSubmitListener(message, oneTimePasswordTaskPrototype, delegateFactory, taskPrototypeFactory,
                        invalidOneTimePasswordExceptionHandlerFactory, errorMessageHandlerFactory, authorizationForbiddenExceptionHandler,
                        authenticationExceptionListener, authDialogOnDismissListenerFactory);
            }
        };
    }

    // Only the progress bar and prompt service are captured. The message, the submit listener and
    // the dismiss listener come from the caller on each create.
    @Provides
    @Singleton
    InvalidOneTimePasswordExceptionHandler.Factory provideInvalidOneTimePasswordExceptionHandlerFactory(final ProgressBarServiceImpl progressBarService,
                                                                                                   final OneTimePasswordPromptServiceImpl oneTimePasswordPromptServiceImpl) {
        return new InvalidOneTimePasswordExceptionHandler.Factory() {
            @Override
            public InvalidOneTimePasswordExceptionHandler create(String retrySubmitDialogFragmentMessage,
                                                                 OneTimePasswordOnSubmitListener oneTimePasswordOnSubmitListener,
                                                                 AuthDialogOnDismissListener onDismissListener) {
                return new InvalidOneTimePasswordExceptionHandler(retrySubmitDialogFragmentMessage, oneTimePasswordOnSubmitListener,
                        progressBarService, oneTimePasswordPromptServiceImpl, onDismissListener);
            }
        };
    }

    // Takes no dependencies. One factory exists per graph, and each create returns a new listener
    // bound to the task prototype passed in.
    @Provides
    @Singleton
    AuthDialogOnDismissListener.Factory provideAuthDialogOnDismissListenerFactory() {
        return new AuthDialogOnDismissListener.Factory() {
            @Override
            public AuthDialogOnDismissListener create(AsyncDelegateTaskPrototype asyncDelegateTaskPrototype) {
                return new AuthDialogOnDismissListener(asyncDelegateTaskPrototype);
            }
        };
    }
}
