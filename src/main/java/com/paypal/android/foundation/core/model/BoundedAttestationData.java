package com.paypal.android.foundation.core.model;

import common.Checks;
import common.Logger;
import common.Preconditions;

/**
 * Wrapper for the bounded attestation data and expiry time of the same.
 */
public class BoundedAttestationData {

    private static final Logger logger = Logger.getLogger(BoundedAttestationData.class.getName());

    /**
     * Device information has completed for device IC.
     */
    public static final String DEVICE_INFO_COMPAT_COMPLETED =  "IC_CP";

    /**
     * Default value for device IC.
     */
    public static final String DEVICE_INFO_COMPAT_DEFAULT = "IC_DE";

    /**
     * General device info error.
     */
    public static final String DEVICE_INFO_COMPAT_ERROR = "IC_ER";

    /**
     * Unknown device info error.
     */
    public static final String DEVICE_INFO_COMPAT_ERROR_UNKNOWN = "IC_EU";

    /**
     * Executing device info.
     */
    public static final String DEVICE_INFO_COMPAT_EXECUTING = "IC_EX";

    /**
     * JSON state of device info.
     */
    public static final String DEVICE_INFO_COMPAT_JSON = "IC_JN";

    /**
     * Adding the attestation data to the JSON failed.
     */
    public static final String DEVICE_INFO_COMPAT_JSON_ATTEST_DATA_FAILURE = "IC_JA";

    /**
     * Extracting from the JSON failed.
     */
    public static final String DEVICE_INFO_COMPAT_JSON_EXTRACT_FAILURE = "IC_JE";

    /**
     * Provided null context.
     */
    public static final String DEVICE_INFO_COMPAT_NULL_CONTEXT = "IC_NC";

    /**
     * Waiting for refresh.
     */
    public static final String DEVICE_INFO_COMPAT_PENDING_REFRESH = "IC_PR";

    /**
     * Uninitialized device info.
     */
    public static final String DEVICE_INFO_COMPAT_UNINITIALIZE = "IC_UN";

    /**
     * Keys for persisting the value and its expiry; neither is used within this class.
     */
    private static final String ATTESTATION_DATA_VALUE_KEY = "attestationDataValue";
    private static final String ATTESTATION_DATA_VALUE_EXPIRY_KEY = "attestationDataExpiry";


    /**
     * Stays null when the instance only carries a state description; expiry is then 0.
     */
    private String mValue;
    private long mExpiryEpochTimeMs;

    private String mStateDescription;

    private BoundedAttestationData() {
        mValue = null;
        mExpiryEpochTimeMs = 0;
        mStateDescription = DEVICE_INFO_COMPAT_DEFAULT;
    }

    /**
     * Return instance of {@link BoundedAttestationData} from the given parameters.
     *
     * @param value           bounded attestation data.
     * @param expiryEpochTime bounded attestation data expiry epoch time.
     */
    public BoundedAttestationData(String value, long expiryEpochTime) {
        // Value must be non-empty and expiry must be zero or more; a successful build is always
        // marked IC_CP.
        Preconditions.checkNotEmpty(value);
        Checks.checkArgument(expiryEpochTime >= 0, "Attestation data expiry time should be greater or equal to 0.");

        mValue = value;
        mExpiryEpochTimeMs = expiryEpochTime;
        mStateDescription = BoundedAttestationData.DEVICE_INFO_COMPAT_COMPLETED;

        logState();
    }

    private void logState() {
        logger.debug("BoundedAttestationData state: %s", mStateDescription);
    }

    /**
     * Return instance of {@link BoundedAttestationData} from the given parameters.
     *
     * @param stateDescription the state describing why the bounded attestation data isn't there.
     */
    public BoundedAttestationData(String stateDescription) {
        // Runs the private constructor first so the value is null and expiry is 0 before the state
        // code is replaced.
        this();
        Preconditions.checkNotEmpty(stateDescription);
        mStateDescription = stateDescription;

        logState();
    }

    /**
     * Checks for equality.
     *
     * @param o the object to compare for equality.
     * @return indicator of equality between this {@link BoundedAttestationData} and the <code>o</code> object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BoundedAttestationData that = (BoundedAttestationData) o;

        if (mExpiryEpochTimeMs != that.mExpiryEpochTimeMs) {
            return false;
        }
        return mValue != null ? mValue.equals(that.mValue) : that.mValue == null;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return the string representation of the object.
     */
    @Override
    public String toString() {
        return "BoundedAttestationData{" +
                "mValue='" + mValue + '\'' +
                ", mExpiryEpochTimeMs=" + mExpiryEpochTimeMs +
                ", mStateDescription='" + mStateDescription + '\'' +
                '}';
    }


}
