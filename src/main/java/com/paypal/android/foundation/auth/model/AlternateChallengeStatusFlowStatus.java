package com.paypal.android.foundation.auth.model;

import common.PropertyTranslator;

/**
 * Translates flow status strings into AlternateChallengeStatusFlowStatusEnum.
 */
class AlternateChallengeStatusFlowStatus extends PropertyTranslator {
    /**
     * Gets the property translator type.
     *
     * @return the type.
     */
    @Override
    public Class getType() {
        return AlternateChallengeStatus.AlternateChallengeStatusFlowStatusEnum.class;
    }

    /**
     * Returns default property Value.
     */
    @Override
    public Object getDefaultValue() {
        // The default flow status is Unknown, so a default value is distinct from Complete, Active
        // and Pending.
        return AlternateChallengeStatus.AlternateChallengeStatusFlowStatusEnum.Unknown;
    }
}
