/*
 * Editable form of AccountIdentificationInfo. An instance can be built empty, copied from an
 * immutable or another mutable instance, or restored from a Parcel. Its property set holds three
 * optional nested mutable objects: a date of birth, government ID info and an address. Of these,
 * the birth date and the address may also be null. getDataObjectClass names the immutable class
 * this type pairs with.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableAddress;
import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.MutableDateSansTime;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableAccountIdentificationInfo
    extends MutableDataObject<AccountIdentificationInfo, MutableAccountIdentificationInfo> {

  /**
   * Parcelable.Creator that forwards to typed helpers, letting Android rebuild instances and
   * arrays of this class.
   */
  public static final Parcelable.Creator<MutableAccountIdentificationInfo> CREATOR = new
      Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
          return buildFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
          return buildArray(size);
        }

        public MutableAccountIdentificationInfo buildFromParcel(Parcel source) {
          return new MutableAccountIdentificationInfo(source);
        }

        public MutableAccountIdentificationInfo[] buildArray(int size) {
          return new MutableAccountIdentificationInfo[size];
        }
      };

  @Override
  public Class getPropertySetClass() {
    return MutableAccountIdentificationInfoPropertySet.class;
  }

  @Override
  public Class getDataObjectClass() {
    return AccountIdentificationInfo.class;
  }

  /**
   * Empty instance for building from scratch.
   */
  public MutableAccountIdentificationInfo() {
  }

  /**
   * The copy constructors hand the source to the base class, which decides how its values are
   * taken over.
   */
  public MutableAccountIdentificationInfo(AccountIdentificationInfo fully) {
    super(fully);
  }

  public MutableAccountIdentificationInfo(MutableAccountIdentificationInfo mutable) {
    super(mutable);
  }

  public MutableAccountIdentificationInfo(Parcel in) {
    super(in);
  }

  public static class MutableAccountIdentificationInfoPropertySet
      extends PropertySet {

    @Override
    public void defineProperties() {
      super.defineProperties();

      addProperty(Property.createMutableObjectProperty("dateOfBirth", MutableDateSansTime.class,
          PropertyTraits.create().optional().nullable(), null));
      // Unlike the other two, govtIdNumberInfo is optional but not marked nullable.
      addProperty(Property.createMutableObjectProperty("govtIdNumberInfo",
          MutableGovtIdNumberInfo.class, PropertyTraits.create().optional(), null));
      addProperty(Property.createMutableObjectProperty("address", MutableAddress.class,
          PropertyTraits.create().optional().nullable(), null));
    }
  }
}
