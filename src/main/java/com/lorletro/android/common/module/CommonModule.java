/*
 * Declares the Dagger 1 provider methods that build app-wide objects. These are Android system
 * objects taken from the application Context, default preferences, the event bus, a main-thread
 * handler, HTTP and REST factories, a database TransactionManager, and a layered chain of
 * factories for asynchronous delegate tasks. In that chain the callback factories feed the task
 * factory, the task factory and an executor feed the prototype factory, and the launcher wraps the
 * prototype factory. Every method except provideTransactionManager is @Singleton, so the graph
 * builds its result once. Parameters such as DatabaseHelper, the executor, the exception handlers
 * and CloseableService are resolved from elsewhere in the graph.
 */
package com.lorletro.android.common.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.event.ShowDisabledAlertEvent;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.NotificationFactory;
import com.lorletro.android.common.factory.RestTemplateFactory;
import com.lorletro.android.common.remote.HttpUtils;
import com.lorletro.android.common.remote.TimeoutRestTemplateFactory;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.MobileAppTrackingServiceImpl;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateOnCancelled;
import com.lorletro.android.common.task.AsyncDelegateOnException;
import com.lorletro.android.common.task.AsyncDelegateOnPostExecute;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListener;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;
import com.lorletro.android.common.task.AsyncDelegateTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototypeLauncher;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.common.task.AsyncExceptionIterableHandler;
import com.lorletro.android.common.task.ErrorReportExceptionHandler;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.wrapper.HandlerWrapper;
import com.lorletro.android.notifications.service.NotificationBuilder;
import com.lorletro.android.ui.view.ExpirationDateView_;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import org.apache.http.client.HttpClient;

/**
 * complete = false lets provider parameters be bound by other modules. library = true suppresses
 * errors for provided types nothing injects. staticInjections names classes whose static fields
 * the graph fills.
 */
@dagger.Module(injects = { DateFormatService.class, ShowDisabledAlertEvent.class, StartActivityEvent.class, ExpirationDateView_.class }, complete = false, includes = { AnalyticsModule.class }, library = true, staticInjections = { AppUtil.class, Event.class, NotificationBuilder.class })
public class CommonModule {

