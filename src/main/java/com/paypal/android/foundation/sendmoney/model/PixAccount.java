/*
 * Holds one Pix payee account as eight strings. It is filled either from a JSON object or from a
 * Parcel, and written back to a Parcel in a fixed order. The JSON constructor lets DataObject
 * parse the object against the properties declared in PixAccountPropertySet, then copies each
 * parsed value into its field by key. The Parcel path reads the same eight strings in the order
 * writeToParcel wrote them and pushes each one into its matching Property. After either path, the
 * fields and the property set hold the same values.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class PixAccount extends DataObject implements Parcelable{

	private String pspId;
	private String pspName;
	private String accountNumber;
	private String accountHolderName;
	private String accountType;
	private String branchCode;
	private String taxId;
	private String maskedTaxId;



	protected PixAccount(Parcel source) {
		super(source);
	}

	@Override
	public Class getPropertySetClass() {
		return PixAccount.PixAccountPropertySet.class;
	}

	@Override
	public Class getMutableClass() {
		// Returns null: no mutable class is offered for this model.
		return null;
	}
	protected PixAccount(JSONObject json, ParsingContext parsingContext) {
		super(json, parsingContext);
        // These literal keys equal the KEY_ constants in PixAccountPropertySet, and getString
        // reads them from the parsed property set, so a key renamed in one place must be renamed
        // in the other.
        this.pspId= getString("paymentServiceProviderId");
		this.pspName = getString("paymentServiceProviderName");
		this.accountNumber = getString("accountNumber");
		this.accountHolderName=getString("accountHolderName");
		this.accountType=getString("accountType");
		this.branchCode=getString("branchCode");
		this.taxId=getString("taxId");
		this.maskedTaxId=getString("maskedTaxId");
	}

	@Override
	public void readFromParcel(Parcel source) {
        // All eight Property objects are looked up first; these locals reuse the field names, so
        // the assignments below need this. to reach the fields rather than the locals.
        Property pspId =  getPropertySet().getProperty(PixAccountPropertySet.KEY_payment_service_provider_id);
        Property pspName =  getPropertySet().getProperty(PixAccountPropertySet.KEY_payment_service_provider_name);
		Property accountNumber =  getPropertySet().getProperty(PixAccountPropertySet.KEY_account_number);
		Property accountName =  getPropertySet().getProperty(PixAccountPropertySet.KEY_account_holder_name);
		Property accountType =  getPropertySet().getProperty(PixAccountPropertySet.KEY_account_type);
		Property branchCode =  getPropertySet().getProperty(PixAccountPropertySet.KEY_branch_code);
		Property taxId =  getPropertySet().getProperty(PixAccountPropertySet.KEY_tax_id);
		Property maskedTaxId =  getPropertySet().getProperty(PixAccountPropertySet.KEY_masked_tax_id);
        // Reads in exactly writeToParcel's order (pspId, pspName, accountNumber,
        // accountHolderName, accountType, branchCode, taxId, maskedTaxId); a Parcel has no keys,
        // so reordering either method alone shifts every value into the wrong field.
        this.pspId = source.readString();
		this.pspName = source.readString();
		this.accountNumber = source.readString();
		this.accountHolderName = source.readString();
		this.accountType = source.readString();
		this.branchCode = source.readString();
		this.taxId = source.readString();
		this.maskedTaxId = source.readString();
        // Copies the values just read into the property set, so it agrees with the fields just as
        // it does after JSON parsing.
        pspId.setValue(this.pspId);
		pspName.setValue(this.pspName);
		accountNumber.setValue(this.accountNumber);
		accountName.setValue(this.accountHolderName);
		accountType.setValue(this.accountType);
		branchCode.setValue(this.branchCode);
		taxId.setValue(this.taxId);
		maskedTaxId.setValue(this.maskedTaxId);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format that readFromParcel reads back; writeString accepts null,
		// so an absent optional value such as pspName round-trips as null.
		dest.writeString(pspId);
		dest.writeString(pspName);
		dest.writeString(accountNumber);
		dest.writeString(accountHolderName);
		dest.writeString(accountType);
		dest.writeString(branchCode);
		dest.writeString(taxId);
		dest.writeString(maskedTaxId);

	}


    /**
     * Rebuilds an instance through the Parcel constructor.
     */
    public static final Creator<PixAccount> CREATOR = new Creator<PixAccount>() {
        @Override
        public PixAccount createFromParcel(Parcel in) {
            return new PixAccount(in);
        }

        @Override
        public PixAccount[] newArray(int size) {
            return new PixAccount[size];
        }
    };

    //NOSONAR
    public static class PixAccountPropertySet extends PropertySet {
        /**
         * Keys match the JSON names read in the constructor.
         */
        protected static final String KEY_payment_service_provider_id = "paymentServiceProviderId";
        protected static final String KEY_payment_service_provider_name = "paymentServiceProviderName";
        protected static final String KEY_account_number = "accountNumber";
        protected static final String KEY_account_holder_name = "accountHolderName";
		protected static final String KEY_account_type = "accountType";
        protected static final String KEY_branch_code = "branchCode";
		protected static final String KEY_tax_id = "taxId";
		protected static final String KEY_masked_tax_id = "maskedTaxId";

		@Override
        public void registerProperties() {
            // The superclass registers its properties first, before these eight are added.
            super.registerProperties();
            // Every key is nonEmpty, and none has a validator (null third argument); pspName,
            // accountHolderName and maskedTaxId are optional, the rest required, and
            // accountNumber, accountHolderName, taxId and maskedTaxId are also immutable.
            addProperty(Property.create(KEY_payment_service_provider_id, PropertyTraits.create().required().nonEmpty(), null));
            addProperty(Property.create(KEY_payment_service_provider_name, PropertyTraits.create().optional().nonEmpty(), null));
            addProperty(Property.create(KEY_account_number, PropertyTraits.create().required().nonEmpty().immutable(), null));
			addProperty(Property.create(KEY_account_holder_name, PropertyTraits.create().optional().nonEmpty().immutable(), null));
			addProperty(Property.create(KEY_account_type, PropertyTraits.create().required().nonEmpty(), null));
			addProperty(Property.create(KEY_branch_code, PropertyTraits.create().required().nonEmpty(), null));
			addProperty(Property.create(KEY_tax_id, PropertyTraits.create().required().nonEmpty().immutable(), null));
			addProperty(Property.create(KEY_masked_tax_id, PropertyTraits.create().optional().nonEmpty().immutable(), null));


		}
    }
}
