package com.lorletro.android.app.service;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.StringUtil;
import com.lorletro.android.injection.service.InjectionService;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

/**
 * Watches for events on the EventBus and saves events needing persistence.
 * <p/>
 * Events are serialized as Strings which are a bi-product of concatenating serialized Objects
 * implementing Event.
 * <p/>
 * To deserialize the Strings as Objects, the caller first splits on the delimiter (":::")
 * and then needs to deserialize each individual String into their respective Event Objects.
 */
@Singleton
public class BackgroundWatcher {

    /**
     * One preference entry holds all pending events, joined by the ":::" delimiter.
     */
    static final String KEY = "BW_KEY";

    /**
     * Volatile so isActive() on another thread sees changes made by activate and deactivate.
     */
    private volatile boolean active;

    private LogServiceImpl logService;
    private PreferencesServiceImpl preferencesService;
    private EventBus bus;

    @Inject
    public BackgroundWatcher(LogServiceImpl logService, PreferencesServiceImpl preferencesService, EventBus bus) {
        this.logService = logService;
        this.preferencesService = preferencesService;
        this.bus = bus;
    }

    /**
     * This is called by the runtime.  Do not rename.
     *
     * @param event the posted event
     */
    public void onEventMainThread(Event event) {
        // Events that do not ask for persistence are ignored entirely.
        if (event.needToPersist()) {
            logService.debug("BackgroundWatcher.onEventMainThread=" + event);
            if (!(event instanceof Serializable)) {
                logService.debug("WARNING: attempting to persist a non-serializable event - will fail silently: "
                        + event);
            }
            // Read-append-write is not atomic; it relies on EventBus delivering this callback on
            // the main thread only.
            String s = StringUtil.serializeToString(event);
            String existingEvents = preferencesService.getString(KEY, "");
            // The first event is stored without a delimiter; later ones are appended as existing +
            // ":::" + new.
            if (StringUtils.hasText(existingEvents)) {
                preferencesService.putString(KEY, existingEvents + ":::" + s);
            } else {
                preferencesService.putString(KEY, s);
            }
        }
    }

    /**
     * Register for events.
     * <p/>
     * Deregistering happens in {@link #deactivate()}.
     */
    public void activate() {
        logService.debug("BackgroundWatcher.activate");
        // Clears events left from an earlier session before registering, so only events posted
        // while active are replayed.
        clearEvents();
        bus.register(this);
        active = true;
    }

    /**
     * Deregister for events.
     * <p/>
     * Calls {@link #processEvents()}
     */
    public void deactivate() {
        logService.debug("BackgroundWatcher.deactivate");
        // Cleared and unregistered before replaying, so the events posted below are not captured
        // again.
        active = false;
        bus.unregister(this);
        processEvents();
    }

    /**
     * Indicate if BackgroundWatcher is actively listening for events
     *
     * @return true while registered for events
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Process saved {@link Event}s
     */
    private void processEvents() {
        String existingEvents = preferencesService.getString(KEY, "");
        if (StringUtils.hasText(existingEvents)) {
            try {
                String[] arrayOfEvents = existingEvents.split(":::");
                for (String event : arrayOfEvents) {
                    // Skips empty pieces that a doubled delimiter would leave.
                    if (event.length() == 0) {
                        continue;
                    }

                    // Any deserialization failure stops the whole loop; events after it are
                    // dropped, not retried.
                    Event e = (Event) StringUtil.deserializeFromString(event);
                    // Deserialized events lose their injected fields, so the ones that need them
                    // are injected again before posting.
                    if (e.shouldInject()) {
                        InjectionService.getInstance().inject(e);
                    }

                    logService.debug("BackgroundWatcher.processEvents=" + e.getClass().getName());
                    e.post();
                }
            } catch (ClassNotFoundException e) {
                logService.debug("BackgroundWatcher::ClassNotFoundException::" + e.getMessage());
            } catch (IOException e) {
                logService.debug("BackgroundWatcher::" + e.getMessage());
            }
        }
        // Runs even after a failure, so a bad entry cannot block later sessions.
        clearEvents();
    }

    private void clearEvents() {
        preferencesService.removeKey(KEY);
    }
}
