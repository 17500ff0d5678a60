/*
 * Base for auth challenges that are shown to a typed handler. start checks its arguments, stamps a
 * fresh ADS challenge id, and then calls the subclass's present with the handler.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.SecurityChallenge;

import o.Assertions;
import o.ChallengeFactoryHolder;
import o.ChallengeSource;
import o.IdGenerator;
import o.Preconditions;

import org.json.JSONObject;

public abstract class AuthSecurityChallenge<T extends ChallengeSource> extends SecurityChallenge {

    private String mAdsChallengeId;

    protected AuthSecurityChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
    }

    protected abstract void present(T handler);


    public final void start(T challengeHandler, ChallengeFactoryHolder.Factory factory) {

        // prevent client from providing null handler
        Preconditions.checkNotNull(challengeHandler);

        Assertions.checkArgument(factory != null,
                "Only AuthenticationChallengeManager is allowed to call this method");

        // The id is set before present runs, so a handler can read getAdsChallengeId; if nextId
        // returned 7, the id would be auth-7.
        assignChallengeId();

        // having this factory parameter enforces the intention to only allow
        // AuthenticationChallengeManager to call this method.
        if (factory != null) {
            // Reached only with a non-null factory, whatever checkArgument does when its condition
            // fails.
            present(challengeHandler);
        }
    }

    /**
     * Each call replaces the id with a new one from the shared generator, prefixed with auth-.
     */
    public void assignChallengeId() {
        mAdsChallengeId = "auth-" + IdGenerator.getInstance().nextId();
    }

    public String getAdsChallengeId() {
        return mAdsChallengeId;
    }
}
