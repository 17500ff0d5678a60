package com.paypal.android.foundation.auth.model;

import common.PropertyTranslator;

/**
 * Translates challenge status strings into AlternateChallengeStatusChallengeStatusEnum.
 */
class AlternateChallengeStatusChallengeStatus extends PropertyTranslator {
    /**
     * Gets the property translator type.
     *
     * @return the type.
     */
    @Override
    public Class getType() {
        return AlternateChallengeStatus.AlternateChallengeStatusChallengeStatusEnum.class;
    }

    /**
     * Returns default property Value.
     */
    @Override
    public Object getDefaultValue() {
        // The default challenge status value is Unknown, not Failure, so a default reads as
        // neither outcome.
        return AlternateChallengeStatus.AlternateChallengeStatusChallengeStatusEnum.Unknown;
    }
}
