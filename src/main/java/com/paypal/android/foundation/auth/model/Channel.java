/*
 * Lists the channel values, each with its own string, and supplies a translator whose default
 * value is Unknown.
 */
package com.paypal.android.foundation.auth.model;

import o.Translator;

public enum Channel {
    Web("Web"),
    SDK("Sdk"),
    Unknown("Unknown");

    /**
     * Holds the string given to each constant; for SDK it is "Sdk", not the constant's name.
     */
    String value;

    Channel(String value) {
        this.value = value;
    }

    public static class ChannelTranslator extends Translator {
        @Override
        public Class getType() {
            return Channel.class;
        }

        @Override
        public Object getDefaultValue() {
            return Channel.Unknown;
        }
    }
}
