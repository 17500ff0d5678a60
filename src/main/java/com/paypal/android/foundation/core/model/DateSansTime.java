/*
 * A calendar date without a time, whose year, month and day are read from JSON into final ints.
 * The reads happen after the base constructor has loaded and validated them. Its property set
 * checks the month against 1..12 and the day against 1..31, and leaves the year unchecked.
 * MutableDateSansTime is its mutable form.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

/**
 * Class representing DateSansTime
 */

public class DateSansTime extends DataObject<MutableDateSansTime> {
    private final int year;
    private final int month;
    private final int day;

    protected DateSansTime(JSONObject jsonObject, ParsingContext parentContext) {
        super(jsonObject, parentContext);
        // These reads happen after super() returns, so each value has already passed its own range
        // check. Each field is checked on its own; no check relates the day to the month.
        year = getInt(DateSansTimePropertySet.KEY_DateOfBirth_year);
        month = getInt(DateSansTimePropertySet.KEY_DateOfBirth_month);
        day = getInt(DateSansTimePropertySet.KEY_DateOfBirth_day);
    }
    @Override
    protected Class getMutableClass() {
        return MutableDateSansTime.class;
    }
    @Override
    protected Class getPropertySetClass() {
        return DateSansTimePropertySet.class;
    }

    public static class DateSansTimePropertySet extends PropertySet {
        public static final String KEY_DateOfBirth_year = "year";
        public static final String KEY_DateOfBirth_month = "month";
        public static final String KEY_DateOfBirth_day = "day";

        @Override
        protected void initProperties() {
            super.initProperties();
            // The year has a null validator, so any int is accepted.
            Property yearProperty = Property.createWithValidator(KEY_DateOfBirth_year, null);
            yearProperty.getTraits().write();
            addProperty(yearProperty);
            // For example, a month of 13 or a day of 0 makes validate return false, and the
            // DataObject constructor then throws.
            Property monthProperty = Property.createWithValidator(KEY_DateOfBirth_month, RangeValidator.between(1, 12));
            monthProperty.getTraits().write();
            addProperty(monthProperty);
            Property dayProperty = Property.createWithValidator(KEY_DateOfBirth_day, RangeValidator.between(1, 31));
            dayProperty.getTraits().write();
            addProperty(dayProperty);
        }
    }
}
