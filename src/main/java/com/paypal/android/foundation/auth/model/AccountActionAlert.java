/*
 * Holds the fields shared by account alerts, built either from JSON through the DataObject
 * property machinery or from a payload of short keys. fromString splits a "key=value&..." string
 * into Intent extras and hands them to fromIntent. fromIntent either returns an alert already
 * parceled under "accountAlertParam", or copies the short keys into a JSON object and picks the
 * concrete subclass from the "ES" event subtype. The JSON keys written there must match the
 * property names in AccountActionAlertPropertySet, because the constructor reads the fields back
 * by those names. Parceling writes the alert's JSON form as one string.
 */
package com.paypal.android.foundation.auth.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.DatePropertyTranslator;
import com.paypal.android.foundation.core.model.MoneyValue;
import com.paypal.android.foundation.core.model.MutableMoneyValue;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import util.Checks;
import util.Log;
import util.Maps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccountActionAlert extends DataObject implements Parcelable {
    private final Date actionDate;
    private final String deviceName;
    private final String docId;
    private final String payerId;
    private final String webDocId;
    private final Date expirationDate;
    private final String webFraudnetId;
    private final String location;
    /**
     * Unlike the other fields it is not final. It is set only when the parsed value is an
     * ArrayList, otherwise left null, and can be replaced through setAcceptableClaims.
     */
    private ArrayList<String> acceptableClaims;
    public static final String TPD_DOC_ID_FOR_TESTING = "dummyDocIdForTesting";
    /**
     * Intent extra key that fromIntent checks first for a ready parceled alert.
     */
    public static final String KEY_ACCOUNT_ALERT_PARAM = "accountAlertParam";
    public static final String KEY_ACCOUNT_ALERT_BUNDLE = "accountAlertBundle";

    /**
     * super parses the JSON against AccountActionAlertPropertySet first, and the fields are then
     * read by property name; the two dates come back as Date objects.
     */
    public AccountActionAlert(JSONObject json, ParsingContext context) {
        super(json, context);
        this.docId = this.getString("docId");
        this.expirationDate = (Date) this.getObject("expirationDate");
        this.actionDate = (Date) this.getObject("actionDate");
        this.deviceName = this.getString("deviceName");
        this.payerId = this.getString("payerId");
        this.webFraudnetId = this.getString("webFraudnetId");
        this.webDocId = this.getString("webDocId");
        this.location = this.getString("location");
        // The type check guards the raw cast. Any non-list value leaves acceptableClaims null,
        // which hasAcceptableClaims reports as false.
        Object value = this.getObject("acceptableClaims");
        if (value != null && value instanceof ArrayList) {
            this.acceptableClaims = (ArrayList) value;
        }

    }

    @Override
    public Class getPropertySetClass() {
        return AccountActionAlertPropertySet.class;
    }

    /**
     * True only while the expiration instant is strictly later than the current clock time; an
     * alert that expires at exactly this moment already counts as invalid.
     */
    public boolean isValid() {
        Date currentDate = new Date();
        return this.expirationDate.after(currentDate);
    }

    /**
     * Returns null when the subtype is missing or unknown, or when a timestamp or the amount is
     * not a number. A JSONException is only logged, and the method goes on with the fields put so
     * far.
     */
    public static AccountActionAlert fromIntent(Intent intent) {
        Checks.checkNotNull(intent);
        Bundle bundle = intent.getExtras();
        Checks.assertNotNull(bundle);
        // A parceled alert takes precedence and is returned as is, so none of the payload keys are
        // read.
        if (intent.getExtras() != null && intent.getParcelableExtra("accountAlertParam") != null) {
            return (AccountActionAlert) intent.getParcelableExtra("accountAlertParam");
        } else {
            // "ES" must match a constant name exactly, because valueOf throws on null or unknown
            // text; "AAP_LOGIN" works but "aap_login" does not.
            String eventSubTypeString = bundle.getString("ES");
            AccountActionAlertTypeEnum eventSubType = null;

            try {
                eventSubType = AccountActionAlertTypeEnum.valueOf(eventSubTypeString);
            } catch (Exception e) {
                Log.LOGGER.error("unable to translate type:" + eventSubTypeString, e);
                return null;
            }

            Checks.assertNotNull(eventSubType);
            JSONObject alertJson = new JSONObject();

            try {
                // Each short payload key is copied under the JSON property name the constructor
                // reads, so the two sets of names must stay in step.
                alertJson.put("docId", bundle.getString("DI"));
                alertJson.put("payerId", bundle.getString("ID"));
                alertJson.put("webFraudnetId", bundle.getString("CMID"));
                alertJson.put("webDocId", bundle.getString("TI"));
                // payload timestamps are in seconds
                alertJson.put("expirationDate", DatePropertyTranslator.formatDate(new Date(Long.parseLong(bundle.getString("EX")) * 1000L)));
                // A missing or non-numeric "TR" or "EX" makes Long.parseLong throw
                // NumberFormatException, which ends the method with null. A valid value such as
                // "1700000000" becomes 1700000000000 ms before it is formatted.
                alertJson.put("actionDate", DatePropertyTranslator.formatDate(new Date(Long.parseLong(bundle.getString("TR")) * 1000L)));
                // Merchant name and amount are added only for the purchase and checkout subtypes.
                if (eventSubType.equals(AccountActionAlertTypeEnum.AAP_PURCH) || eventSubType.equals(AccountActionAlertTypeEnum.AAP_CHECKOUT)) {
                    alertJson.put("merchantName", bundle.getString("loc_key_1"));

                    try {
                        // The amount is read from "AM". For example, "1%2C234.50" is URL-decoded
                        // to "1,234.50", its grouping commas are stripped to give "1234.50", and
                        // it is parsed as 1234.5 before being paired with the "CU" currency code.
                        String currencyString = bundle.getString("AM");
                        Checks.assertNotNull(currencyString);
                        currencyString = URLDecoder.decode(currencyString, "UTF-8");
                        currencyString = currencyString.replaceAll(",", "");
                        double amount = Double.parseDouble(currencyString);
                        MoneyValue amountObject = MutableMoneyValue.create(Double.valueOf(amount), bundle.getString("CU"));
                        // The amount goes through toJson and deserialize, so the JSON property
                        // holds MoneyValue's serialized form rather than the mutable object.
                        alertJson.put("amount", MoneyValue.deserialize(MoneyValue.class, amountObject.toJson((ParsingContext) null), null).toJson((ParsingContext) null));
                    } catch (UnsupportedEncodingException e) {
                        // Java platforms must support UTF-8, so this branch is treated as
                        // impossible.
                        e.printStackTrace();
                        Checks.unreachable();
                    }
                }

                // Both lists are read from Intent string-list extras rather than from the bundle's
                // string values, which matches how fromString attaches them.
                ArrayList<String> imageLinks = intent.getStringArrayListExtra("imageLinks");
                if (imageLinks != null) {
                    alertJson.put("imageLinks", new JSONArray(imageLinks));
                }

                ArrayList<String> acceptableClaims = intent.getStringArrayListExtra("acceptableClaims");
                if (acceptableClaims != null) {
                    alertJson.put("acceptableClaims", new JSONArray(acceptableClaims));
                }

                // Verification codes are copied only for the TPD login subtype.
                if (eventSubType.equals(AccountActionAlertTypeEnum.AAP_LOGIN_TPD)) {
                    alertJson.put("tpd_verification_codes", bundle.getString("tpd_verification_codes"));
                }
            } catch (JSONException e) {
                Log.LOGGER.error("Failed to parse accountActionAlertData FromIntent", e);
            } catch (NumberFormatException e) {
                Log.LOGGER.error("Failed to parse accountActionAlertData FromIntent", e);
                return null;
            }

            // Each subclass is built with a null parsing context. AAP_CHECKOUT and
            // AAP_LOGIN_WEBLOGIN both yield a WebAuthenticationAlert, while APP_PURCH_3DS is only
            // logged as unsupported and leaves alert null.
            AccountActionAlert alert = null;
            if (eventSubType.equals(AccountActionAlertTypeEnum.AAP_PURCH)) {
                alert = new AccountPurchaseAlert(alertJson, null);
            } else if (AccountActionAlertTypeEnum.AAP_LOGIN.equals(eventSubType)) {
                alert = new AccountLoginAlert(alertJson, null);
            } else if (AccountActionAlertTypeEnum.AAP_LOGIN_TPD.equals(eventSubType)) {
                alert = new AccountTpdLoginAlert(alertJson, null);
            } else if (AccountActionAlertTypeEnum.AAP_PWR.equals(eventSubType)) {
                alert = new AccountPasswordRecoveryAlert(alertJson, null);
            } else if (AccountActionAlertTypeEnum.AAP_OPS.equals(eventSubType)) {
                alert = new AccountCustomerServiceAlert(alertJson, null);
            } else if (!AccountActionAlertTypeEnum.AAP_CHECKOUT.equals(eventSubType) && !AccountActionAlertTypeEnum.AAP_LOGIN_WEBLOGIN.equals(eventSubType)) {
                Log.LOGGER.error("unsupported AccountActionAlertTypeEnum:", Maps.ofEntries(new Map.Entry[]{Map.entry("type", eventSubType != null ? eventSubType : "")}));
            } else {
                alert = new WebAuthenticationAlert(alertJson, null);
            }

            Checks.assertNotNull(alert);
            return alert;
        }
    }

    /**
     * For example, "data.ES=AAP_LOGIN&data.DI=d1" becomes extras ES="AAP_LOGIN" and DI="d1" before
     * fromIntent runs. Every "data." occurrence is removed, including any inside a value.
     */
    public static AccountActionAlert fromString(String dataString, ArrayList<String> acceptableClaims, ArrayList<String> imageLinks) {
        Checks.checkNotEmpty(dataString);
        Intent i = new Intent();
        dataString = dataString.replace("data.", "");
        String[] parts = dataString.split("&");

        try {
            String[] keyValue;
            for (String part : parts) {
                // A part without "=" is skipped. A value containing "=" is kept whole, since only
                // the first "=" separates key and value.
                keyValue = part.split("=", 2);
                if (keyValue.length < 2) {
                    continue;
                }
                // Only the merchant name is URL-decoded here. The amount is decoded later in
                // fromIntent, and other values are stored raw.
                if ("loc_key_1".equals(keyValue[0])) {
                    keyValue[1] = URLDecoder.decode(keyValue[1], "UTF-8");
                }

                i.putExtra(keyValue[0], keyValue[1]);
            }
        } catch (UnsupportedEncodingException e) {
            // If decoding fails, the extras gathered so far are still passed on to fromIntent.
            Log.LOGGER.error("UnsupportedEncodingException for accountActionAlertFromString", Maps.ofEntries(new Map.Entry[]{Map.entry("message", e.getMessage())}));
        }

        // Empty lists are not attached, so fromIntent treats them as absent.
        if (acceptableClaims != null && !acceptableClaims.isEmpty()) {
            i.putStringArrayListExtra("acceptableClaims", acceptableClaims);
        }

        if (imageLinks != null && !imageLinks.isEmpty()) {
            i.putStringArrayListExtra("imageLinks", imageLinks);
        }

        return fromIntent(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds the JSON text from toJson; when toJson returns null, nothing is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JSONObject json = this.toJson((ParsingContext) null);
        if (json != null) {
            dest.writeString(json.toString());
        }

    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasAcceptableClaims() {
        return this.acceptableClaims != null && !this.acceptableClaims.isEmpty();
    }

    /**
     * Compares six fields with null-safe checks; deviceName, location and acceptableClaims are
     * left out. Two alerts of different classes never match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            AccountActionAlert that = (AccountActionAlert) obj;
            if (this.actionDate != null) {
                if (!this.actionDate.equals(that.actionDate)) {
                    return false;
                }
            } else if (that.actionDate != null) {
                return false;
            }

            if (this.docId != null) {
                if (!this.docId.equals(that.docId)) {
                    return false;
                }
            } else if (that.docId != null) {
                return false;
            }

            if (this.payerId != null) {
                if (!this.payerId.equals(that.payerId)) {
                    return false;
                }
            } else if (that.payerId != null) {
                return false;
            }

            if (this.webFraudnetId != null) {
                if (!this.webFraudnetId.equals(that.webFraudnetId)) {
                    return false;
                }
            } else if (that.webFraudnetId != null) {
                return false;
            }

            if (this.webDocId != null) {
                if (!this.webDocId.equals(that.webDocId)) {
                    return false;
                }
            } else if (that.webDocId != null) {
                return false;
            }

            if (this.expirationDate != null) {
                if (!this.expirationDate.equals(that.expirationDate)) {
                    return false;
                }
            } else if (that.expirationDate != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes four of the six fields that equals compares, so equal alerts always share a hash
     * code. A null field contributes 0, and each step multiplies the running result by 31.
     */
    @Override
    public int hashCode() {
        int result = this.docId != null ? this.docId.hashCode() : 0;
        result = 31 * result + (this.payerId != null ? this.payerId.hashCode() : 0);
        result = 31 * result + (this.expirationDate != null ? this.expirationDate.hashCode() : 0);
        result = 31 * result + (this.actionDate != null ? this.actionDate.hashCode() : 0);
        return result;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public ArrayList<String> getAcceptableClaims() {
        return this.acceptableClaims;
    }

    public String getPayerId() {
        return this.payerId;
    }

    public void setAcceptableClaims(ArrayList<String> acceptableClaims) {
        this.acceptableClaims = acceptableClaims;
    }

    public String getWebFraudnetId() {
        return this.webFraudnetId;
    }

    public Date getActionDate() {
        return this.actionDate;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getWebDocId() {
        return this.webDocId;
    }

    /**
     * The constant names are the exact "ES" values that fromIntent accepts.
     */
    public static enum AccountActionAlertTypeEnum {
        AAP_PURCH,
        AAP_LOGIN,
        AAP_LOGIN_TPD,
        APP_PURCH_3DS,
        AAP_PWR,
        AAP_OPS,
        AAP_CHECKOUT,
        AAP_LOGIN_WEBLOGIN;

        private AccountActionAlertTypeEnum() {
        }
    }

    /**
     * Short keys of the payload bundle read by fromIntent; the parsed amount comes from "AM" and
     * the currency from "CU".
     */
    public interface PayLoadKeys {
        String EVENT_SUB_TYPE = "ES";
        String DOCUMENT_ID = "DI";
        String PAYER_ID = "ID";
        String WEB_FRAUDNET_ID = "CMID";
        String WEB_DOC_ID = "TI";
        String EXPIRATION_TIME = "EX";
        String TRANSACTION_TIME = "TR";
        String DEVICE_NAME = "DN";
        String LOCATION = "LOC";
        String MERCHANT_NAME = "loc_key_1";
        String AMOUNT = "loc_key_2";
        String AM = "AM";
        String CURRENCY_CODE = "CU";
    }

    /**
     * The property names here are the JSON keys the constructor reads and fromIntent writes. The
     * required ones are docId, both dates and payerId.
     */
    public static class AccountActionAlertPropertySet extends PropertySet {
        public static final String KEY_AccountActionAlert_type = "type";
        public static final String KEY_AccountActionAlert_docId = "docId";
        public static final String KEY_AccountActionAlert_expirationDate = "expirationDate";
        public static final String KEY_AccountActionAlert_actionDate = "actionDate";
        public static final String KEY_AccountActionAlert_deviceName = "deviceName";
        public static final String KEY_AccountActionAlert_payerId = "payerId";
        public static final String KEY_AccountActionAlert_webFraudnetId = "webFraudnetId";
        public static final String KEY_AccountActionAlert_webDocId = "webDocId";
        public static final String KEY_AccountActionAlert_tpdVerificationCode = "tpd_verification_codes";
        public static final String KEY_ACCOUNTACTIONALERT_ACCEPTABLECLAIMS = "acceptableClaims";
        public static final String KEY_ACCOUNTACTIONALERT_LOCATION = "location";

        public AccountActionAlertPropertySet() {
        }

        @Override
        public void defineProperties() {
            super.defineProperties();
            this.addProperty(Property.create("docId", PropertyTraits.builder().required(), null));
            this.addProperty(Property.create("expirationDate", new DatePropertyTranslator(), PropertyTraits.builder().required(), null));
            this.addProperty(Property.create("actionDate", new DatePropertyTranslator(), PropertyTraits.builder().required(), null));
            this.addProperty(Property.create("deviceName", new DatePropertyTranslator(), PropertyTraits.builder().optional(), null));
            this.addProperty(Property.create("payerId", PropertyTraits.builder().required(), null));
            this.addProperty(Property.create("webFraudnetId", PropertyTraits.builder().optional(), null));
            this.addProperty(Property.create("webDocId", PropertyTraits.builder().optional(), null));
            this.addProperty(Property.create("acceptableClaims", String.class, PropertyTraits.builder().optional(), null));
            this.addProperty(Property.create("location", PropertyTraits.builder().optional(), null));
        }
    }
}
