/*
 * Wraps a string identifier as a UniqueId subtype that can travel through Android Parcels. The
 * CREATOR rebuilds instances through the Parcel constructor, and the inner property set ties the
 * generic model machinery back to this class.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.UniqueId;

public class SingleMoneyRequestId
  extends UniqueId
{
  /**
   * Android looks this static field up by name when unparcelling. createFromParcel and newArray
   * delegate to the typed helpers, so callers get SingleMoneyRequestId instances and arrays.
   */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
  {
    @Override
    public Object createFromParcel(Parcel paramAnonymousParcel)
    {
      return fromParcel(paramAnonymousParcel);
    }
    
    public SingleMoneyRequestId fromParcel(Parcel paramAnonymousParcel)
    {
      return new SingleMoneyRequestId(paramAnonymousParcel);
    }
    
    public SingleMoneyRequestId[] newArrayOf(int paramAnonymousInt)
    {
      return new SingleMoneyRequestId[paramAnonymousInt];
    }
    
    @Override
    public Object[] newArray(int paramAnonymousInt)
    {
      return newArrayOf(paramAnonymousInt);
    }
  };
  
  protected SingleMoneyRequestId(String paramString)
  {
    super(paramString);
  }
  
  public SingleMoneyRequestId(Parcel paramParcel)
  {
    super(paramParcel);
  }
  
  class SingleMoneyRequestIdPropertySet
    extends ModelObjectPropertySet
  {
    SingleMoneyRequestIdPropertySet() {}
    
    @Override
    public Class getDataObjectClass()
    {
      return SingleMoneyRequestId.class;
    }
  }
}
