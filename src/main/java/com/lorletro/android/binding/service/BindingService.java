/*
 * Copies values between a model object and an Android view tree in both directions, driven by
 * @BindTo annotations on the model's getters (model to view) or setters (view to model). Each
 * direction lists the model's property descriptors through PropertyService and resolves the target
 * view with getBoundView. It then reads one side and writes the other by reflection. When an
 * annotation carries no id, the id comes from the model's @ViewId property instead, and a null
 * value read from either side is never written.
 */
package com.lorletro.android.binding.service;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.PropertyDescriptor;
import com.lorletro.android.binding.predicate.ViewIdPropertyPredicate;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.Logger;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the main service that brings data
 * in the model to the view.
 *
 *
 */
@Singleton
public class BindingService {
    private LogServiceImpl logService;
    private PropertyService propertyService;
    private ViewIdPropertyPredicate viewIdPropertyPredicate;

    @Inject
    public BindingService(LogServiceImpl logService,
                          PropertyService propertyService,
                          ViewIdPropertyPredicate viewIdPropertyPredicate) {
        this.logService = logService;
        this.propertyService = propertyService;
        this.viewIdPropertyPredicate = viewIdPropertyPredicate;
    }

    public void updateViewFromModel(View view, Object model) {
        long start = System.currentTimeMillis();
        if (model instanceof Iterable<?>) {
            updateViewFromIterable(view, (Iterable<?>) model);
        } else {
            updateViewFromObject(view, model);
        }
        logService.debug("BindingService: updateViewFromModel = " + (System.currentTimeMillis() - start));
    }

    private void updateViewFromIterable(View view, Iterable<?> iterable) {
        for (Object object : iterable) {
            updateViewFromObject(view, object);
        }
    }

    private void updateViewFromObject(View view, Object model) {
        Iterable<PropertyDescriptor> propertyDescriptors =
                propertyService.getPropertyDescriptors(model);

        for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
            BindTo bindTo = propertyDescriptor.getGetter().getAnnotation(BindTo.class);
            if (bindTo != null) {
                View boundView = getBoundView(model, view, bindTo, propertyDescriptor, propertyDescriptors);
                if (boundView != null) {
                    Object value = propertyService.getPropertyValue(model, propertyDescriptor.getPropertyName());
                    // Skipping null means a model property that becomes null leaves the view
                    // showing its previous value.
                    if (value != null) {
                        propertyService.setPropertyValue(boundView, bindTo.property().getName(), value);
                    }
                }
            }
        }
    }

    /**
     * Unlike updateViewFromModel, an Iterable model is not expanded here, and the annotation is
     * read from the setter, so a property without a setter is never filled from the view.
     */
    public void updateModelFromView(Object model, View view) {
        long start = System.currentTimeMillis();
        Iterable<PropertyDescriptor> propertyDescriptors = propertyService.getPropertyDescriptors(model);

        for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
            Method setter = propertyDescriptor.getSetter();
            if (setter != null) {
                BindTo bindTo = setter.getAnnotation(BindTo.class);
                if (bindTo != null) {
                    View boundView = getBoundView(model, view, bindTo, propertyDescriptor, propertyDescriptors);
                    if (boundView != null) {
                        // The view-side value goes to the model setter unchanged, so its runtime
                        // type must fit the setter's parameter, or setPropertyValue logs the
                        // failure and skips it.
                        Object value = propertyService.getPropertyValue(boundView, bindTo.property().getName());
                        if (value != null) {
                            propertyService.setPropertyValue(model, propertyDescriptor.getPropertyName(), value);
                        }
                    }
                }
            }
        }
        logService.debug("BindingService: updateModelFromView = " + (System.currentTimeMillis() - start));
    }

    /**
     * Returns the passed view when its own id equals the resolved id, otherwise the matching
     * descendant, or null when no id can be resolved or no descendant has it; both callers skip
     * the property on null.
     */
    private View getBoundView(Object model,
                                     View view,
                                     BindTo bindTo,
                                     PropertyDescriptor propertyDescriptor,
                                     Iterable<PropertyDescriptor> propertyDescriptors) {
        // A value() other than -1 wins over id(), and id() over view(). -1 means unset, so an id of
        // -1 can never be bound.
        int viewId = bindTo.value() != -1 ? bindTo.value() : bindTo.id() != -1 ? bindTo.id() : bindTo.view();
        if (viewId == -1) {
            // Resolved again for each bound property, so the @ViewId getter is invoked once per
            // annotated property that lacks an explicit id.
            viewId = getViewIdFromModel(model, propertyDescriptors);
        }

        if (viewId == -1) {
            logService.debug("BindingService: WARNING: No view id specified for property: " + propertyDescriptor.getPropertyName());
            view = null;
        } else {
            // Checking the root's own id first avoids a tree search when the passed view is itself
            // the target.
            if (view.getId() != viewId) {
                view = view.findViewById(viewId);
            }
        }
        return view;
    }

    private int getViewIdFromModel(Object model, Iterable<PropertyDescriptor> propertyDescriptors) {
        Optional<PropertyDescriptor> viewIdProperty = Iterables.tryFind(propertyDescriptors, viewIdPropertyPredicate);
        if (viewIdProperty.isPresent()) {
            Object value = propertyService.getPropertyValue(model, viewIdProperty.get().getPropertyName());

            if (value == null) {
                Logger.debug("BindingService: WARNING: Property annotated with @ViewId must not be null. Property: " + viewIdProperty.get().getPropertyName());
            } else {
                try {
                    return Integer.valueOf(value.toString());
                } catch (NumberFormatException e) {
                    logService.debug("BindingService: WARNING: Property annotated with @ViewId must be an integer. Property: " + viewIdProperty.get().getPropertyName());
                }
            }
        }
        return -1;
    }
}
