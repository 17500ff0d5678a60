/*
 * Models account policy details built from JSON, exposing two enum values: a CIP policy status and
 * a flow treatment. The constructor hands the JSON to ModelObject, which getPropertySetClass
 * points at the nested property set. That property set registers both keys as required translated
 * properties. Each translator names its enum class and gives that enum's Unknown constant as the
 * default value. Ids use the nested Id type, which can be rebuilt from a Parcel.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.PropertyTranslator;

import org.json.JSONObject;

public class AccountPolicyDetails extends ModelObject {
    /**
     * Instance field initializers run only after the ModelObject constructor returns, so this read
     * comes after that constructor has been given the JSON, and the cast expects a
     * CipPolicyStatus.
     */
    private final CipPolicyStatus cipPolicyStatus = (CipPolicyStatus) getObject(
            AccountPolicyDetailsPropertySet.KEY_cip_policy_status);
    /**
     * Read the same way as the status, under the flow treatment key.
     */
    private final CipPolicyFlowTreatment cipPolicyFlowTreatment = (CipPolicyFlowTreatment) getObject(
            AccountPolicyDetailsPropertySet.KEY_cip_policy_flow_treatment);

    /**
     * AccountPolicyDetails cip_policy_status enum: NeedMoreData, InProgress, Verified.
     */
    public enum CipPolicyStatus {
        /**
         * cip_policy_status NeedMoreData.
         */
        NeedMoreData,
        /**
         * cip_policy_status InProgress.
         */
        InProgress,
        /**
         * cip_policy_status Verified.
         */
        Verified,
        /**
         * cip_policy_status Unknown.
         */
        Unknown
    }

    /**
     * AccountPolicyDetails cip_policy_flow_treatment enum: Dexter, IdCapture.
     */
    public enum CipPolicyFlowTreatment {
        /**
         * cip_policy_flow_treatment Dexter.
         */
        Dexter,
        /**
         * cip_policy_flow_treatment IdCapture.
         */
        IdCapture,
        /**
         * cip_policy_flow_treatment Unknown
         */
        Unknown
    }

    /**
     * Returns the same object as getTypedId, typed as the nested Id.
     */
    @Override
    public UniqueId getId() {
        return getTypedId();
    }

    /**
     * The cast matches getObjectClass in the property set, which names Id.class as the identifier
     * type.
     */
    public Id getTypedId() {
        return (Id) super.getId();
    }

    /**
     * Tells ModelObject which property set describes this model's fields.
     */
    @Override
    protected Class getPropertySetClass() {
        return AccountPolicyDetailsPropertySet.class;
    }

    public AccountPolicyDetails(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    /**
     * Null, so no mutable counterpart is declared for this model.
     */
    @Override
    protected Class getMutableClass() {
        return null;
    }

    /**
     * The KEY_ strings are the property names that the outer class's field initializers read back
     * with getObject.
     */
    static class AccountPolicyDetailsPropertySet extends ModelObjectPropertySet {
        private static final String KEY_cip_policy_status = "cipPolicyStatus";
        private static final String KEY_cip_policy_flow_treatment = "cipPolicyFlowTreatment";

        @Override
        protected void registerProperties() {
            // Base properties are registered first, so the two added here join them rather than
            // replace them.
            super.registerProperties();
            // Status is required; the translator maps the value to CipPolicyStatus and supplies
            // Unknown as the default.
            addProperty(Property.createTranslatedProperty(KEY_cip_policy_status, new PropertyTranslator() {
                @Override
                public Class getType() {
                    return CipPolicyStatus.class;
                }

                @Override
                public Object getDefaultValue() {
                    return CipPolicyStatus.Unknown;
                }
            }, PropertyTraits.getDefault().required(), null));
            // Same pattern for the flow treatment, defaulting to CipPolicyFlowTreatment.Unknown.
            addProperty(Property.createTranslatedProperty(KEY_cip_policy_flow_treatment, new PropertyTranslator() {
                @Override
                public Class getType() {
                    return CipPolicyFlowTreatment.class;
                }

                @Override
                public Object getDefaultValue() {
                    return CipPolicyFlowTreatment.Unknown;
                }
            }, PropertyTraits.getDefault().required(), null));
        }

        @Override
        protected Class getObjectClass() {
            return Id.class;
        }
    }

    /**
     * ID as recognized by API.
     */
    public static class Id extends UniqueId {

        /**
         * Constructor.
         *
         * @param anIdSourceValue The source ID as recognized by API.
         */
        protected Id(final String anIdSourceValue) {
            super(anIdSourceValue);
        }

        /**
         * Constructor.
         *
         * @param in Source {@link Parcel}.
         */
        public Id(Parcel in) {
            super(in);
        }

        /**
         * Needed to create instance from Parcel.
         *
         * @see Parcelable.Creator
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            // The creator is raw, so these overrides return Object and Object[]; createId and
            // newIdArray produce the typed Id results.
            @Override
            public Object createFromParcel(Parcel parcel) {
                return createId(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newIdArray(size);
            }

            public Id createId(Parcel source) {
                return new Id(source);
            }

            public Id[] newIdArray(int size) {
                return new Id[size];
            }
        };
    }
}
