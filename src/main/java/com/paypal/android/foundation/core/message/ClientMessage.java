/*
 * Builds and carries failure messages, each holding an error code, a kind, a title, a message, an
 * optional suggestion and a list of recorded errors. Values arrive as JSON that the DataObject
 * base parses through ClientMessagePropertySet, and the constructor then caches them in fields.
 * The static factories assemble that JSON with buildJson; createFromException pulls localized text
 * from app resources, and addException either extends an existing message or creates a new one.
 * Instances pass through a Parcel as a single JSON string.
 */
package com.paypal.android.foundation.core.message;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.R;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;

import common.Assertions;
import common.ContextHolder;
import common.ErrorCodeType;
import common.ErrorInfo;
import common.FailureKindType;
import common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientMessage extends DataObject implements FailureMessage {
    public static final String KEY_clientMessage_code = "code";
    public static final String KEY_clientMessage_kind = "kind";
    public static final String KEY_clientMessage_message = "message";
    public static final String KEY_clientMessage_suggestion = "suggestion";
    public static final String KEY_clientMessage_title = "title";
    private ErrorCode code;
    /**
     * Errors appended by addError in call order; getError reports the first one. This list is not
     * one of the defined properties, so it is filled only through the constructor's error argument
     * and addError.
     */
    private ArrayList<ErrorInfo> errors = new ArrayList<>();
    private FailureMessage.Kind kind;
    private String message;
    private String suggestion;
    private String title;
    private static final Logger logger = Logger.getLogger(ClientMessage.class);
    /**
     * Shared parsing context for every message that create and createFromException build.
     */
    private static final ParsingContext localParsingContext = ParsingContext.create((Object) "ClientMessage");
    /**
     * Rebuilds a message from the JSON string that writeToParcel stores, delegating the parsing to
     * DataObject.fromParcel.
     */
    public static final Parcelable.Creator<ClientMessage> CREATOR = new Parcelable.Creator<ClientMessage>() {
        @Override // android.os.Parcelable.Creator
        public ClientMessage createFromParcel(Parcel in) {
            return createClientMessage(in);
        }

        @Override // android.os.Parcelable.Creator
        public ClientMessage[] newArray(int size) {
            return createClientMessageArray(size);
        }

        public ClientMessage createClientMessage(Parcel in) {
            return DataObject.fromParcel(in, ClientMessage.class);
        }

        public ClientMessage[] createClientMessageArray(int size) {
            return new ClientMessage[size];
        }
    };

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        // Returns null, so no mutable variant class is declared for this type.
        return null;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return ClientMessagePropertySet.class;
    }

    /**
     * The super call parses jsonObject against ClientMessagePropertySet, and the getters below
     * read those parsed values, so the assignments must follow it; title and message are then
     * asserted non-empty.
     */
    public ClientMessage(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        Assertions.checkNotNull(jsonObject);
        this.kind = getKind();
        this.code = getErrorCode();
        this.title = getTitle();
        this.message = getMessage();
        this.suggestion = getSuggestion();
        Assertions.checkNotEmpty(this.title);
        Assertions.checkNotEmpty(this.message);
    }

    /**
     * Parses exactly as the two-argument constructor does; a non-null error becomes the first
     * entry of errors, while a null one leaves the list empty.
     */
    public ClientMessage(JSONObject jsonObject, ParsingContext parsingContext, ErrorInfo error) {
        this(jsonObject, parsingContext);
        Assertions.checkNotNull(jsonObject);
        if (error != null) {
            addError(error);
        }
    }

    // First recorded error, or null when there is none.
    public ErrorInfo getError() {
        // The inner conditional yields null for an empty list and 1 otherwise, so get(0) is
        // reached only when at least one error exists.
        return (this.errors.size() <= 0 ? null : 1) != null ? this.errors.get(0) : null;
    }

    /**
     * Null is rejected by the assertion; duplicates are kept, and the order of calls decides which
     * error getError returns.
     */
    public void addError(ErrorInfo error) {
        Assertions.checkNotNull(error);
        this.errors.add(error);
    }

    /**
     * Codes a message can carry; createFromException gives dedicated text to only a few of them,
     * and every other code falls back to the unknown strings.
     */
    public enum ErrorCode {
        Unknown,
        NetworkUnavailable,
        OperationCancelled,
        ServiceUnavailable,
        ServiceUnacceptableResult,
        ServiceJsonError,
        DataTransactionCanceled,
        AuthenticationChallengeRequired,
        AuthenticationCredentialsRequired,
        AuthenticationChallengeCanceled,
        AuthenticationTierInsufficient,
        AuthenticationFailure,
        AuthenticationChallengerReset,
        SendMoneyChallengePresenterRequired,
        SendMoneyChallengeCancelled,
        SecureConnectionRequired,
        BalanceWithdrawalChallengePresenterRequired,
        BalanceAddChallengePresenterRequired,
        ChallengeCanceled,
        BioMetric,
        BiometricFailure,
        BiometricTimedOutWaitingForUserAction,
        BiometricUserCancelled,
        UnhandledRiskMitigationChallenge,
        UserSwitched,
        CreditPaymentChallengePresenterRequired,
        SymmetricKeyInvalidated,
        PayPalCashCipKycChallengePresenterRequired,
        BiometricFailureUnbindDevice
    }

    /**
     * Produces the JSON shape that ClientMessagePropertySet expects, using the same key names as
     * the KEY_ constants, and stores both enums by their toString names.
     */
    private static JSONObject buildJson(ErrorCode code, FailureMessage.Kind kind, String title, String message, String suggest) {
        Assertions.checkNotNull(code);
        Assertions.checkNotNull(kind);
        Assertions.checkNotBlank(title);
        Assertions.checkNotBlank(message);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code.toString());
            jsonObject.put("kind", kind.toString());
            jsonObject.put("title", title);
            jsonObject.put("message", message);
            // With org.json, putting a null value removes the key, so a null suggestion is simply
            // absent, which the optional suggestion property allows.
            jsonObject.put("suggestion", suggest);
        } catch (JSONException e) {
            // A JSONException is only logged; the partly filled object is still returned, and the
            // constructor's checks then apply to it.
            logger.error("Failed creating jsonObject for ClientMessage" + e.getLocalizedMessage(), new Object[0]);
        }
        return jsonObject;
    }

    /**
     * Always uses the Dismiss kind. The error argument may be null, in which case the message has
     * no recorded errors.
     */
    public static ClientMessage create(ErrorCode code, String title, String message, String suggestion, ErrorInfo error) {
        Assertions.checkNotNull(code);
        Assertions.checkNotBlank(title);
        Assertions.checkNotBlank(message);
        ClientMessage result = new ClientMessage(buildJson(code, FailureMessage.Kind.Dismiss, title, message, suggestion), localParsingContext, error);
        Assertions.checkValid(result);
        logger.debug("Created ClientMessage code: " + code + " message: " + result);
        return result;
    }

    /**
     * Picks a localized title, message and suggestion by code and always uses the Dismiss kind.
     * Resources come from ContextHolder's instance, so it must hold a context before this runs. A
     * null exception gives a message with no recorded error.
     */
    public static ClientMessage createFromException(ErrorCode code, Exception exception) {
        Assertions.checkNotNull(code);
        ErrorInfo errorInfo = null;
        FailureMessage.Kind kind = FailureMessage.Kind.Dismiss;
        if (exception != null) {
            errorInfo = new ErrorInfo(exception);
        }
        String title = null;
        String message = null;
        String suggestion = null;
        Resources res = ContextHolder.getInstance().getResources();
        // Java tries the labelled cases wherever default sits: ServiceJsonError gets the
        // service_error strings, OperationCancelled shares the data_transaction_canceled ones, and
        // a code such as AuthenticationFailure reaches default and gets the unknown strings.
        switch (code) {
            default:
                title = res.getString(R.string.unknown_title);
                message = res.getString(R.string.unknown_message);
                suggestion = res.getString(R.string.unknown_suggestion);
                break;
            case OperationCancelled:
            case DataTransactionCanceled:
                title = res.getString(R.string.data_transaction_canceled_title);
                message = res.getString(R.string.data_transaction_canceled_message);
                suggestion = res.getString(R.string.data_transaction_canceled_suggestion);
                break;
            case NetworkUnavailable:
                title = res.getString(R.string.network_unavailable_title);
                message = res.getString(R.string.network_unavailable_message);
                suggestion = res.getString(R.string.network_unavailable_suggestion);
                break;
            case SecureConnectionRequired:
                title = res.getString(R.string.secure_connection_required_title);
                message = res.getString(R.string.secure_connection_required_message);
                suggestion = res.getString(R.string.secure_connection_required_suggestion);
                break;
            case ServiceUnavailable:
            case ServiceJsonError:
                title = res.getString(R.string.service_error_title);
                message = res.getString(R.string.service_error_message);
                suggestion = res.getString(R.string.service_error_suggestion);
                break;
        }
        ClientMessage result = new ClientMessage(buildJson(code, kind, title, message, suggestion), localParsingContext, errorInfo);
        Assertions.checkValid(result);
        logger.debug("Created ClientMessage code: " + code + " message: " + result);
        return result;
    }

    /**
     * Merges an exception into a message. For an existing message the exception is appended as a
     * new ErrorInfo and code is ignored; for null a new message is created, using Unknown when
     * code is also null. The return value is either the instance passed in or the new one.
     */
    public static ClientMessage addException(ClientMessage clientMessage, ErrorCode code, Exception exception) {
        Assertions.checkNotNull(exception);
        ClientMessage clientMessage2 = clientMessage;
        if (clientMessage2 == null) {
            clientMessage2 = createFromException(code == null ? ErrorCode.Unknown : code, exception);
        } else {
            clientMessage2.addError(new ErrorInfo(exception));
        }
        return clientMessage2;
    }

    /**
     * Declares the parsed fields: code and kind are required and converted through translator
     * types, title and message are required and non-empty, and suggestion is optional but must be
     * non-empty when present.
     */
    public static class ClientMessagePropertySet extends PropertySet {
        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.translatorProperty("code", new ErrorCodeType(), PropertyTraits.traits().required(), null));
            addProperty(Property.translatorProperty("kind", new FailureKindType(), PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty("title", PropertyTraits.traits().required().nonEmpty(), null));
            addProperty(Property.stringProperty("message", PropertyTraits.traits().required().nonEmpty(), null));
            addProperty(Property.stringProperty("suggestion", PropertyTraits.traits().optional().nonEmpty(), null));
        }
    }

    /**
     * Reads the parsed property rather than the cached code field; the constructor fills that
     * field from this same getter.
     */
    public ErrorCode getErrorCode() {
        return (ErrorCode) getObject("code");
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public FailureMessage.Kind getKind() {
        return (FailureMessage.Kind) getObject("kind");
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getTitle() {
        return (String) getObject("title");
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getMessage() {
        return (String) getObject("message");
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getSuggestion() {
        return (String) getObject("suggestion");
    }

    /**
     * Uses the field set in the constructor and returns the enum constant's name.
     */
    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getCode() {
        return this.code.toString();
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getAllowText() {
        // Each button label is read from app resources on every call and is the same for every
        // message, whatever its kind.
        return ContextHolder.getInstance().getResources().getString(R.string.allow);
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getDenyText() {
        return ContextHolder.getInstance().getResources().getString(R.string.deny);
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getRetryText() {
        return ContextHolder.getInstance().getResources().getString(R.string.retry);
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getCancelText() {
        return ContextHolder.getInstance().getResources().getString(R.string.cancel);
    }

    @Override // com.paypal.android.foundation.core.message.FailureMessage
    public String getDismissText() {
        return ContextHolder.getInstance().getResources().getString(R.string.dismiss);
    }

    public String toString() {
        // Only the first recorded error is included; an empty error list prints as (null).
        StringBuilder buf = new StringBuilder().append("ClientMessage {code: ").append(getErrorCode()).append(", kind: ").append(getKind()).append(", title: ").append(getTitle()).append(", message: ").append(getMessage()).append(", suggestion: ").append(getSuggestion()).append(", error: ");
        ErrorInfo error = getError();
        Object obj = "(null)";
        if (error != null) {
            obj = error;
        }
        return buf.append(obj).append('}').toString();
    }

    public boolean isAuthenticationFailure() {
        // Both the credentials-required code and the failure code count as authentication
        // failures; other authentication codes, such as AuthenticationTierInsufficient, do not.
        return this.code.equals(ErrorCode.AuthenticationCredentialsRequired) || this.code.equals(ErrorCode.AuthenticationFailure);
    }

    public boolean isNetworkUnavailable() {
        return this.code.equals(ErrorCode.NetworkUnavailable);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public void writeToParcel(Parcel out, int flags) {
        // The whole message is written as one JSON string that CREATOR later reads back; if
        // serialize returns null, nothing is written and only a debug line is logged.
        JSONObject json = serialize(null);
        if (json != null) {
            out.writeString(json.toString());
        } else {
            logger.debug("unable to serialize; will not parcel\n%s", this);
        }
    }

    @Override // com.paypal.android.foundation.core.model.DataObject, android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live list, so changes the caller makes alter this message's errors.
     */
    public ArrayList<ErrorInfo> getErrors() {
        return this.errors;
    }
}
