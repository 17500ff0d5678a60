/*
 * Parses the authentication configuration response into two optional nested objects, config and
 * experiment, each a DataObject with its own property set. The superclass parses the JSON against
 * AuthConfigPropertySet, then the outer constructor reads both objects with getObjectValue and
 * casts them to the nested types. Experiment exposes one flag read from the auth_3_0_consumer key.
 * Config declares nothing beyond its superclass's set.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class AuthConfigResult extends DataObject {

    private final Config config;
    private final Experiment experiment;

    protected AuthConfigResult(JSONObject resultObject, ParsingContext parsingContext) {
        super(resultObject, parsingContext);
        // The casts depend on the property set tying these keys to the Config and Experiment
        // classes; both keys are optional, so a response may omit either one.
        config = (Config) getObjectValue(AuthConfigPropertySet.KEY_CONFIG);
        experiment = (Experiment) getObjectValue(AuthConfigPropertySet.KEY_EXPERIMENT);
    }

    @Override
    public Class getPropertySetClass() {
        return AuthConfigPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class AuthConfigPropertySet extends PropertySet {
        static final String KEY_CONFIG = "config";
        static final String KEY_EXPERIMENT = "experiment";


        /**
         * Each entry names the class to build from the nested JSON object, which is what makes the
         * casts in the outer constructor line up with the parsed values.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(
                    Property.ofObject(KEY_CONFIG, Config.class,
                            PropertyTraits.builder()
                                    .optional(), null));
            addProperty(
                    Property.ofObject(KEY_EXPERIMENT,
                            Experiment.class,
                            PropertyTraits.builder()
                                    .optional(), null));
        }
    }


    /**
     * Package-private holder for the config object; it declares no fields and no properties of its
     * own.
     */
    static class Config extends DataObject {

        protected Config(JSONObject resultObject, ParsingContext parsingContext){
            super(resultObject, parsingContext);
        }

        @Override
        public Class getPropertySetClass() {
            return ConfigPropertySet.class;
        }

        @Override
        public Class getMutableClass() {
            return null;
        }

        /**
         * Adds no properties, so only the properties inherited from PropertySet apply to the
         * config object.
         */
        public static class ConfigPropertySet extends PropertySet {
            @Override
            public void defineProperties() {
                super.defineProperties();
            }
        }
    }

    public static class Experiment extends DataObject {

        /**
         * Read once at construction from the optional auth_3_0_consumer key.
         */
        private final boolean isAuthSDK3_0Enabled;

        protected Experiment(JSONObject resultObject, ParsingContext parsingContext) {
            super(resultObject, parsingContext);
            isAuthSDK3_0Enabled = getBooleanValue(ExperimentPropertySet.AUTH_3_0_CONSUMER);
        }

        @Override
        public Class getPropertySetClass() {
            return ExperimentPropertySet.class;
        }

        @Override
        public Class getMutableClass() {
            return null;
        }

        /**
         * Declares the single optional boolean that Experiment reads in its constructor.
         */
        public static class ExperimentPropertySet extends PropertySet {
            static final String AUTH_3_0_CONSUMER = "auth_3_0_consumer";

            @Override
            public void defineProperties() {
                super.defineProperties();
                addProperty(
                        Property.ofBoolean(AUTH_3_0_CONSUMER,
                                PropertyTraits.builder()
                                        .optional(), null));
            }
        }
    }

}
