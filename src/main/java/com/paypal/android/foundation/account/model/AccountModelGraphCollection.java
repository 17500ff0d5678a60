/*
 * Maps model element types to data objects drawn from account contents. The contents constructor
 * walks the requested element types and stores either the account balance or an ArtifactsResult
 * built from the contents under each key. The property set declares no properties, and
 * getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.wallet.model.ArtifactsResult;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import common.ArgumentChecks;
import common.ModelElementType;

import org.json.JSONObject;

public class AccountModelGraphCollection extends DataObject {
    private Map<ModelElementType, DataObject> accountModelGraphCollection;
    /**
     * This constructor leaves the map unassigned, so it stays null.
     */
    public AccountModelGraphCollection(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
    }

    /**
     * Instantiate objects for all items in elementTypes.
     */
    public AccountModelGraphCollection(AccountContents contents, EnumSet<ModelElementType> elementTypes) {
        // The base class gets an empty JSON object and a null context. contents must be non-null
        // and elementTypes non-empty before the map is built.
        super(new JSONObject(), null);
        ArgumentChecks.checkNotNull(contents);
        ArgumentChecks.checkNotEmpty(elementTypes);

        accountModelGraphCollection = new HashMap();
        for (ModelElementType key : elementTypes) {
            // isAssignableFrom matches a key whose type is AccountBalance or one of its
            // supertypes. Because the checks run in order, a key typed Object takes the balance
            // branch, and a key matching neither branch adds no entry.
            if (key.getType().isAssignableFrom(AccountBalance.class)) {
                accountModelGraphCollection.put(key, contents.getAccountBalance());
            } else if (key.getType().isAssignableFrom(ArtifactsResult.class)) {
                accountModelGraphCollection.put(key, ArtifactsResult.createFrom(contents));
            }
        }
    }

    @Override
    public Class getPropertySetClass() {
        return AccountModelGraphCollectionPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class AccountModelGraphCollectionPropertySet extends PropertySet {
    }
}
