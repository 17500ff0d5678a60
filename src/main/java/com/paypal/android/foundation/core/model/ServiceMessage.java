/*
 * Models a message returned by a service, usually a failure, as a DataObject whose JSON fields are
 * described by ServiceMessagePropertySet. The constructor lets the base class take in the JSON,
 * then copies the values into final fields and translates the raw code string into the Code enum.
 * Button labels are not stored: each button getter reads its field when called and falls back to a
 * localized default string. Parceling goes through the JSON form: writeToParcel writes the
 * serialized object as one string, and CREATOR rebuilds the object through DataObject.fromParcel.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.R;
import com.paypal.android.foundation.core.message.FailureMessage;

import util.Logger;
import util.Preconditions;
import util.Resources;

import org.json.JSONObject;

/**
 * <p> Fields for service messages.
 */
public class ServiceMessage extends DataObject implements FailureMessage {
    /**
     * Shared by every instance and used only in the constructor, where it turns the raw code
     * string into a Code value.
     */
    private final static CodePropertyTranslator CODE_PROPERTY_TRANSLATOR = new CodePropertyTranslator();
    /**
     * Android creator; rebuilding is handed to DataObject.fromParcel with this class as the target
     * type.
     */
    public static final Parcelable.Creator<ServiceMessage> CREATOR = new Parcelable.Creator<ServiceMessage>() {
        @Override
        public ServiceMessage createFromParcel(Parcel parcel) {
            return ServiceMessage.fromParcel(parcel, ServiceMessage.class);
        }

        @Override
        public ServiceMessage[] newArray(int size) {
            return new ServiceMessage[size];
        }
    };
    private static Logger logger = Logger.forClass(ServiceMessage.class);
    private final String errorCode;
    private final String title;
    private final String message;
    private final String suggestion;
    private final Code code;
    private final String debugMessage;
    private final FailureMessage.Kind kind;


    /**
     * The property reads below depend on the super call having taken in jsonObject against the
     * property set named by getPropertySetClass. errorCode keeps the string exactly as sent, while
     * code holds its translated enum form.
     */
    public ServiceMessage(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        errorCode = this.getStringProperty("code");
        code = (Code) CODE_PROPERTY_TRANSLATOR.toInternal(errorCode);
        // kind is declared with KindPropertyTranslator in the property set, so the value read here
        // is already a FailureMessage.Kind, which is why the cast holds.
        kind = (FailureMessage.Kind) this.getObjectProperty("kind");
        title = this.getStringProperty("title");
        message = this.getStringProperty("message");
        suggestion = this.getStringProperty("suggestion");

        debugMessage = this.getStringProperty("debugMessage");

        Preconditions.checkNotNull(jsonObject);
    }

    /**
     * Reads an optional label field and, when it is absent (null), returns the localized string
     * for defaultMessageId instead. For example, a message without allowButton yields the text of
     * R.string.message_allow, while one with allowButton set to "Yes" yields "Yes".
     */
    private String getStringOrDefault(String field, int defaultMessageId) {
        String jsonStringResult = (String) this.getObjectProperty(field);

        if (jsonStringResult == null) {
            return Resources.getString(defaultMessageId);
        }

        return jsonStringResult;
    }

    @Override
    public String getAllowButton() {
        return getStringOrDefault("allowButton", R.string.message_allow);
    }

    @Override
    public String getDenyButton() {
        return getStringOrDefault("denyButton", R.string.message_deny);
    }

    @Override
    public String getRetryButton() {
        return getStringOrDefault("retryButton", R.string.message_retry);
    }

    @Override
    public String getCancelButton() {
        return getStringOrDefault("cancelButton", R.string.message_cancel);
    }

    @Override
    public String getDismissButton() {
        return getStringOrDefault("dismissButton", R.string.message_dismiss);
    }

