package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.AppLogger;
import common.EntryMaps;

import org.json.JSONObject;

/**
 * <p>
 * This class represents an account login alert.
 * </p>
 *
 **/
public class AccountTpdLoginAlert extends AccountActionAlert {


    /**
     * List of verification codes the request
     * can respond optionally
     */
    private final List<String> mTpdVerificationCodes;

    /**
     * Constructor
     *
     * @param jsonObject
     * @param parsingContext
     */
    public AccountTpdLoginAlert(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);

        String codes = (String) getValue("tpd_verification_codes");
        // A value of length 2 or less, such as "[]", gives no codes; the getter then returns an
        // empty list.
        mTpdVerificationCodes = (codes != null && codes.length() > 2) ? parseCodes(codes) : null;
    }

    /**
     * Gets list of validation codes optionally reply to validation request
     *
     * @return the codes, or an empty list when there are none
     */
    public List<String> getTpdVerificationCodes() {
        // Never returns null, so callers need no null check.
        return (mTpdVerificationCodes == null) ? Collections.<String>emptyList() : mTpdVerificationCodes;
    }

    /**
     * Parses a URL-encoded, bracketed list of quoted codes;
     * can't follow the parsing pattern because it's not standard JSON
     *
     * @param codes
     * @return the parsed codes, or null when decoding fails
     */
    private List<String> parseCodes(String codes) {

        String rcvCodes;
        try {
            // The value arrives URL-encoded; it has to be decoded before brackets and quotes can
            // be found.
            rcvCodes = URLDecoder.decode(codes, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            AppLogger.logger.error("Error in decoding TpdVerificationCodes", EntryMaps.of(new Map.Entry[]{Map.entry("code", (codes == null) ? "" : codes)}));
            return null;
        }

        /*
            Strip whitespace, the surrounding brackets and quotes, then split on commas
         */
        rcvCodes = rcvCodes.replaceAll("\\s+", "");
        // Assumes the first and last characters are the brackets. Example: "[ \"12\", \"34\" ]"
        // becomes ["12","34"], then "12,34", then the list 12 and 34.
        rcvCodes = rcvCodes.substring(1, rcvCodes.length() - 1).replace("\"", "");

        // The list that comes back has a fixed size, so adding or removing codes throws
        // UnsupportedOperationException.
        return Arrays.asList(rcvCodes.split(","));
    }

    @Override
    public Class getPropertySetClass() {
        return AccountTpdLoginAlertPropertySet.class;
    }

    /**
     * {@link Parcelable.Creator} implementation
     */
    public static final Parcelable.Creator<AccountTpdLoginAlert> CREATOR = new Parcelable.Creator<AccountTpdLoginAlert>() {
        @Override
        public AccountTpdLoginAlert createFromParcel(Parcel source) {
            return readAlert(source);
        }

        @Override
        public AccountTpdLoginAlert[] newArray(int size) {
            return createArray(size);
        }

        public AccountTpdLoginAlert readAlert(Parcel source) {
            return AccountTpdLoginAlert.fromParcel(source, AccountTpdLoginAlert.class);

        }

        public AccountTpdLoginAlert[] createArray(int size) {
            return new AccountTpdLoginAlert[Math.max(size, 0)];
        }
    };//end parcelable Creator

    public static class AccountTpdLoginAlertPropertySet extends AccountActionAlertPropertySet {

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Optional string; its absence leaves the codes unset and the getter returns an empty
            // list.
            addProperty(Property.create("tpd_verification_codes", PropertyTraits.builder().nullable().readOnly(), null));
        }
    }
}//end class
