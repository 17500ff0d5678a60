/*
 * Models a secure-message response with the message text and an inbox eligibility status. The
 * constructor reads "newMessage" as a string. It reads "status" as a nested
 * SMCInboxEligibilityStatus, which is built through that class's own property set and reads its
 * own "eligibilityStatus" key. The nested property set declares both keys and is found by the base
 * class through getPropertySetClass. getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class SecureMessageResult extends DataObject {

    private final String newMessage;
    private final SMCInboxEligibilityStatus smcInboxEligibilityStatus;

    public SecureMessageResult(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        this.newMessage = getString("newMessage");
        // The outer key is "status", while the nested object reads "eligibilityStatus" from its
        // own JSON, giving a shape like {"newMessage": ..., "status": {"eligibilityStatus": ...}}.
        this.smcInboxEligibilityStatus = (SMCInboxEligibilityStatus) getObject("status");
    }

    @Override
    public Class getPropertySetClass() {
        return SecureMessageResultPropertySet.class;
    }

    static class SecureMessageResultPropertySet extends PropertySet {

        private static final String KEY_secureMessageResult_new_message = "newMessage";
        private static final String KEY_secureMessageResult_eligibilityStatus = "status";

        private SecureMessageResultPropertySet() {
        }

        @Override
        public void declareProperties() {
            super.declareProperties();
            // newMessage is read-only and not marked required.
            addProperty(Property.stringProperty(KEY_secureMessageResult_new_message,
                    PropertyTraits.traits().readOnly(),
                    null));
            // Unlike newMessage, the status object is marked required and mutable, and is parsed
            // as an SMCInboxEligibilityStatus.
            addProperty(Property.objectProperty(KEY_secureMessageResult_eligibilityStatus,
                    SMCInboxEligibilityStatus.class,
                    PropertyTraits.traits().required().mutable(),
                    null));
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
