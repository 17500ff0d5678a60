/*
 * Describes one alternate challenge outcome as three enum values (challenge type, flow status and
 * challenge status) parsed from required JSON properties. Each property uses its own translator
 * class, whose getType names the enum and whose getDefaultValue returns that enum's Unknown
 * constant, listed first in each enum.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Alternate Challenge Status.
 *
 */
public class AlternateChallengeStatus extends DataObject {
    /**
     * Enumerations
     */
    public enum AlternateChallengeStatusChallengeTypeEnum {
        /**
         * Unknown matches the default returned by AlternateChallengeStatusChallengeType, so it
         * must stay when constants are added or renamed.
         */
        Unknown,
        Bank,
        CreditCard,
        Email,
        SecurityQuestions,
        Kba,
        FullName,
        Phone,
        Sms,
        Ssn,
        ZipCode
    }

    /**
     * Unknown is the default returned by AlternateChallengeStatusFlowStatus.
     */
    public enum AlternateChallengeStatusFlowStatusEnum {
        Unknown,
        Complete,
        Active,
        Pending
    }

    /**
     * Unknown is the default returned by AlternateChallengeStatusChallengeStatus.
     */
    public enum AlternateChallengeStatusChallengeStatusEnum {
        Unknown,
        Failure,
        Success
    }

    private final AlternateChallengeStatusChallengeTypeEnum challengeType;
    private final AlternateChallengeStatusFlowStatusEnum flowStatus;
    private final AlternateChallengeStatusChallengeStatusEnum challengeStatus;


    @Override
    public Class getPropertySetClass() {
        return AlternateChallengeStatusPropertySet.class;
    }

    /**
     * Constructor
     *
     * @param jsonObject
     * @param parsingContext
     */
    public AlternateChallengeStatus(JSONObject jsonObject, ParsingContext parsingContext) {

        super(jsonObject, parsingContext);

        // The values are read after the superclass constructor has run. Each cast must match the
        // enum named by that property's translator getType, or it throws ClassCastException.
        this.challengeType = (AlternateChallengeStatusChallengeTypeEnum) getValue(AlternateChallengeStatusPropertySet.KEY_AlternateChallengeStatus_challengeType);
        this.flowStatus = (AlternateChallengeStatusFlowStatusEnum) getValue(AlternateChallengeStatusPropertySet.KEY_AlternateChallengeStatus_flowStatus);
        this.challengeStatus = (AlternateChallengeStatusChallengeStatusEnum) getValue(AlternateChallengeStatusPropertySet.KEY_AlternateChallengeStatus_challengeStatus);
    }//end constructor

    /**
     * Retrieves the challenge status.
     *
     * @return AlternateChallengeStatusChallengeStatusEnum
     */
    public AlternateChallengeStatusChallengeStatusEnum getChallengeStatus() {
        return challengeStatus;
    }

    @Override
    public Class getMutableClass() {
        // No mutable counterpart is defined, so null is returned.
        return null;
    }

    /**
     * These keys are the JSON field names the constructor reads, so renaming one changes which
     * field is parsed.
     */
    public static class AlternateChallengeStatusPropertySet extends PropertySet {
        /**
         * Property keys
         */
        public static final String KEY_AlternateChallengeStatus_challengeType = "challengeType";
        public static final String KEY_AlternateChallengeStatus_flowStatus = "flowStatus";
        public static final String KEY_AlternateChallengeStatus_challengeStatus = "challengeStatus";

        /**
         * Defines the properties.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();

            // Each property gets a new translator instance and all three are required. The
            // translator decides which enum the value becomes and supplies Unknown as its default.
            addProperty(Property.create(KEY_AlternateChallengeStatus_challengeType, new AlternateChallengeStatusChallengeType(), PropertyTraits.builder().required(), null));
            addProperty(Property.create(KEY_AlternateChallengeStatus_flowStatus, new AlternateChallengeStatusFlowStatus(), PropertyTraits.builder().required(), null));
            addProperty(Property.create(KEY_AlternateChallengeStatus_challengeStatus, new AlternateChallengeStatusChallengeStatus(), PropertyTraits.builder().required(), null));
        }
    }
}
// end class
