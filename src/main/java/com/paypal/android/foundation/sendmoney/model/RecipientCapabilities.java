/*
 * Describes a payment recipient's account: country and currency codes, an account type enum,
 * optional receive and send capabilities, an id, a type string and a Pix account. From JSON,
 * DataObject parses against RecipientCapabilitiesPropertySet, which attaches validators to the two
 * codes, converts the account type through a translator, and builds the nested capability and
 * PixAccount objects. The constructor then casts each value into its field. The Parcel path writes
 * and reads the eight values in one fixed order, lets nested objects use their own CREATORs, and
 * then copies the values into the property set.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import validators.CountryCodeValidator;
import validators.CurrencyCodeValidator;

import org.json.JSONObject;

public class RecipientCapabilities extends DataObject implements Parcelable {

	/**
	 * Constant names must stay stable: accountType is parcelled with writeSerializable, and enum
	 * serialization stores the constant name, so renaming a constant breaks reading parcels that
	 * hold it.
	 */
	public enum AccountType {
		Unknown,
		Personal,
		Premier,
		Business
	}

	public static final Creator<RecipientCapabilities> CREATOR = new Creator<RecipientCapabilities>() {
		@Override
		public RecipientCapabilities createFromParcel(Parcel in) {
			return new RecipientCapabilities(in);
		}

		@Override
		public RecipientCapabilities[] newArray(int size) {
			return new RecipientCapabilities[size];
		}
	};

	public RecipientCapabilities(JSONObject jsonObject, ParsingContext context) {
		super(jsonObject, context);
		this.countryCode = getString(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_countryCode);
		this.currencyCode = getString(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_currencyCode);
		// getObject yields whatever AccountTypePropertyTranslator produced; the cast assumes it is
		// an AccountType constant.
		this.accountType = (AccountType)getObject(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_accountType);
		// Both capability objects are registered as optional, unlike pixAccount, which is
		// required.
		this.receiveMoneyCapability = (ReceiveMoneyCapability)getObject(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_receiveMoneyCapability);
		this.sendMoneyCapability = (SendMoneyCapability)getObject(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_sendMoneyCapability);
		this.id=getString(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_id);
		this.type=getString(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_type);
		this.pixAccount=(PixAccount) getObject(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_pixAccount);
	}

	@Override
	public Class getPropertySetClass() {
		return RecipientCapabilitiesPropertySet.class;
	}

	@Override
	public Class getMutableClass() {
		// No mutable variant exists for this model.
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	private String countryCode;
	private String currencyCode;
	private AccountType accountType;
	private ReceiveMoneyCapability receiveMoneyCapability;
	private SendMoneyCapability sendMoneyCapability;
	private String id;
	private String type;
	private PixAccount pixAccount;

	protected RecipientCapabilities(Parcel source) {
		super(source);
	}

	@Override
	public void readFromParcel(Parcel dest) {
		// The properties are fetched into locals that shadow the fields, which is why the
		// assignments below use this.
		Property countryCode = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_countryCode);
		Property currencyCode = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_currencyCode);
		Property accountType = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_accountType);
		Property receiveMoneyCapability = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_receiveMoneyCapability);
		Property sendMoneyCapability = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_sendMoneyCapability);
		Property id = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_id);
		Property type = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_type);
		Property pixAccount = getPropertySet().getProperty(RecipientCapabilitiesPropertySet.KEY_RecipientCapabilities_pixAccount);

		// Reads in exactly writeToParcel's order: two strings, the serialized enum, two
		// capabilities, two strings, then the Pix account.
		this.countryCode = dest.readString();
		this.currencyCode = dest.readString();
		// readSerializable returns null where writeSerializable wrote a null accountType.
		this.accountType = (AccountType)dest.readSerializable();
		// Each nested read uses its own class's loader so that class's CREATOR can be found; a
		// null written by writeParcelable comes back as null.
		this.receiveMoneyCapability = dest.readParcelable(ReceiveMoneyCapability.class.getClassLoader());
		this.sendMoneyCapability = dest.readParcelable(SendMoneyCapability.class.getClassLoader());
		this.id = dest.readString();
		this.type = dest.readString();
		this.pixAccount = dest.readParcelable(PixAccount.class.getClassLoader());

		// Mirrors the values just read into the property set so it agrees with the fields.
		countryCode.setValue(this.countryCode);
		currencyCode.setValue(this.currencyCode);
		accountType.setValue(this.accountType);
		receiveMoneyCapability.setValue(this.receiveMoneyCapability);
		sendMoneyCapability.setValue(this.sendMoneyCapability);
		id.setValue(this.id);
		type.setValue(this.type);
		pixAccount.setValue(this.pixAccount);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(countryCode);
		dest.writeString(currencyCode);
		// The enum goes through Java serialization rather than being written as a string or
		// ordinal.
		dest.writeSerializable(accountType);
		// The caller's flags are passed through to each nested write.
		dest.writeParcelable(receiveMoneyCapability,flags);
		dest.writeParcelable(sendMoneyCapability, flags);
		dest.writeString(id);
		dest.writeString(type);
		dest.writeParcelable(pixAccount,flags);
	}

	public static class RecipientCapabilitiesPropertySet extends PropertySet {
		public static final String KEY_RecipientCapabilities_countryCode = "countryCode";
		public static final String KEY_RecipientCapabilities_currencyCode = "currencyCode";
		public static final String KEY_RecipientCapabilities_accountType = "accountType";
		public static final String KEY_RecipientCapabilities_receiveMoneyCapability = "receiveMoneyCapability";
		public static final String KEY_RecipientCapabilities_sendMoneyCapability = "sendMoneyCapability";
		public static final String KEY_RecipientCapabilities_id = "id";
		public static final String KEY_RecipientCapabilities_type= "type";
		public static final String KEY_RecipientCapabilities_pixAccount = "pixAccount";

		@Override
		public void registerProperties() {
			super.registerProperties();
			// Only the two codes carry validators; besides being non-empty, they must pass the
			// country and currency code checks.
			addProperty(Property.create(KEY_RecipientCapabilities_countryCode, PropertyTraits.create().required().nonEmpty(),CountryCodeValidator.create() ));
			addProperty(Property.create(KEY_RecipientCapabilities_currencyCode, PropertyTraits.create().required().nonEmpty(),CurrencyCodeValidator.create() ));
			// With createWithTranslator, the raw JSON value is converted by
			// AccountTypePropertyTranslator instead of being kept as a string.
			addProperty(Property.createWithTranslator(KEY_RecipientCapabilities_accountType, new AccountTypePropertyTranslator(),PropertyTraits.create().required(), null ));
			addProperty(Property.createObject(KEY_RecipientCapabilities_receiveMoneyCapability, ReceiveMoneyCapability.class,PropertyTraits.create().optional(), null ));
			addProperty(Property.createObject(KEY_RecipientCapabilities_sendMoneyCapability, SendMoneyCapability.class, PropertyTraits.create().optional(), null));
			// id and type are required, non-empty strings with no validator.
			addProperty(Property.create(KEY_RecipientCapabilities_id, PropertyTraits.create().required().nonEmpty(), null));
            addProperty(Property.create(KEY_RecipientCapabilities_type, PropertyTraits.create().required().nonEmpty(), null));
           	// pixAccount is required, unlike the two capability objects above.
           	addProperty(Property.createObject(KEY_RecipientCapabilities_pixAccount, PixAccount.class, PropertyTraits.create().required(), null));

		}
	}
}
