/*
 * Holds one key and value pair of strings, whose fields carry FieldName annotations naming them
 * key and value.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import common.FieldName;

public class VerifyChallengesInputValue {

    @FieldName(value = "key")
    private String mkey;

    @FieldName(value = "value")
    private String mValue;

    public VerifyChallengesInputValue(String key, String value) {
        this.mkey = key;
        this.mValue = value;
    }
}
