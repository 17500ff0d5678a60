/*
 * Lets Dagger's runtime obtain ValidationAnalyticsEventFactory without reflection: the constructor
 * registers the binding's keys, and get() calls the no-argument constructor.
 */
package com.lorletro.android.validation.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger binding that creates ValidationAnalyticsEventFactory through its constructor.
 */
public final class ValidationAnalyticsEventFactory$$InjectAdapter extends Binding<ValidationAnalyticsEventFactory>
        implements Provider<ValidationAnalyticsEventFactory>
{
    public ValidationAnalyticsEventFactory$$InjectAdapter()
    {
        // The true flag marks the binding as singleton, matching @Singleton on the class, so one
        // instance is shared.
        super("com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory",
              "members/com.lorletro.android.validation.factory.ValidationAnalyticsEventFactory",
              true, ValidationAnalyticsEventFactory.class);
    }

    @Override public ValidationAnalyticsEventFactory get()
    {
        ValidationAnalyticsEventFactory result = new ValidationAnalyticsEventFactory();
        return result;
    }
}
