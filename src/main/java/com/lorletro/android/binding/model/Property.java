package com.lorletro.android.binding.model;

/**
 * The property of a view that a model property is bound to. Each name is the bean property of the
 * view without its "get"/"set" prefix, e.g. TEXT binds through getText() and setText(..).
 */
public enum Property {
    /**
     * Each name is capitalised, so the prefix plus the name is the accessor name, e.g. "set" +
     * "ExpirationDate".
     */
    TEXT("Text"),
    VALUE("Value"),
    ADDRESS("Address"),
    EXPIRATION_DATE("ExpirationDate"),
    VISIBILITY("Visibility"),
    VALIDATION_ERROR_DESCRIPTION("ValidationErrorDescription");

    private final String name;

    Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
