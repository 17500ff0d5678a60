/*
 * Holds the metadata block of a service response, described by ServiceMetadataPropertySet. Once
 * the base class has taken in the JSON, the constructor copies the execution time, correlation id
 * and locale into fields, and only the correlation id is exposed by a getter. The property set
 * also declares the optional nonce fields sn and snexp, so metadata with or without them fits its
 * description.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

import util.Preconditions;

import org.json.JSONObject;

/**
 * ServiceMetadata contains information passed back by services, such as the correlationId.
 */
public class ServiceMetadata extends DataObject {
    private final static ServiceMetadataAccessor ACCESSOR = new ServiceMetadataAccessor();
    private String correlationId;
    private String locale;
    private int executionTimeMs;

    /**
     * Requires a non-null JSON object and a non-null parsing context.
     */
    public ServiceMetadata(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Preconditions.checkNotNull(jsonObject);
        Preconditions.checkNotNull(context);

        executionTimeMs = this.getIntProperty("executionTimeMs");
        correlationId = this.getStringProperty("correlationId");
        locale = this.getStringProperty("locale");
    }

    @Override
    protected Class getPropertySetClass() {
        return ServiceMetadataPropertySet.class;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    @Override
    protected Class getCompanionClass() {
        return null;
    }

    /**
     * Its only constructor is private, so only ServiceMetadata can create one; the one instance is
     * held in ACCESSOR.
     */
    public static class ServiceMetadataAccessor {
        private ServiceMetadataAccessor() {}
    }

    /**
     * <p> Collects field names for service metadata.
     */
    public static class ServiceMetadataPropertySet extends PropertySet {
        public static final String KEY_serviceMetadata_executionTimeMs = "executionTimeMs";
        public static final String KEY_serviceMetadata_correlationId = "correlationId";
        public static final String KEY_serviceMetadata_locale = "locale";
        public static final String KEY_serviceMetadata_serviceNonceExpirySecs = "snexp";
        public static final String KEY_serviceMetadata_serviceNonce = "sn";

        @Override
        protected void defineProperties() {
            super.defineProperties();

            // executionTimeMs is added without traits. correlationId, locale and the nonce value
            // sn are optional but declared non-empty.
            this.addProperty(Property.intProperty("executionTimeMs", null));
            this.addProperty(Property.stringProperty("correlationId", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("locale", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("sn", PropertyTraits.create().optional().nonEmpty(), null));
            // snexp is created without traits and is marked optional afterwards through its traits
            // object, before it is added.
            Property property = Property.simpleStringProperty("snexp", (List) null);
            property.getTraits().markOptional();
            this.addProperty(property);
        }
    }
}
