package com.lorletro.android.binding.predicate;

import com.google.common.base.Predicate;
import com.lorletro.android.binding.annotation.ViewId;
import com.lorletro.android.binding.model.PropertyDescriptor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Use this predicate to find the property that we whish to
 * use as our view id.
 *
 */
@Singleton
public class ViewIdPropertyPredicate implements Predicate<PropertyDescriptor> {

    @Inject public ViewIdPropertyPredicate() {}

    @Override
    public boolean apply(PropertyDescriptor propertyDescriptor) {
        return propertyDescriptor.getGetter().getAnnotation(ViewId.class) != null;
    }

}
