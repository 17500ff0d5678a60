/*
 * Provider for CheckOutSessionFactory. create returns one shared instance, built lazily by the
 * nested holder class on first access. get and newInstance build a fresh
 * CheckOutSessionFactory_Impl over CheckOutSession_Factory.create() on every call.
 */
package com.lorletro.android.app.checkout.model;

import o.Provider;

public final class CheckOutSessionFactory_Factory implements Provider<CheckOutSessionFactory> {

    static final class InstanceHolder {
        private static final CheckOutSessionFactory_Factory INSTANCE = new CheckOutSessionFactory_Factory();

        private InstanceHolder() {
        }
    }

    @Override // o.Provider
    public CheckOutSessionFactory get() {
        return newInstance();
    }

    public static CheckOutSessionFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckOutSessionFactory newInstance() {
        return new CheckOutSessionFactory_Impl(CheckOutSession_Factory.create());
    }
}
