package com.lorletro.android.form.rule;

import java.util.List;

/**
 * Objects holding a set of validation rule and wish to expose them as such
 * Classes implementing this interface will allow them to be used by {@link CompositeValidationRule}
 */
public interface ValidationStrategy {

    /**
     * The order of the returned list is the order CompositeValidationRule checks them.
     */
    List<ValidationRule> getRules();

}
