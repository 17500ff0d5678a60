package com.lorletro.android.ui.module;

import dagger.ObjectGraph;

import java.io.Serializable;

/**
 * Interface for modules that are handed the Dagger {@link ObjectGraph} once it has been created.
 */
public interface XoomFragmentModule extends Serializable {

    /**
     * Called with the newly created Dagger ObjectGraph so that the module can add itself to it.
     *
     * @param objectGraph object graph representing the Dagger ObjectGraph
     */
    void objectGraphCreated(ObjectGraph objectGraph) throws Exception;

}
