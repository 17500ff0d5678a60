/*
 * Guava Function that maps a NamedValue to its name, such as for turning NamedValue lists into
 * display strings.
 */
package com.lorletro.android.address.transformer;

import com.google.common.base.Function;
import com.lorletro.android.mapi.model.NamedValue;

public class NamedValueNameTransformer implements Function<NamedValue, String> {
    @Override
    public String apply(NamedValue namedValue) {
        return namedValue.getName();
    }
}
