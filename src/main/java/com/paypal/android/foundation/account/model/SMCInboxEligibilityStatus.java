/*
 * Represents an eligibility status as a DisplayableEnum whose value is a Status constant. The
 * nested property set tells the DisplayableEnum base the key to read ("eligibilityStatus") and
 * supplies a TypeTranslator. That translator maps the JSON value onto Status and gives UNKNOWN as
 * its default value. The constructor then fetches the translated value under the same key and
 * casts it to Status.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class SMCInboxEligibilityStatus extends DisplayableEnum<SMCInboxEligibilityStatus.Status> {

    private final Status status;

    protected SMCInboxEligibilityStatus(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        this.status = (Status) getObject("eligibilityStatus");
    }

    public enum Status {
        ELIGIBLE,
        NOT_ELIGIBLE,
        UNKNOWN
    }

    @Override
    public Class getPropertySetClass() {
        return SMCInboxEligibilityStatusPropertySet.class;
    }

    static class SMCInboxEligibilityStatusPropertySet extends DisplayableEnumPropertySet {

        /**
         * This must stay equal to the literal the constructor passes to getObject, or the status
         * will be read from a different key than the one declared.
         */
        private static final String KEY_secureMessageResult_eligibility_status = "eligibilityStatus";

        private SMCInboxEligibilityStatusPropertySet() {
        }

        @Override
        public String getName() {
            return KEY_secureMessageResult_eligibility_status;
        }

        @Override
        public PropertyTranslator getTranslator() {
            // A new TypeTranslator is created on every call, so translator instances are not
            // shared.
            return new TypeTranslator();
        }
    }

    static class TypeTranslator extends PropertyTranslator {

        private TypeTranslator() {
        }

        @Override
        public Class getJavaClass() {
            return Status.class;
        }

        @Override
        public Object getDefaultValue() {
            // UNKNOWN is the default value reported to the translator machinery, alongside
            // ELIGIBLE and NOT_ELIGIBLE.
            return Status.UNKNOWN;
        }
    }
}
