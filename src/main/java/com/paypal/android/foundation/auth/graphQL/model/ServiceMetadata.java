/*
 * Reads GraphQL response metadata: the nested property set declares two required properties, an
 * identityChallenges object of type IdentityChallengesError and a read-only correlation_id string,
 * and the constructor copies both values into fields once the superclass constructor has run.
 * ServiceResponse builds this class from the response's extensions object and reads the
 * correlation id and the challenge error through the getters.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.ValidationUtils;

import org.json.JSONObject;

public class ServiceMetadata extends com.paypal.android.foundation.core.model.ServiceMetadata {

    /**
     * Filled from correlation_id; getCorrelationId returns this value instead of the base
     * metadata's one.
     */
    private String mCorrelationId;
    private IdentityChallengesError mIdentityChallengesError;

    public static class ServiceMetadataGraphQLPropertySet extends PropertySet {
        public static final String KEY_serviceMetadata_identityChallenges = "identityChallenges";
        public static final String KEY_serviceMetadata_correlation_Id = "correlation_id";

        @Override
        public void defineProperties() {
            // Keeps whatever the base PropertySet declares before the two GraphQL properties are
            // added.
            super.defineProperties();

            addProperty(
                    Property.createObjectProperty(
                            KEY_serviceMetadata_identityChallenges,
                            IdentityChallengesError.class,
                            PropertyTraits.traits().required(),
                            null));

            addProperty(
                    Property.createStringProperty(
                            KEY_serviceMetadata_correlation_Id,
                            PropertyTraits.traits().required().readOnly(),
                            null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        // Points the framework at the GraphQL property set, so the keys read in the constructor
        // are the declared ones.
        return ServiceMetadataGraphQLPropertySet.class;
    }

    protected ServiceMetadata(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        ValidationUtils.requireNonNull(jsonObject);
        ValidationUtils.requireNonNull(context);

        // Reads through getString and getObject under the same key constants the property set
        // declared, so renaming a constant keeps both sides in step.
        mCorrelationId = getString(ServiceMetadataGraphQLPropertySet.KEY_serviceMetadata_correlation_Id);
        mIdentityChallengesError =
                (IdentityChallengesError) getObject(ServiceMetadataGraphQLPropertySet.KEY_serviceMetadata_identityChallenges);
    }

    public IdentityChallengesError getIdentityChallengesError() {
        return mIdentityChallengesError;
    }

    @Override
    public String getCorrelationId() {
        return mCorrelationId;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
