/*
 * Lets the user pick an expiration month and year in a dialog that holds two NumberPickers.
 * onPreShow finds the pickers in the dialog view and sets their ranges, initial values, wrapping
 * and formatting. getMonth and getYear then read the current selection, so they depend on
 * onPreShow having already stored the picker fields. When the dialog is dismissed, the
 * BlockingButtonListener is told.
 */
package com.lorletro.android.ui.listener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.model.ExpirationDate;

/**
 * NumberPicker exists only from API level 11 on, and this annotation marks the class as using that
 * level.
 */
@TargetApi(11)
public class ExpirationDateAlertListener extends AlertListener {

    private int monthInitialValue;
    private int yearInitialValue;
    /**
     * The number of selectable years, counted from the current year; if the current year is Y and
     * this is 5, the picker offers Y through Y+4.
     */
    private int numberOfYearsToDisplay;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;
    private BlockingButtonListener blockingButtonListener;

    public ExpirationDateAlertListener(int monthInitialValue, int yearInitialValue, int numberOfYearsToDisplay, BlockingButtonListener blockingButtonListener) {
        this.monthInitialValue = monthInitialValue;
        this.yearInitialValue = yearInitialValue;
        this.numberOfYearsToDisplay = numberOfYearsToDisplay;
        this.blockingButtonListener = blockingButtonListener;
    }

    @Override
    public void onPreShow(Activity activity, View view) {
        // Both IDs must be present in the inflated dialog layout, or the casts and setup calls
        // fail.
        monthPicker = (NumberPicker) view.findViewById(R.id.month_picker);
        setupMonthPicker(monthPicker);

        yearPicker = (NumberPicker) view.findViewById(R.id.year_picker);
        setupYearPicker(yearPicker);
    }

    private void setupYearPicker(NumberPicker yearPicker) {
        int currentYear = getCurrentYear();
        yearPicker.setMinValue(currentYear);
        // The minus one makes the range inclusive of exactly numberOfYearsToDisplay values.
        yearPicker.setMaxValue(currentYear + numberOfYearsToDisplay - 1);
        yearPicker.setValue(yearInitialValue);

        // Wrapping is off, so scrolling past the last year stops there instead of jumping back to
        // the current year.
        yearPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so a
        // value is chosen by scrolling rather than by typing.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.clearFocus();
    }

    private int getCurrentYear() {
        // The lower bound of the year picker comes from the ExpirationDate model's notion of the
        // current date, not from a calendar read here.
        ExpirationDate date = ExpirationDate.getCurrentDate();
        return date.getExpirationYear();
    }

    private void setupMonthPicker(NumberPicker monthPicker) {
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(monthInitialValue);
        // Months wrap, so scrolling past 12 lands on 1.
        monthPicker.setWrapSelectorWheel(true);

        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The two-digit display matches what getMonth returns; for example, 3 is shown as "03".
        monthPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        monthPicker.clearFocus();
    }

    /**
     * No work is needed once the dialog is visible; all setup happens in onPreShow.
     */
    @Override
    public void onPostShow(Activity activity, AlertDialog dialog, View view) {

    }

    @Override
    public void onDismiss() {
        // Releases whatever the BlockingButtonListener is waiting on for this dialog.
        blockingButtonListener.dialogDismissed();
    }

    public String getMonth() {
        // Zero-padded like the picker display; a selected value of 7 gives "07".
        return String.format("%02d", monthPicker.getValue());
    }

    public String getYear() {
        // The year is returned as its plain decimal digits, with no padding.
        return Integer.toString(yearPicker.getValue());
    }

}