    @Override
    public String toString() {
        return "ServiceMessage {" +
                "code: " + this.getCode() +
                ", kind: " + this.getKind() +
                ", title: " + this.getTitle() +
                ", message: " + this.getMessage() +
                ", suggestion: " + this.getSuggestion() +
                '}';
    }

    /**
     * Parcels the object as a single JSON string produced by serialize with a null context. If
     * serialize returns null, nothing is written to dest and only a warning is logged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JSONObject json = this.serialize((ParsingContext) null);

        if (json != null) {
            dest.writeString(json.toString());
        } else {
            logger.warn("unable to serialize; will not parcel\n%s", this);
        }
    }

    /**
     * Points the base class at ServiceMessagePropertySet, which lists the fields to read and the
     * traits each one must meet.
     */
    @Override
    protected Class getPropertySetClass() {
        return ServiceMessagePropertySet.class;
    }

    @Override
    public FailureMessage.Kind getKind() {
        return kind;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    protected Class getCompanionClass() {
        return null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getSuggestion() {
        return suggestion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    /**
     * Translated form of errorCode; use getErrorCode for the string exactly as the service sent
     * it.
     */
    public Code getCode() {
        return code;
    }

    /**
     * Typed form of the service's code string, produced by CODE_PROPERTY_TRANSLATOR in the
     * constructor.
     */
    public enum Code {
        Unknown,
        AuthenticationFailure,
        TwoFaNoSoftToken,
        TwoFaLockedSoftToken,
        MaxLoginAttemptsExceeded,
        PayerFundingInstrumentsUnavailable,
        PayerFundingInstrumentsUnavailableCipRequired,
        PayeeCannotReceivePersonalPayment,
        DeleteCardFailedDueToPendingTransaction,
        UnboundDeviceFailure,
        CreditDuplicatePaymentError,
        Unauthorized,
        NetworkIdentityAlreadyTaken,
        PixInsufficientBalance,
        InvalidPixKey
    }

    /**
     * <p> Collects field names for service messages.
     */
    public static class ServiceMessagePropertySet extends PropertySet {
        /**
         * These keys repeat the literal names used in defineProperties and in the property reads
         * of ServiceMessage, so renaming one means renaming the others too.
         */
        public static final String KEY_serviceMessage_code = "code";
        public static final String KEY_serviceMessage_kind = "kind";
        public static final String KEY_serviceMessage_title = "title";
        public static final String KEY_serviceMessage_message = "message";
        public static final String KEY_serviceMessage_suggestion = "suggestion";
        public static final String KEY_serviceMessage_allow = "allowButton";
        public static final String KEY_serviceMessage_deny = "denyButton";
        public static final String KEY_serviceMessage_retry = "retryButton";
        public static final String KEY_serviceMessage_cancel = "cancelButton";
        public static final String KEY_serviceMessage_dismiss = "dismissButton";
        public static final String KEY_serviceMessage_debugMessage = "debugMessage";

        @Override
        protected void defineProperties() {
            super.defineProperties();

            // code and kind must be present. title and message must be present and non-empty.
            // suggestion and the five button labels may be missing but are declared non-empty.
            // debugMessage may be missing and has no non-empty trait.
            this.addProperty(Property.stringProperty("code", PropertyTraits.create().required(), null));
            // kind goes through KindPropertyTranslator, which is what lets the constructor cast
            // getObjectProperty("kind") to FailureMessage.Kind.
            this.addProperty(Property.translatorProperty("kind", new KindPropertyTranslator(), PropertyTraits.create().required(), null));
            this.addProperty(Property.stringProperty("title", PropertyTraits.create().required().nonEmpty(), null));
            this.addProperty(Property.stringProperty("message", PropertyTraits.create().required().nonEmpty(), null));
            this.addProperty(Property.stringProperty("suggestion", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("allowButton", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("denyButton", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("retryButton", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("cancelButton", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("dismissButton", PropertyTraits.create().optional().nonEmpty(), null));
            this.addProperty(Property.stringProperty("debugMessage", PropertyTraits.create().optional(), null));
        }
    }
}
