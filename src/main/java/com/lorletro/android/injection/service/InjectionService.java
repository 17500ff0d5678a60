/*
 * Process-wide holder of a Dagger object graph, reached through getInstance. inject dereferences
 * the graph directly, so init must run first; createObjectGraph instead returns absent when there
 * is no graph yet.
 */
package com.lorletro.android.injection.service;

import com.google.common.base.Optional;
import com.lorletro.android.injection.module.ApplicationModule;

import dagger.ObjectGraph;

/**
 * Singleton Service which provides access to the graph of injectable beans.
 *
 */

public class InjectionService {

    static final InjectionService instance = new InjectionService();

    ObjectGraph graph;

    InjectionService() {
    }

    public static InjectionService getInstance() {
        return instance;
    }

    public void init(ApplicationModule applicationModule) {
        // Order matters: the graph must exist before the Application and then static fields are
        // injected.
        graph = ObjectGraph.create(applicationModule);
        graph.inject(applicationModule.getApplication());
        graph.injectStatics();
    }

    public void inject(Object object) {
        graph.inject(object);
    }

    public Optional<ObjectGraph> createObjectGraph(Object module) {
        return graph == null ?
                Optional.<ObjectGraph>absent() :
                Optional.of(graph.plus(module));
    }

}
