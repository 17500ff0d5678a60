package com.paypal.android.foundation.paypalcore.experiments.model;

import java.util.Date;

import util.Preconditions;

/**
 * Helper wrapper class to hold the last updated time for an ExperimentCollection.
 */
class ExperimentWrapper {
    final Date lastUpdatedTimeStamp;
    final ExperimentCollection experimentCollection;
    final boolean disableOverride;

    /**
     * Constructor to hold the collection
     *
     * @param experimentCollection   Experiment Collection
     * @param disableOverride     flag for preventing override.
     */
    public ExperimentWrapper(ExperimentCollection experimentCollection, boolean disableOverride) {
        Preconditions.checkNotNull(experimentCollection);
        // The timestamp is taken once, at construction. ExperimentsCache.isExpired measures age
        // from this moment, so re-wrapping a collection restarts its expiry.
        lastUpdatedTimeStamp = new Date();
        this.experimentCollection = experimentCollection;
        this.disableOverride = disableOverride;
    }

    /**
     * Wrappers built this way never block a later replacement for the same page.
     */
    public ExperimentWrapper(ExperimentCollection experimentCollection) {
        this(experimentCollection, false);
    }

    String getPageName() {
        return experimentCollection.getPageName();
    }
}
