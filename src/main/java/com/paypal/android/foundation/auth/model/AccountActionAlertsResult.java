/*
 * Parses an alerts response: the superclass reads the JSON through the property set named by
 * getPropertySetClass, then the constructor turns each alert string into an AccountActionAlert. It
 * passes along the shared acceptable-claims and image-link lists, and keeps only the alerts that
 * AccountActionAlert.create returns non-null.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * represents result of Account Action Alerts
 *
 */
public class AccountActionAlertsResult extends DataObject {

    /**
     * populated list
     */
    final List<AccountActionAlert> alerts = new ArrayList<>();
    /**
     * Field initializers run after the superclass constructor returns, so these two reads see the
     * parsed values. Both keys are nullable, so either list may be null and is passed to create as
     * it is.
     */
    final ArrayList<String> acceptableClaims = (ArrayList<String>) getValue(AccountActionAlertsResultPropertySet.KEY_AccountActionAlertsResult_acceptableClaims);
    final ArrayList<String> imageLinks = (ArrayList<String>) getValue(AccountActionAlertsResult.AccountActionAlertsResultPropertySet.KEY_ACCOUNTACTIONALERTSRESULT_IMAGELINKS);


    @Override
    public Class getPropertySetClass() {
        return AccountActionAlertsResultPropertySet.class;
    }


    public AccountActionAlertsResult(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        final List<String> jSonAlerts = (List<String>) getValue(AccountActionAlertsResultPropertySet.KEY_AccountActionAlertsResult_alerts);

        // Each string is converted on its own, and a null from create drops it. For example, three
        // strings with one rejected give a list of two, kept in input order.
        for (String alert : jSonAlerts) {

            final AccountActionAlert accountActionAlert = AccountActionAlert.create(alert, acceptableClaims, imageLinks);
            if (accountActionAlert != null) {
                alerts.add(accountActionAlert);
            }
        }
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up in this object.
     */
    public List<AccountActionAlert> getAlerts() {
        return alerts;
    }

    public ArrayList<String> getAcceptableClaims() {
        return acceptableClaims;
    }


    public static class AccountActionAlertsResultPropertySet extends PropertySet {

        /**
         * Property keys
         */
        public static final String KEY_AccountActionAlertsResult_alerts = "alerts";
        public static final String KEY_AccountActionAlertsResult_acceptableClaims = "acceptableClaims";
        public static final String KEY_ACCOUNTACTIONALERTSRESULT_IMAGELINKS = "imageLinks";

        /**
         * Defines the properties.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // Only alerts is required; acceptable claims and image links may be absent, which is
            // why the fields above can hold null.
            addProperty(Property.createList(KEY_AccountActionAlertsResult_alerts, String.class, PropertyTraits.builder().required(), null));
            addProperty(Property.createList(KEY_AccountActionAlertsResult_acceptableClaims, String.class, PropertyTraits.builder().nullable(), null));
            addProperty(Property.createList(KEY_ACCOUNTACTIONALERTSRESULT_IMAGELINKS, String.class, PropertyTraits.builder().nullable(), null));
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
