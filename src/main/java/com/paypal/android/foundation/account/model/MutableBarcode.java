/*
 * Editable form of Barcode with no properties of its own. It reuses Barcode.BarcodePropertySet, so
 * both forms share one schema, and it offers empty, copy and Parcel constructors plus a CREATOR
 * for Android parceling.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableDataObject;

public class MutableBarcode
    extends MutableDataObject<Barcode, MutableBarcode> {

  public static final Parcelable.Creator<MutableBarcode> CREATOR = new Parcelable.Creator() {

    @Override
    public Object createFromParcel(Parcel in) {
      return buildFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
      return buildArray(size);
    }

    public MutableBarcode buildFromParcel(Parcel in) {
      return new MutableBarcode(in);
    }

    public MutableBarcode[] buildArray(int size) {
      return new MutableBarcode[size];
    }
  };

  @Override
  public Class getPropertySetClass() {
    // Sharing the immutable type's property set means any key added to Barcode's set applies here
    // too.
    return Barcode.BarcodePropertySet.class;
  }

  @Override
  public Class getDataObjectClass() {
    return Barcode.class;
  }

  public MutableBarcode() {
  }

  public MutableBarcode(Barcode fully) {
    super(fully);
  }

  public MutableBarcode(MutableBarcode mutable) {
    super(mutable);
  }

  public MutableBarcode(Parcel in) {
    super(in);
  }
}
