package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

/**
 * Result for an Account Action Decision
 * <p>
 * This class represents a result for an account action decision.
 * </p>
 *
 */
public class AccountActionDecisionResult extends DataObject {

    /**
     * Account Action Decision Result statuses.
     */
    public enum AccountActionDecisionResultStatusEnum {
        /**
         * Default account action decision result status.
         */
        Unknown,
        /**
         * Account Action Decision statuses: Allow.
         */
        Allow,
        /**
         * Account Action Decision statuses: Prevent.
         */
        Prevent
    }

    /**
     * Account action decision result status.
     * Description: status of account action decision result.
     */
    private final AccountActionDecisionResultStatusEnum status;

    /**
     * Alternate Challenge Status.
     * Description: all the alternate security challenges outcome performed against an account action flow
     * .
     */
    private final List<AlternateChallengeStatus> alternateChallengeStatuses;

    @Override
    public Class getPropertySetClass() {
        return AccountActionDecisionResultPropertySet.class;
    }

    /**
     * Constructor
     */
    public AccountActionDecisionResult(JSONObject jsonObject, ParsingContext parsingContext) {

        super(jsonObject, parsingContext);

        // The translator maps the status string to the enum and supplies Unknown as its default
        // value.
        this.status = (AccountActionDecisionResultStatusEnum) getValue(AccountActionDecisionResultPropertySet.KEY_AccountActionDecisionResult_status);
        // Each list element is parsed as an AlternateChallengeStatus object, which carries its own
        // required enum fields.
        this.alternateChallengeStatuses = (List<AlternateChallengeStatus>) getValue(AccountActionDecisionResultPropertySet.KEY_AccountActionDecisionResult_alternateChallengeStatuses);
    }//end constructor

    /**
     * Retrieves the status property.
     *
     * @return Account Action Decision Result Status
     * @see AccountActionDecisionResultStatusEnum
     */
    public AccountActionDecisionResultStatusEnum getStatus() {
        // Unknown rather than null when the translator falls back to its default.
        return status;
    }

    /**
     * Retrieves the alternateChallengeStatuses property.
     *
     * @return List of Alternate Challenge Statuses
     */
    public List<AlternateChallengeStatus> getAlternateChallengeStatuses() {
        // Returned as held, with no copy; the property is required, so a parsed result is expected
        // to carry a list, possibly empty.
        return alternateChallengeStatuses;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }


    /**
     * Declares which JSON keys this result reads and whether each must be present.
     */
    public static class AccountActionDecisionResultPropertySet extends PropertySet {
        /**
         * Property key
         */
        public static final String KEY_AccountActionDecisionResult_status = "status";
        /**
         * Property key
         */
        public static final String KEY_AccountActionDecisionResult_alternateChallengeStatuses = "alternateChallengeStatuses";

        /**
         * Defines the properties.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            /*
             * property definition
             */
            addProperty(Property.create(KEY_AccountActionDecisionResult_status, new AccountActionDecisionResultStatusPropertyTranslator(), PropertyTraits.builder().required(), null));
            addProperty(Property.createList(KEY_AccountActionDecisionResult_alternateChallengeStatuses, AlternateChallengeStatus.class, PropertyTraits.builder().required(), null));
        }
    }
}
// end class
