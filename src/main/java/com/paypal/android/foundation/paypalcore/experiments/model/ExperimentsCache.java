package com.paypal.android.foundation.paypalcore.experiments.model;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import util.Logger;
import util.Preconditions;

/**
 * Thread safe In memory model class for holding active Experiments.
 *
 */
public final class ExperimentsCache {
    /**
     * 8 hours is 8 × 3,600,000 = 28,800,000 ms, the default age past which evictExpired drops a
     * collection.
     */
    private static final long ALLOWED_CACHE_DURATION_IN_MILLI_SECONDS = TimeUnit.HOURS.toMillis(8);
    private static final Logger logger = Logger.getLogger("ExperimentsCache");
    private static final ExperimentsCache INSTANCE = new ExperimentsCache();
    /**
     * A single static lock guards experimentsMap. Every read or write of the map must hold it,
     * because HashMap is not synchronized.
     */
    private static final Object OBJ_LOCK = new Object();

    private final Map<String, ExperimentWrapper> experimentsMap = new HashMap<>();
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * We intentionally prevent creating new instances through the constructor.
     */
    private ExperimentsCache() {
        //Don't allow instances.
    }

    public void updateCollections(List<ExperimentCollection> collections) {
        Preconditions.checkNullableList(collections);

        // A null or empty list returns early and leaves existing entries untouched.
        if (collections == null || collections.isEmpty()) {
            logger.info("Model NOT updated, received empty experiments list");
            return;
        }

        // Holding the lock for the whole batch means no other thread sees a partly applied update.
        // putWrapper takes the same lock again, which is allowed because Java monitors are
        // reentrant.
        synchronized (OBJ_LOCK) {
            for (ExperimentCollection collection : collections) {
                putCollection(collection);
            }
        }
    }

    /**
     * Add Experiment Collection's of experiment keyed by the pageName.
     * The last collection wins when there are collisions, unless the existing collection disabled override.
     *
     * @param collection Experiment Collection
     */
    public void putCollection(ExperimentCollection collection) {
        Preconditions.checkNotNull(collection);
        ExperimentWrapper wrapper = new ExperimentWrapper(collection);
        putWrapper(wrapper, false);
    }

    /**
     * We do not allow duplicates, whenever a new collection is added, any existing collection with the same page name
     * will be replaced.
     * If the existing collection disabled override, it is kept unless the flag below is set.
     *
     * @param newWrapper      New wrapper which will be added to the cache
     * @param disableOverride when true, the existing collection is replaced even if it disabled override
     */
    private void putWrapper(ExperimentWrapper newWrapper, boolean disableOverride) {
        synchronized (OBJ_LOCK) {
            Preconditions.checkNotNull(newWrapper);
            // Entries are keyed by page name, so a later collection for the same page replaces the
            // earlier one.
            ExperimentWrapper oldWrapper = experimentsMap.get(newWrapper.getPageName());
            // The new wrapper is dropped only when an entry already exists, the caller did not
            // pass true, and that existing entry was stored with disableOverride set.
            if (oldWrapper != null && !disableOverride && oldWrapper.disableOverride) {
                logger.debug("Skipping update for experimentCollection(%s), override is disabled.", newWrapper.experimentCollection);
            } else {
                logger.debug("%s experimentCollection:%s", (oldWrapper == null ? "Adding " : "Replacing"), newWrapper.experimentCollection.getPageName());
                experimentsMap.put(newWrapper.experimentCollection.getPageName(), newWrapper);
            }
        }
    }

    /**
     * To evict all expired experiments
     */
    void evictExpired() {
        evictExpired(ALLOWED_CACHE_DURATION_IN_MILLI_SECONDS);
    }

    /**
     * Evict all experiment collections that have expired with the given duration
     *
     * @param durationForConsideringCollectionExpired Duration after which a collection is considered expired
     */
    void evictExpired(long durationForConsideringCollectionExpired) {
        synchronized (OBJ_LOCK) {
            // Removal goes through the iterator. Calling experimentsMap.remove inside this loop
            // would throw ConcurrentModificationException.
            Iterator<Map.Entry<String, ExperimentWrapper>> entries = experimentsMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, ExperimentWrapper> entry = entries.next();
                if (isExpired(entry.getValue(), durationForConsideringCollectionExpired)) {
                    entries.remove();
                }
            }
        }
    }

    /**
     * Compare the last updated date of the collection to the current date time and see if the difference is more than
     * the given duration
     *
     * @param wrapper                                 Wrapper object for ExperimentCollection
     * @param durationForConsideringCollectionExpired Duration after which a collection is considered expired
     * @return true if the difference is more than the given duration
     */
    private boolean isExpired(ExperimentWrapper wrapper, long durationForConsideringCollectionExpired) {
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        // An entry is expired only when its age is strictly greater than the duration. For
        // example, with 28,800,000 ms an entry stored 28,800,001 ms ago is evicted, while one
        // stored exactly 28,800,000 ms ago is kept.
        return currentTimeStamp - wrapper.lastUpdatedTimeStamp.getTime() > durationForConsideringCollectionExpired;
    }

    public static ExperimentsCache getInstance() {
        return INSTANCE;
    }
}
