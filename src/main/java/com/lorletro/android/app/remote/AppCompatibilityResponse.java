/*
 * Maps the server's compatibility reply, nested as data.compatibility.isCompatible, onto private
 * fields that Jackson fills directly, and exposes the flag through isCompatible. Unknown JSON
 * properties are ignored at each level.
 */
package com.lorletro.android.app.remote;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Response object from the server that provides app compatibility check
 */
@SuppressWarnings("FieldCanBeLocal")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppCompatibilityResponse {

    private Data data = new Data();

    public boolean isCompatible() {
        // If the reply omits data or compatibility, the default instances stay in place, so this
        // returns false.
        return data.compatibility.isCompatible;
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    @JsonIgnoreProperties(ignoreUnknown = true)
    private class Data {

        private Compatibility compatibility = new Compatibility();

        public Data() {}

        @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
        @JsonIgnoreProperties(ignoreUnknown = true)
        private class Compatibility {
            private boolean isCompatible;

            public Compatibility() {}
        }
    }

}
