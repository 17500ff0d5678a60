/*
 * Immutable notification preference that adds a delivery method, a target and a user-selectable
 * flag to the base status and additionalProperties. Its property set starts from the base
 * declarations, removes type, and registers the three extra properties. The constructor reads
 * those into final fields after the base constructor has run.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import o.DefaultValueProvider;

import org.json.JSONObject;

public class GeneralNotificationPreference extends BaseNotificationPreference<MutableGeneralNotificationPreference> {
    private final DeliveryMethod mDeliveryMethod;
    private final NotificationTarget mTarget;
    private final boolean mUserSelectable;

    /**
     * UNKNOWN doubles as the default value declared for deliveryMethod in the property set below.
     */
    public enum DeliveryMethod {
        EMAIL,
        VOICE,
        SMS,
        PAPER,
        APNS,
        IPN,
        ALERT,
        SMC,
        HTTP,
        PUSH,
        LAST,
        UNKNOWN
    }

    @Override
    public Class getMutableClass() {
        return MutableGeneralNotificationPreference.class;
    }

    @Override
    public Class getPropertySetClass() {
        return GeneralNotificationPreferencePropertySet.class;
    }

    protected GeneralNotificationPreference(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        this.mTarget = (NotificationTarget) getPropertyValue("target");
        this.mUserSelectable = getBooleanPropertyValue("userSelectable");
        this.mDeliveryMethod = (DeliveryMethod) getPropertyValue("deliveryMethod");
    }

    public static class GeneralNotificationPreferencePropertySet extends BaseNotificationPreference.BaseNotificationPreferencePropertySet {
        public static final String KEY_GeneralNotificationPreference_deliveryMethod = "deliveryMethod";
        public static final String KEY_GeneralNotificationPreference_target = "target";
        public static final String KEY_GeneralNotificationPreference_userSelectable = "userSelectable";

        @Override
        public void declareProperties() {
            super.declareProperties();
            // type is excluded for general preferences, so the base declaration of type does not
            // apply to this class.
            excludeProperty("type");
            addProperty(Property.createObject("target", NotificationTarget.class, PropertyTraits.traits().required(), null));
            // userSelectable is a simple property with no traits; the constructor reads it through
            // getBooleanPropertyValue.
            addProperty(Property.createSimple(KEY_GeneralNotificationPreference_userSelectable, (List) null));
            // The DefaultValueProvider declares DeliveryMethod as the value type and UNKNOWN as
            // its default, matching the enum cast in the constructor.
            addProperty(Property.createWithDefault(KEY_GeneralNotificationPreference_deliveryMethod, new DefaultValueProvider() {
                @Override
                public Class getType() {
                    return DeliveryMethod.class;
                }

                @Override
                public Object getDefaultValue() {
                    return DeliveryMethod.UNKNOWN;
                }
            }, PropertyTraits.traits().required(), null));
        }
    }
}
