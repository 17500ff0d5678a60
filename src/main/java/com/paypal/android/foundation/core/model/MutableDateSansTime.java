/*
 * Editable date without a time of day, backed by a DateSansTime baseline. Its nested property set
 * defines writable year, month and day properties; month and day carry range validators of 1–12
 * and 1–31, and year has none. setYear checks the range 1000–9999 through Checks.checkRange before
 * storing, while setMonth and setDay store their values unchecked and leave range checking to the
 * property validators.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.Checks;

public class MutableDateSansTime extends MutableDataObject<DateSansTime, MutableDateSansTime> {

    //////////////////////////////////////////////////////////////////////////////
    // Parcelable
    //////////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MutableDateSansTime> CREATOR = new Parcelable.Creator<MutableDateSansTime>() {
        @Override
        public MutableDateSansTime createFromParcel(Parcel in) {
            // Rebuilds the object through the Parcel constructor, which restores the property
            // values and then the baseline.
            return new MutableDateSansTime(in);
        }

        @Override
        public MutableDateSansTime[] newArray(int size) {
            return new MutableDateSansTime[size];
        }
    };

    //////////////////////////////////////////////////////////////////////////////
    // MutableDataObject
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public Class getBaselineClass() {
        return DateSansTime.class;
    }

    @Override
    protected Class getPropertySetClass() {
        // The base constructor instantiates this class reflectively through its no-arg
        // constructor.
        return MutableDateSansTimePropertySet.class;
    }

    //////////////////////////////////////////////////////////////////////////////
    // PropertySet
    //////////////////////////////////////////////////////////////////////////////

    public static class MutableDateSansTimePropertySet extends PropertySet {

        @Override
        protected void initProperties() {
            // The superclass properties are initialized first, then year, month and day are added
            // to them.
            super.initProperties();

            Property year = Property.create("year", null);
            year.getAccess().write();
            addProperty(year);

            // A value such as 13 can still be stored through setMonth, but it falls outside this
            // validator's 1–12 range. Day accepts 31 regardless of month.
            Property month = Property.create("month", RangeValidator.create(1, 12));
            month.getAccess().write();
            addProperty(month);

            Property day = Property.create("day", RangeValidator.create(1, 31));
            day.getAccess().write();
            addProperty(day);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Instance access
    //////////////////////////////////////////////////////////////////////////////

    public MutableDateSansTime() {}

    public MutableDateSansTime(DateSansTime baselineObj) {
        super(baselineObj);
    }

    public MutableDateSansTime(MutableDateSansTime mutableObj) {
        super(mutableObj);
    }

    public MutableDateSansTime(Parcel in) {super(in);}

    //////////////////////////////////////////////////////////////////////////////
    // Year/month/day
    //////////////////////////////////////////////////////////////////////////////

    public void setYear(int year) {
        Checks.checkRange(year, 1000, 9999);
        setProperty(year, "year");
    }

    public void setMonth(int month) {
        setProperty(month, "month");
    }

    public void setDay(int day) {
        setProperty(day, "day");
    }

    //////////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////////

    public MutableDateSansTime(int year, int month, int day) {
        // The implicit super() runs before these calls and builds the property set; the year is
        // range-checked here, while month and day are stored as given.
        setYear(year);
        setMonth(month);
        setDay(day);
    }
}
