package com.paypal.android.foundation.auth.model;

import common.PropertyTranslator;

/**
 * Translates challenge type strings into AlternateChallengeStatusChallengeTypeEnum.
 */
class AlternateChallengeStatusChallengeType extends PropertyTranslator {
    /**
     * Gets the property translator type.
     *
     * @return the type.
     */
    @Override
    public Class getType() {
        return AlternateChallengeStatus.AlternateChallengeStatusChallengeTypeEnum.class;
    }

    /**
     * Returns default property Value.
     */
    @Override
    public Object getDefaultValue() {
        // The default challenge type is Unknown, so a default type maps to none of the listed
        // types.
        return AlternateChallengeStatus.AlternateChallengeStatusChallengeTypeEnum.Unknown;
    }
}
