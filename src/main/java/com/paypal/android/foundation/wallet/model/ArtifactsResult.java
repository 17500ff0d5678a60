/*
 * Wraps an optional list of Artifact objects parsed from an "artifacts" JSON array.
 * fromAccountContents builds the same shape from AccountContents: it serializes each artifact back
 * to JSON and wraps the array in a root object tagged with objectType "ArtifactsResult". That root
 * is then deserialized through DataObject, so both the JSON path and the AccountContents path
 * share one parser and one property set.
 */
package com.paypal.android.foundation.wallet.model;

import com.paypal.android.foundation.account.model.AccountContents;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.Logger;
import common.Validator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtifactsResult extends DataObject {
    private static final int NOT_FOUND = -1;
    private static final Logger logger = Logger.getLogger(ArtifactsResult.class);
    private final List<Artifact> artifacts;

    protected ArtifactsResult(JSONObject object, ParsingContext context) {
        super(object, context);
        this.artifacts = (List) getObject(ArtifactsResultPropertySet.KEY_artifactsResult_artifacts);
    }

    @Override
    public Class getPropertySetClass() {
        return ArtifactsResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Validates its argument first, then round-trips the account's artifacts through JSON. When
     * getArtifacts returns null, the "artifacts" key is left out of the root object, which the
     * optional list property permits.
     */
    public static ArtifactsResult fromAccountContents(AccountContents accountContent) {
        Validator.validate(accountContent);
        ArtifactsResult result = null;
        try {
            ParsingContext parsingContext = ParsingContext.create("testOnly_createFrom", null);
            JSONObject rootJson = new JSONObject();
            rootJson.put("objectType", "ArtifactsResult");
            if (accountContent.getArtifacts() != null) {
                JSONArray artifactsArray = new JSONArray();
                // Each artifact is serialized with the same parsing context that later
                // deserializes the whole root. For example, two artifacts yield a two-element
                // "artifacts" array.
                for (Artifact artifact : accountContent.getArtifacts()) {
                    JSONObject jsonObject = artifact.toJson(parsingContext);
                    artifactsArray.put(jsonObject);
                }
                rootJson.put("artifacts", artifactsArray);
            }
            result = (ArtifactsResult) DataObject.deserialize(ArtifactsResult.class, rootJson, parsingContext);
        } catch (JSONException e) {
        }
        return result;
    }

    public static class ArtifactsResultPropertySet extends PropertySet {
        static final String KEY_artifactsResult_artifacts = "artifacts";

        @Override
        public void initializeProperties() {
            super.initializeProperties();
            // Elements are declared with the abstract Artifact class as their element type.
            addProperty(Property.newListProperty(KEY_artifactsResult_artifacts, Artifact.class, PropertyTraits.create().optional().build(), null));
        }
    }
}
