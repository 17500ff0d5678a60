/*
 * Editable contact whose kind is an account number. The no-argument constructor tags it as
 * Account_Number, and its property set adds a required, nullable accountNumber key on top of the
 * contact properties.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableAccountNumberContact
    extends MutableContact {

  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel in) {
      return buildFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
      return buildArray(size);
    }

    public MutableAccountNumberContact buildFromParcel(Parcel in) {
      return new MutableAccountNumberContact(in);
    }

    public MutableAccountNumberContact[] buildArray(int size) {
      return new MutableAccountNumberContact[size];
    }
  };

  @Override
  public Class getPropertySetClass() {
    return MutableAccountNumberPropertySet.class;
  }

  public MutableAccountNumberContact() {
    super();
    // Set after super() so the base defaults are in place first; the Parcel constructor does not
    // call setType.
    setType(MutableContact.Type.Account_Number);
  }

  public MutableAccountNumberContact(Parcel in) {
    super(in);
  }

  public static class MutableAccountNumberPropertySet
      extends MutableContactPropertySet {

    /**
     * Package-private key constant, visible only inside this package.
     */
    static final String KEY_MutablePhoneContact_Account_Number = "accountNumber";


    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createProperty(KEY_MutablePhoneContact_Account_Number,
          PropertyTraits.create().required().nullable(), null));
    }
  }
}
