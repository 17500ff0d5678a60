/*
 * Wraps a single required SendMoneyType value under the key "sendMoneyRelationship" in JSON. The
 * nested property set declares that key as an object property of SendMoneyType. The constructor
 * reads the value through the same public constant, so the declared key and the key that is read
 * cannot drift apart. getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.sendmoney.model.SendMoneyType;

import org.json.JSONObject;

public class TransactionRelationship extends DataObject {

    private final SendMoneyType sendMoneyRelationship;

    protected TransactionRelationship(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        // The cast is valid because the key is declared as an objectProperty of
        // SendMoneyType.class.
        sendMoneyRelationship = (SendMoneyType) getObject(TransactionRelationshipPropertySet.KEY_TransactionRelationship_sendMoneyRelationship);
    }

    @Override
    public Class getPropertySetClass() {
        return TransactionRelationshipPropertySet.class;
    }

    public static class TransactionRelationshipPropertySet extends PropertySet {

        public static final String KEY_TransactionRelationship_sendMoneyRelationship = "sendMoneyRelationship";

        @Override
        public void declareProperties() {
            super.declareProperties();
            // The property is marked required and is parsed as a nested SendMoneyType object.
            addProperty(Property.objectProperty(KEY_TransactionRelationship_sendMoneyRelationship, SendMoneyType.class, PropertyTraits.traits().required(), null));
        }

    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