    @Provides
    @Singleton
    PackageManager provideApplicationPackageManger(@ForApplication Context context) {
        // Takes the PackageManager from the application Context rather than an Activity, so the
        // singleton does not hold a shorter-lived Context.
        return context.getPackageManager();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(@ForApplication Context context) {
        // Returns the package's default preferences file, the same one read directly inside the
        // two service providers below.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    MobileAppTrackingService provideMobileAppTrackingService(@ForApplication Context context) {
        // Reads the default preferences itself instead of taking the SharedPreferences binding, so
        // both routes reach the same default preferences file.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new MobileAppTrackingServiceImpl(context, preferences);
    }

    @Provides
    @Singleton
    IntentQueryServiceImpl provideIntentQueryServiceImpl(PackageManager packageManager, @ForApplication Context context, Resources resources) {
        // Here too the default preferences are fetched directly, so the service shares its
        // preferences file with every SharedPreferences injection.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new IntentQueryServiceImpl(packageManager, preferences, resources);
    }

    @Provides
    @Singleton
    Resources provideResources(@ForApplication Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(@ForApplication Context context) {
        // The cast is needed because getSystemService returns Object. The key
        // Context.CONNECTIVITY_SERVICE selects the connectivity manager.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    AsyncDelegateTaskDialogListener.Factory providesAsyncDelegateTaskDialogListenerFactory() {
        // The factory is a singleton, but each createListener call returns a new listener bound to
        // the given prototype.
        return new AsyncDelegateTaskDialogListener.Factory() {
            @Override
            public AsyncDelegateTaskDialogListener createListener(AsyncDelegateTaskPrototype taskPrototype) {
                return new AsyncDelegateTaskDialogListener(taskPrototype);
            }
        };
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // EventBus.getDefault is the library's process-wide instance, so code that calls
        // getDefault directly posts to the same subscribers as injected code.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    HandlerWrapper provideMainThreadHandler(@ForApplication Context context) {
        // Binding the Handler to the main looper makes posted work run on the UI thread, whichever
        // thread first triggers this provider.
        return new HandlerWrapper(new Handler(context.getMainLooper()));
    }

    @Provides
    @Singleton
    AsyncDelegateOnPostExecute.Factory provideAsyncDelegateOnPostExecuteFactory() {
        return new AsyncDelegateOnPostExecute.Factory() {
            @Override
            public AsyncDelegateOnPostExecute create(AsyncDelegateTaskPrototype taskPrototype) {
                // Each call builds a new callback for one prototype. The factory holds no state.
                return new AsyncDelegateOnPostExecute(taskPrototype);
            }
        };
    }

    @Provides
    @Singleton
    AsyncDelegateOnCancelled.Factory provideAsyncDelegateOnCancelled() {
        return new AsyncDelegateOnCancelled.Factory() {
            @Override
            public AsyncDelegateOnCancelled create(AsyncDelegateTaskPrototype prototype) {
                return new AsyncDelegateOnCancelled(prototype);
            }
        };
    }

    @Provides
    @Singleton
    AsyncDelegateOnException.Factory provideAsyncDelegateOnExceptionFactory(final AsyncExceptionIterableHandler iterableHandler) {
        return new AsyncDelegateOnException.Factory() {
            @Override
            public AsyncDelegateOnException create(final Exception e, final AsyncDelegateTaskPrototype taskPrototype) {
                return new AsyncDelegateOnException(iterableHandler, e, taskPrototype);
            }
        };
    }

    @Provides
    @Singleton
    AsyncDelegateTask.Factory provideAsyncDelegateTaskFactory(final HandlerWrapper mainThreadHandler, final AsyncDelegateOnPostExecute.Factory asyncDelegateOnPostExecuteFactory, final AsyncDelegateOnException.Factory asyncDelegateOnExceptionFactory, final AsyncDelegateOnCancelled.Factory asyncDelegateOnCancelledFactory, final AsyncExceptionIterableHandler asyncExceptionIterableHandler) {
        return new AsyncDelegateTask.Factory() {
            @Override
            public AsyncDelegateTask create(final AsyncDelegateTaskPrototype taskPrototype) {
                // Every task shares the captured handler, callback factories and exception
                // handler. Only the prototype differs between tasks.
                return new AsyncDelegateTask(mainThreadHandler, asyncDelegateOnPostExecuteFactory, asyncDelegateOnExceptionFactory, asyncDelegateOnCancelledFactory, asyncExceptionIterableHandler, taskPrototype);
            }
        };
    }

    @Provides
    @Singleton
    AsyncDelegateTaskPrototype.Factory provideAsyncDelegateTaskPrototypeFactory(final AsyncDelegateTask.Factory asyncDelegateTaskFactory, final AsyncDelegateTaskExecutor asyncDelegateTaskExecutor) {
        return new AsyncDelegateTaskPrototype.Factory() {
            @Override
            public AsyncDelegateTaskPrototype create(final AsyncDelegateTask.Priority priority, final boolean cancellable, final AsyncDelegate delegate, final Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers, final Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers) {
                // This overload makes a root prototype: origination is null and the caller chooses
                // cancellable.
                return new AsyncDelegateTaskPrototype(asyncDelegateTaskFactory, asyncDelegateTaskExecutor, null, priority, cancellable, delegate, backgroundExceptionHandlers, foregroundExceptionHandlers);
            }

            @Override
            public AsyncDelegateTaskPrototype create(final AsyncDelegateTaskPrototype origination, final AsyncDelegateTask.Priority priority, final AsyncDelegate delegate, final Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers, final Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers) {
                // This overload makes a prototype derived from origination, and cancellable is
                // always false regardless of what the origin allowed.
                return new AsyncDelegateTaskPrototype(asyncDelegateTaskFactory, asyncDelegateTaskExecutor, origination, priority, false, delegate, backgroundExceptionHandlers, foregroundExceptionHandlers);
            }
        };
    }

    @Provides
    @Singleton
    AsyncDelegateTaskLauncher provideAsyncDelegateTaskLauncher(final AsyncDelegateTaskPrototype.Factory asyncDelegateTaskPrototypeFactory, final ErrorReportExceptionHandler errorReportExceptionHandler) {
        // The launcher interface is served by AsyncDelegateTaskPrototypeLauncher, built from the
        // prototype factory and the error-report handler.
        return new AsyncDelegateTaskPrototypeLauncher(asyncDelegateTaskPrototypeFactory, errorReportExceptionHandler);
    }

    @Provides
    @Singleton
    NotificationFactory provideNotificationFactory() {
        return new NotificationFactory();
    }

    @Provides
    @Singleton
    HttpClient getHttpClient(Context appContext, CloseableService closableService, ExceptionTrackingService exceptionTrackingService) {
        // Client construction is left to HttpUtils.getNewHttpClient. Because of @Singleton the
        // graph calls it once and shares the client.
        return HttpUtils.getNewHttpClient(appContext, closableService, exceptionTrackingService);
    }

    @Provides
    @Singleton
    RestTemplateFactory provideRestTemplateFactory(TimeoutRestTemplateFactory timeoutRestTemplateFactory) {
        // No new object is made: the injected TimeoutRestTemplateFactory is returned as the
        // RestTemplateFactory, and @Singleton caches the first one received.
        return timeoutRestTemplateFactory;
    }

    // With no @Singleton, each injection gets a new TransactionManager, built over the connection
    // source of whatever DatabaseHelper the graph supplies.
    @Provides
    TransactionManager provideTransactionManager(DatabaseHelper databaseHelper) {
        return new TransactionManager(databaseHelper.getConnectionSource());
    }
}
