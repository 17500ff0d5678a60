/*
 * Defines how the connectivity layer's error handlers and the connection-timeout error message are
 * built for the dependency graph. Two RemoteServiceExceptionHandler variants, told apart by the
 * GoBackOnCancel and DoNotGoBackOnCancel qualifiers, each wrap an
 * EnhancedErrorMessageExceptionHandler. They differ only in whether a GoBackListener is passed to
 * that inner handler. The ConnectionTimeout handler wraps a ConnectionTimeoutExceptionListener
 * that carries the ConnectionTimeout ErrorMessage from provideErrorMessage. All four providers are
 * singletons, so within one graph every injection point with the same qualifier and type shares
 * one instance.
 */
package com.lorletro.android.connectivity.module;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent;
import com.lorletro.android.connectivity.service.ConnectionTimeoutService;
import com.lorletro.android.connectivity.task.ConnectionTimeoutExceptionListener;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionListener;
import com.lorletro.android.ui.annotation.DoNotGoBackOnCancel;
import com.lorletro.android.ui.annotation.GoBackOnCancel;
import com.lorletro.android.ui.event.ErrorMessageEvent;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.listener.GoBackListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.module.UIModule;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets parameters be bound outside this module and its includes, and library =
 * true keeps unused providers from failing validation. The includes list must stay in step with
 * the INCLUDES array passed to ModuleAdapter.
 */
@Module(complete = false, library = true, includes = { UIModule.class, CommonModule.class })
public class ConnectivityModule
{
    //--------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------

    @Singleton
    @Provides
    @GoBackOnCancel
    RemoteServiceExceptionHandler provideRemoteServiceExceptionHandlerThatGoesBackOnCancel(RemoteServiceExceptionListener remoteServiceExceptionListener, GoBackListener goBackListener, ProgressBarServiceImpl progressBarService, ErrorMessageServiceImpl errorMessageService, BackgroundWatcher backgroundWatcher, RemoteServiceExceptionHandlerEvent remoteServiceExceptionHandlerEvent, EventBusWrapper eventBus)
    {
        // The inner EnhancedErrorMessageExceptionHandler gets the listener, the GoBackListener and
        // the two UI services, while the outer handler gets the background watcher, the handler
        // event and the event bus.
        return new RemoteServiceExceptionHandler(new EnhancedErrorMessageExceptionHandler(remoteServiceExceptionListener, goBackListener, progressBarService, errorMessageService), backgroundWatcher, remoteServiceExceptionHandlerEvent, eventBus);
    }

    @Singleton
    @Provides
    @DoNotGoBackOnCancel
    RemoteServiceExceptionHandler provideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancel(RemoteServiceExceptionListener remoteServiceExceptionListener, ProgressBarServiceImpl progressBarService, ErrorMessageServiceImpl errorMessageService, BackgroundWatcher backgroundWatcher, RemoteServiceExceptionHandlerEvent remoteServiceExceptionHandlerEvent, EventBusWrapper eventBus)
    {
        // Uses the three-argument EnhancedErrorMessageExceptionHandler constructor, without a
        // GoBackListener; this is the only difference from the GoBackOnCancel variant.
        return new RemoteServiceExceptionHandler(new EnhancedErrorMessageExceptionHandler(remoteServiceExceptionListener, progressBarService, errorMessageService), backgroundWatcher, remoteServiceExceptionHandlerEvent, eventBus);
    }

    @Singleton
    @Provides
    @ConnectionTimeout
    BackgroundErrorMessageExceptionHandler providesConnectionTimeoutExceptionHandler(EventBusWrapper eventBusWrapper, BackgroundWatcher backgroundWatcher, ErrorMessageEvent.Factory errorMessageEventFactory, ProgressBarServiceImpl progressBarService, ErrorMessageServiceImpl errorMessageService, AnalyticsService analyticsService, ConnectionTimeoutService connectionTimeoutService, ConnectionTimeoutErrorMessageDismissedEvent connectionTimeoutErrorMessageDismissedEvent, @ConnectionTimeout ErrorMessage errorMessage)
    {
        // The errorMessage parameter carries the ConnectionTimeout qualifier, so it receives the
        // instance from provideErrorMessage rather than another ErrorMessage binding. The
        // ConnectionTimeoutExceptionListener and EventButtonListener are created here, so each
        // exists once, inside this singleton handler.
        return new BackgroundErrorMessageExceptionHandler(new ConnectionTimeoutExceptionListener(errorMessage, connectionTimeoutService), backgroundWatcher, errorMessageService, progressBarService, new EventButtonListener(analyticsService, connectionTimeoutErrorMessageDismissedEvent), eventBusWrapper, errorMessageEventFactory);
    }

    @Singleton
    @Provides
    @ConnectionTimeout
    ErrorMessage provideErrorMessage()
    {
        // An OK_MESSAGE whose title and text are passed as string resource ids rather than as
        // text.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.General_error_resourceNotFoundTitle, R.string.General_error_resourceNotFoundText);
    }
}
