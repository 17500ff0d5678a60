/*
 * Describes one form field: validation limits, options, default and fixed values, helper text,
 * paragraph links and visibility rules. The full constructor sets every final property. The short
 * constructors set only the type and label and leave the rest null or false. Only the label and
 * the password-toggle flag can change after construction.
 */
package com.lorletro.android.form.model;

import java.io.Serializable;
import java.util.List;

public class FormField implements Serializable {

    private final boolean derived;
    private final String defaultValue;
    private final String description;
    private final String fixedValue;
    private final String helperMessage;
    private final String helperTarget;
    /**
     * Not final, so setLabel can replace it after construction.
     */
    private String label;
    /**
     * Boxed so that null can mean no limit; both short constructors leave the two length limits
     * null.
     */
    private final Integer minLength;
    private final Integer maxLength;
    private final String name;
    private final List<FormFieldParagraphLink> paragraphLinks;
    private final String pattern;
    /**
     * Never set by any constructor, so it stays false until setPasswordToggleEnabled is called.
     */
    private boolean passwordToggleEnabled;
    private final boolean required;
    private final List<FormFieldOption> options;
    private final FormFieldType type;
    private final List<FormFieldVisibility> visibilityList;

    /**
     * The parameter order differs from the field order, with pattern before type and defaultValue
     * after it. Callers must match these positions, because several neighbours share the String
     * type and a swap would still compile.
     */
    public FormField(boolean derived,
                     String description,
                     String label,
                     Integer minLength,
                     Integer maxLength,
                     String name,
                     boolean required,
                     List<FormFieldOption> options,
                     String pattern,
                     FormFieldType type,
                     String defaultValue,
                     String fixedValue,
                     String helperTarget,
                     String helperMessage,
                     List<FormFieldParagraphLink> paragraphLinks,
                     List<FormFieldVisibility> visibilityList) {
        this.derived = derived;
        this.description = description;
        this.label = label;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.name = name;
        this.required = required;
        this.options = options;
        this.pattern = pattern;
        this.type = type;
        this.defaultValue = defaultValue;
        this.fixedValue = fixedValue;
        this.helperTarget = helperTarget;
        this.helperMessage = helperMessage;
        this.paragraphLinks = paragraphLinks;
        this.visibilityList = visibilityList;
    }

    /**
     * Creates a new field and sets the label and type properties.
     *
     * @param type  The type of the field.
     * @param label The label of the field.
     */
    public FormField(final FormFieldType type, final String label) {
        this.type = type;
        this.derived = false;
        this.description = null;
        this.label = label;
        this.minLength = null;
        this.maxLength = null;
        this.name = null;
        this.required = false;
        this.options = null;
        this.pattern = null;
        this.defaultValue = null;
        this.fixedValue = null;
        this.helperTarget = null;
        this.helperMessage = null;
        this.paragraphLinks = null;
        this.visibilityList = null;
    }

    /**
     * Delegates with a null label, which setLabel can fill in later.
     */
    public FormField(final FormFieldType type) {
        this(type, null);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public String getFixedValue() {
        return fixedValue;
    }

    public String getHelperMessage() {
        return helperMessage;
    }

    public String getHelperTarget() {
        return helperTarget;
    }

    public String getLabel() {
        return label;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public String getName() {
        return name;
    }

    public List<FormFieldOption> getOptions() {
        return options;
    }

    public List<FormFieldParagraphLink> getParagraphLinks() {
        return paragraphLinks;
    }

    public String getPattern() {
        return pattern;
    }

    public FormFieldType getType() {
        return type;
    }

    public List<FormFieldVisibility> getVisibilityList() {
        return visibilityList;
    }

    public boolean isDerived() {
        return derived;
    }

    public boolean isPasswordToggleEnabled() {
        return passwordToggleEnabled;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the label of this field to the specified value.
     *
     * @param label The label for this field.
     */
    public void setLabel(final String label) {
        this.label = label;
    }

    public void setPasswordToggleEnabled(boolean passwordToggleEnabled) {
        this.passwordToggleEnabled = passwordToggleEnabled;
    }
}
