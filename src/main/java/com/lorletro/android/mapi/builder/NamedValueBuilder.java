/*
 * Fluent builder for NamedValue, started through the static namedValue() factory rather than by
 * injection; withKey and withName store their fields and build() copies both into a new
 * NamedValue.
 */
package com.lorletro.android.mapi.builder;

import com.lorletro.android.mapi.model.NamedValue;

public class NamedValueBuilder {

    private String key;
    private String name;

    public static NamedValueBuilder namedValue() {
        return new NamedValueBuilder();
    }

    public NamedValueBuilder withKey(String key) {
        this.key = key;
        return this;
    }

    public NamedValueBuilder withName(String name) {
        this.name = name;
        return this;
    }
    
    public NamedValue build() {
        NamedValue namedValue = new NamedValue();
        namedValue.setKey(key);
        namedValue.setName(name);
        return namedValue;
    }
}
