/*
 * Tracks where in a nested structure parsing currently is, so log messages can name the path. The
 * current position is a leaf of description, optional id string and index, while outer positions
 * wait on a stack of ParsingContextComponent values. push saves the current leaf and starts a new
 * one, pop restores the saved one, so calls must pair up. toString joins the stacked components
 * and the current leaf with the separator, and each reporting method logs its message followed by
 * that path.
 */
package com.paypal.android.foundation.core.model;

import java.util.ArrayList;

import util.Invariants;
import util.Logger;
import util.Preconditions;
import util.Strings;

public class ParsingContext {
    static final String EMPTY_ID = "{<empty>}";
    static final String ID_PREFIX = "{\"";
    static final String ID_SUFFIX = "\"}";
    private static final boolean PARSING_CONTEXT_ENABLED = true;
    static final String SEPARATOR = " | ";
    private static final Logger logger = Logger.forClass(ParsingContext.class);
    /**
     * Created on first use by getContextStack; isEmpty reads the field directly so it does not
     * create the list.
     */
    private ArrayList<ParsingContextComponent> contextStack;
    private String idString;
    private String leafDescription;
    /**
     * -1 means no index, which the component leaves out of its text.
     */
    private int index;

    public static ParsingContextComponent createComponent(String leafDescription, String idString, int index) {
        return new ParsingContextComponent(leafDescription, idString, index);
    }

    public ArrayList<ParsingContextComponent> getContextStack() {
        if (this.contextStack == null) {
            this.contextStack = new ArrayList();
        }
        return this.contextStack;
    }

    public static ParsingContext withValue(String prefix, Object value) {
        return new ParsingContext(prefix + " (" + Strings.describe(value) + ")");
    }

    /**
     * Returns null instead of a context when the value is null or its description is null, so
     * getOrCreate can also return null.
     */
    public static ParsingContext forLocal(Object value) {
        Preconditions.checkNotNull(value);
        if (value == null) {
            return null;
        }
        String className = Strings.describe(value);
        if (className != null) {
            return new ParsingContext("local-" + className);
        }
        return null;
    }

    /**
     * Keeps an existing context so messages stay under the caller's path; only a missing one gets
     * a fresh local context.
     */
    public static ParsingContext getOrCreate(ParsingContext context, Object value) {
        Preconditions.checkNotNull(value);
        if (context == null) {
            return forLocal(value);
        }
        return context;
    }

    private ParsingContext() {
    }

    public ParsingContext(String leafDescription) {
        Preconditions.checkString(leafDescription);
        this.leafDescription = leafDescription;
        this.idString = null;
        // A new context starts with no id, no index and no stack.
        this.index = -1;
    }

    public void pushProperty(Property property, Class clazz) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(clazz);
        pushPair(property.getName(), clazz.getSimpleName());
    }

    protected void pushPair(String key, String value) {
        Preconditions.checkString(key);
        Preconditions.checkString(value);
        // Missing parts are written as (null), so a description is still pushed.
        if (key == null) {
            key = "(null)";
        }
        if (value == null) {
            value = "(null)";
        }
        push(key + ":" + value);
    }

    public void push(String description) {
        Preconditions.checkString(description);
        int initialStackSize = getContextStack().size();
        // The old leaf goes onto the stack before being replaced; for example, a context built
        // with root, then push of items and setIndex(2), holds root on the stack and items with
        // index 2 as its leaf, and toString shows the root component, the separator, then items
        // with [2].
        getContextStack().add(createComponent(this.leafDescription, this.idString, this.index));
        this.leafDescription = description;
        this.idString = null;
        this.index = -1;
        Invariants.check(getContextStack().size() == initialStackSize + 1, "Failed to push a context onto our stack.");
    }

    public void pop() {
        boolean popped = false;
        // Popping with nothing pushed breaks the required push-pop pairing.
        Preconditions.checkNotEmpty(getContextStack());
        int initialStackSize = getContextStack().size();
        ParsingContextComponent parsingContextComponent = getContextStack().get(getContextStack().size() - 1);
        this.leafDescription = parsingContextComponent.getLeafDescription();
        this.idString = parsingContextComponent.getIdString();
        this.index = parsingContextComponent.getIndex();
        // The leaf is restored from the top component before that component is removed.
        getContextStack().remove(getContextStack().size() - 1);
        Preconditions.checkOutput(this.leafDescription);
        if (getContextStack().size() == initialStackSize - 1) {
            popped = true;
        }
        Invariants.check(popped, "Failed to pop a context off our stack.");
    }

    public boolean isEmpty() {
        return this.contextStack == null || this.contextStack.isEmpty();
    }

    @Override
    public String toString() {
        // The capacity only sizes the buffer from an estimate of 40 characters per component;
        // longer text still fits.
        StringBuilder stringBuilder = new StringBuilder((getContextStack().size() + 1) * 40);
        for (ParsingContextComponent contextComponent : getContextStack()) {
            stringBuilder.append(contextComponent.toString());
            stringBuilder.append(SEPARATOR);
        }
        // The current leaf is not on the stack, so it is appended last without a trailing
        // separator.
        stringBuilder.append(createComponent(this.leafDescription, this.idString, this.index).toString());
        return stringBuilder.toString();
    }

    public void log(String message) {
        Preconditions.checkString(message);
        // The message comes first, then the full path as produced by toString.
        logger.log("%s\n...from \"%s\"", message, toString());
    }

    public void missingRequiredKey(Property property) {
        Preconditions.checkNotNull(property);
        log(String.format("missing required key '%s'", new Object[]{property.getName()}));
    }

    public void missingValue(Property property) {
        Preconditions.checkNotNull(property);
        log(String.format("missing required value for property '%s'", new Object[]{property.getName()}));
    }

    public void invalidType(Property property, String foundType) {
        Preconditions.checkNotNull(property);
        Preconditions.checkString(foundType);
        log(String.format("property '%s' invalid or unsupported type ('%s'); expected '%s' or specialization",  property.getName(), foundType, property.getType()));
    }

    public void invalidClass(Property property, Class wrongClass) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(wrongClass);
        invalidType(property, Strings.describe(wrongClass));
    }

    public void wrongType(Property property, Object wrongTypeValue) {
        Preconditions.checkNotNull(property);
        log(String.format("value of property '%s' wrong type ('%s'); expected '%s'", property.getName(), Strings.describe(wrongTypeValue), property.getType()));
    }

    public void emptyValue(Property property) {
        Preconditions.checkNotNull(property);
        log(String.format("required property '%s' was empty (invalid)", property.getName()));
    }

    public void validationFailed(Property property, PropertyValidator failedPropertyValidator, Object value) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(failedPropertyValidator);
        // A null value is shown as (null) in the message.
        log(String.format("property '%s' validator '%s' failed [%s]", property.getName(), failedPropertyValidator.getClass(), value == null ? "(null)" : value));
    }

    public void error(Property property, Exception exception) {
        Preconditions.checkNotNull(property);
        // Unlike the other reporters, this one logs at ERROR level with the exception attached and
        // leaves out the context path.
        logger.log(Logger.Level.ERROR, exception, "property '%s", property.getName());
    }

    public void setIndex(int index) {
        // Changes only the current leaf; pushed components keep their own indexes.
        this.index = index;
    }
}
