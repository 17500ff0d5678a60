/*
 * Shared base for money capability models. It holds the accepted payment types, the currencies, an
 * optional selection option, an optional default payment type and optional pre-payment actions.
 * The JSON constructor reads all five values by key from the property set defined in
 * MoneyCapabilityBasePropertySet. writeToParcel and readFromParcel handle the same five values in
 * one fixed order, and readFromParcel also sets each property so that property lookups match the
 * fields.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Base class for Money Capability objects.
 */
public abstract class MoneyCapabilityBase extends DataObject implements Parcelable {

    private List<String> paymentTypes;
    private List<String> currencies;
    private String paymentTypeSelectionOption;
    private String defaultPaymentType;
    private List<PrePaymentAction> actions;

    /**
     * Each field is taken from the parsed property with the same key; the list fields hold the
     * String or PrePaymentAction elements declared by createListProperty.
     */
    MoneyCapabilityBase(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        paymentTypes = getObject(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_paymentTypes);
        currencies = getObject(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_currencies);
        paymentTypeSelectionOption = getString(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_paymentTypeSelectionOption);
        defaultPaymentType = getString(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_defaultPaymentType);
        actions = getObject(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_actions);
    }

    MoneyCapabilityBase(Parcel in) {
        super(in);
    }

    static class MoneyCapabilityBasePropertySet extends PropertySet {
        static final String KEY_MoneyCapabilityBase_paymentTypes = "paymentTypes";
        static final String KEY_MoneyCapabilityBase_currencies = "currencies";
        static final String KEY_MoneyCapabilityBase_paymentTypeSelectionOption = "paymentTypeSelectionOption";
        static final String KEY_MoneyCapabilityBase_defaultPaymentType = "defaultPaymentType";
        static final String KEY_MoneyCapabilityBase_actions = "actions";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // paymentTypes carries the validator list from PaymentTypeValidator.createValidators,
            // whose single validator accepts only the strings Personal and Purchase.
            addProperty(Property.createListProperty(KEY_MoneyCapabilityBase_paymentTypes, String.class,
                    PropertyTraits.traits().required(), PaymentTypeValidator.createValidators()));
            addProperty(Property.createListProperty(KEY_MoneyCapabilityBase_currencies, String.class, PropertyTraits.traits().required(), null));
            // The selection option, the default type and the actions are optional, unlike the two
            // required lists above.
            addProperty(Property.createProperty(KEY_MoneyCapabilityBase_paymentTypeSelectionOption, PropertyTraits.traits().optional(), null));
            addProperty((Property.createProperty(KEY_MoneyCapabilityBase_defaultPaymentType, PropertyTraits.traits().optional(), null)));
            addProperty((Property.createListProperty(KEY_MoneyCapabilityBase_actions, PrePaymentAction.class, PropertyTraits.traits().optional(), null)));
        }
    }

    @Override
    public Class getRelatedClass() {
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes paymentTypes, currencies, the two strings, then actions; readFromParcel must consume
     * them in exactly this order or every later value shifts.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(paymentTypes);
        out.writeStringList(currencies);
        out.writeString(paymentTypeSelectionOption);
        out.writeString(defaultPaymentType);
        out.writeList(actions);
    }

    @Override
    public void readFromParcel(Parcel in) {
        PropertySet propertySet = getPropertySet();

        Property paymentTypesProperty = propertySet.getProperty(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_paymentTypes);
        Property currenciesProeprty = propertySet.getProperty(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_currencies);
        Property paymentTypeSelectionProperty = propertySet.getProperty(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_paymentTypeSelectionOption);
        Property defaultPaymentTypeProperty = propertySet.getProperty(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_defaultPaymentType);
        Property actionsProperty = propertySet.getProperty(MoneyCapabilityBasePropertySet.KEY_MoneyCapabilityBase_actions);

        // createStringArrayList pairs with writeStringList above and gives new ArrayList instances
        // for the two string lists.
        paymentTypes = in.createStringArrayList();
        currencies = in.createStringArrayList();
        paymentTypeSelectionOption = in.readString();
        defaultPaymentType = in.readString();
        // actions is created here and readList appends into it using PrePaymentAction's class
        // loader, so after unparcelling actions is a list, not null.
        actions = new ArrayList<>();
        in.readList(actions, PrePaymentAction.class.getClassLoader());

        // Setting the properties only after all reads are done keeps the property set in step with
        // the fields.
        paymentTypesProperty.setValue(paymentTypes);
        currenciesProeprty.setValue(currencies);
        paymentTypeSelectionProperty.setValue(paymentTypeSelectionOption);
        defaultPaymentTypeProperty.setValue(defaultPaymentType);
        actionsProperty.setValue(actions);
    }
}
