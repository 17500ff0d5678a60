/*
 * Guava Function that wraps a reflected getter Method in a new PropertyDescriptor. It keeps no
 * state, so one singleton instance can be shared by all callers.
 */
package com.lorletro.android.binding.transformer;

import com.google.common.base.Function;
import com.lorletro.android.binding.model.PropertyDescriptor;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PropertyDescriptorTransformer implements Function<Method, PropertyDescriptor> {

	@Inject
	public PropertyDescriptorTransformer() {
	}

	@Override
	public PropertyDescriptor apply(Method getter) {
		return new PropertyDescriptor(getter);
	}

}
