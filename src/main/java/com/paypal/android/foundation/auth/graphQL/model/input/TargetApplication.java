/*
 * Describes the target application for a challenge request: client id and redirect URI are read
 * from Environment's config when constructed, and the response type is always "TOKEN".
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import common.Environment;
import common.FieldName;

public class TargetApplication {

    @FieldName("clientId")
    private String mClientId;

    @FieldName("redirectUri")
   private String mRedirectUri;

    @FieldName("responseType")
    private String mResponseType;

    private static final String TOKEN = "TOKEN";

    public TargetApplication() {
        mClientId = Environment.getConfig().getClientId();
        mRedirectUri = Environment.getConfig().getRedirectUri();
        mResponseType = TOKEN;
    }
}
