package com.paypal.android.foundation.auth.model;

import common.PropertyTranslator;

/**
 * Property translator for {@link AccountActionDecisionResult.AccountActionDecisionResultStatusEnum}.
 *
 */
class AccountActionDecisionResultStatusPropertyTranslator extends PropertyTranslator {
    /**
     * Gets the property translator type.
     *
     * @return the type.
     */
    @Override
    public Class getType() {
        // The enum class that status strings are translated into.
        return AccountActionDecisionResult.AccountActionDecisionResultStatusEnum.class;
    }

    /**
     * Returns default property Value.
     */
    @Override
    public Object getDefaultValue() {
        // Used as the status whenever the translator falls back to a default, keeping getStatus
        // from handing back null for that case.
        return AccountActionDecisionResult.AccountActionDecisionResultStatusEnum.Unknown;
    }
}
