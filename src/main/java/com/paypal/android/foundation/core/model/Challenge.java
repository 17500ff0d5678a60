package com.paypal.android.foundation.core.model;

import com.paypal.android.foundation.core.message.FailureMessage;

import common.Checks;
import common.LineReader;
import common.Preconditions;
import common.Sink;
import common.Source;
import common.SourceReader;

import org.json.JSONObject;

public abstract class Challenge<T extends Source> extends DataObject {
    /**
     * Read from the property set at construction, so it is null when the JSON has no
     * failureMessage.
     */
    private FailureMessage failureMessage = (FailureMessage) getObject(ChallengePropertySet.KEY_Challenge_failureMessage);
    private String correlationId;

    /**
     * Subclasses must override this; the base version fails every time it is called.
     */
    protected void processSource(T source) {
        Preconditions.fail();
    }

    public Challenge(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
    }

    @Override
    protected Class getPropertySetClass() {
        return ChallengePropertySet.class;
    }

    /**
     * Updates both the property and the cached field so getFailureMessage and the property set
     * stay in step.
     */
    @Deprecated
    public void setFailureMessage(FailureMessage message) {
        Property<FailureMessage> failureMessageProperty
                = (Property<FailureMessage>) getPropertySet().getProperty(ChallengePropertySet.KEY_Challenge_failureMessage);
        failureMessageProperty.setValue(message);
        this.failureMessage = message;
    }

    /**
     * Processes the challenge with the given source.
     *
     * @param sourceReader reader for the current process.
     * @param sourceWriter line reader for the current process.
     * @param source       (required) data required to process the challenge.
     * @param callbacks    callbacks of the sink; must not be null.
     */
    public final void process(SourceReader sourceReader, LineReader sourceWriter, T source, Sink.Callbacks callbacks) {
        // The checkArgument call rejects null callbacks before the if below is reached, so
        // processSource only runs with non-null callbacks.
        Preconditions.checkNotNull(source);
        Checks.checkArgument(callbacks != null, "Only ChallengeManager is allowed to call this method");

        if (callbacks != null) {
            // callbacks will be null if a challenge sub-class attempts to call this method
            processSource(source);
        }
    }

    /**
     * Returns the class of this challenge.
     *
     * @return class for the current challenge
     */
    public abstract Class getChallengeClass();

    /**
     * Add a correlation identifier which can be associated with the Challenge.
     *
     * @param correlationId the correlation identifier.
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Optional correlation identifier.
     *
     * @return null or the identifier that was set.
     */
    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Field contains the failure message encountered.
     *
     * @return Failure message of the challenge.
     */
    public FailureMessage getFailureMessage() {
        return failureMessage;
    }

    public static class ChallengePropertySet extends PropertySet {
        public static final String KEY_Challenge_failureMessage = "failureMessage";

        @Override
        public void registerProperties() {
            super.registerProperties();

            // Optional, so challenges parse without a failure message, and the value is parsed as
            // a ServiceMessage.
            addProperty(Property.createTypedProperty(KEY_Challenge_failureMessage,
                                                ServiceMessage.class,
                                                PropertyTraits.getDefault()
                                                        .optional(),
                                                null));
        }
    }
}
