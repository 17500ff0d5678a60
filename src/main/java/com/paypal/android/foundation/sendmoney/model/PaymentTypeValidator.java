/*
 * Validator that accepts a value only when it equals Personal or Purchase; createValidators wraps
 * one instance in a new list for property registration.
 */
package com.paypal.android.foundation.sendmoney.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertyValidator;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeValidator implements PropertyValidator {
    public static List<PropertyValidator> createValidators() {
        List<PropertyValidator> validators = new ArrayList<>();

        validators.add(new PaymentTypeValidator());

        return validators;
    }

    @Override
    public boolean validate(Object o, ParsingContext ctx) {
        // The comparison is case-sensitive, and null or non-String values return false.
        return "Personal".equals(o) || "Purchase".equals(o);
    }
}
