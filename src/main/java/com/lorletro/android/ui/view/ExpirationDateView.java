/*
 * Lets the user edit a card expiration month and year, keeping them in one ExpirationDate and
 * reporting each change to an optional ExpirationDateChangeListener. Below Ice Cream Sandwich it
 * uses two number spinners. From Ice Cream Sandwich on it shows a formatted text view; a click on
 * it posts an alert dialog, waits for a button on a background thread and applies the chosen
 * values back through the UI thread. Callers must call setupExpirationDate after the views are
 * bound, since it wires the spinners and sets the initial value. Month and year changes go through
 * updateValues, which can reset a past date to the current month.
 */
package com.lorletro.android.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormSpinner;
import com.lorletro.android.form.view.NumberSpinner;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.ui.listener.ExpirationDateAlertListener;
import com.lorletro.android.ui.model.ExpirationDate;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * View to edit Expiration Date info
 */
@SuppressWarnings("deprecation")
@EViewGroup(R.layout.card_edit_expiration_date)
public class ExpirationDateView extends LinearLayout {

    @ViewById(R.id.expiration_month)
    NumberSpinner expirationMonthSpinner;

    @ViewById(R.id.expiration_year)
    NumberSpinner expirationYearSpinner;

    @ViewById(R.id.month_tappable_area)
    View monthTappableArea;

    private ExpirationDateChangeListener expirationDateChangeListener;

    /**
     * Used from Ice Cream Sandwich on: it shows the formatted date, and its click opens the picker
     * dialog.
     */
    @ViewById(R.id.expiration_date)
    TextView expirationDateTextView;

    @Inject
    Provider<AlertEvent.Builder> alertEventBuilderProvider;

    /**
     * Mutated in place by updateValues and passed to the listener as the same instance, so a
     * listener that keeps it sees later changes.
     */
    private ExpirationDate expirationDate;

    /**
     * Kept so createAlertListener can pass it to the dialog listener later.
     */
    private int numberOfYearsToDisplay;

    public ExpirationDateView(Context context) {
        this(context, null);
    }

    public ExpirationDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Starts with a fresh ExpirationDate. Injection fills alertEventBuilderProvider, which
     * onExpirationClick needs to post the dialog.
     */
    private void initialize() {
        expirationDate = new ExpirationDate();
        InjectionService.getInstance().inject(this);
    }

    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    /**
     * Replaces the held object without touching the views or notifying the listener.
     */
    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHint(String hint) {
        // The text view is null until the views are bound, so earlier calls are ignored.
        if (expirationDateTextView != null) {
            expirationDateTextView.setHint(hint);
        }
    }

    /**
     * Re-uses the month and year already held, for example ones set through
     * setExpirationDate(ExpirationDate) before setup.
     */
    public void setupExpirationDate(final Context context, ExpirationDateChangeListener changeListener, int numberOfYearsToDisplay) {
        setupExpirationDate(context, expirationDate.getExpirationMonth(), expirationDate.getExpirationYear(), numberOfYearsToDisplay, changeListener);
    }

    public void setupExpirationDate(final Context context, final int currentExpirationMonth, final int currentExpirationYear, int numberOfYearsToDisplay,
                                    ExpirationDateChangeListener changeListener) {
        // Both are stored before the final setExpirationDate call, so the listener receives the
        // initial value and a later dialog can use the year count.
        this.numberOfYearsToDisplay = numberOfYearsToDisplay;
        expirationDateChangeListener = changeListener;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            int startYear = ExpirationDate.getCurrentDate().getExpirationYear();

            // The month spinner gets 1 and 12; the year spinner starts at the current year and
            // receives numberOfYearsToDisplay.
            expirationMonthSpinner.setupSpinner(1, 12, onItemSelectedListener);
            expirationYearSpinner.setupSpinner(startYear, numberOfYearsToDisplay, onItemSelectedListener);

            monthTappableArea.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    expirationMonthSpinner.performClick(); //Explicitly trigger the drop down.
                }
            });
        }
        // Initial values are not validated, so a past date is shown as given.
        setExpirationDate(currentExpirationMonth, currentExpirationYear, false);
    }

    public void setExpirationDate(int expirationMonth, int expirationYear) {
        // This two-argument form validates, so a past month and year are reset to the current
        // ones.
        setExpirationDate(expirationMonth, expirationYear, true);
    }

    public void setExpirationDate(int expirationMonth, int expirationYear, boolean shouldValidate) {
        updateValues(expirationMonth, expirationYear, shouldValidate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            int month = expirationDate.getExpirationMonth();
            int year = expirationDate.getExpirationYear();
            // A zero month or year leaves the text untouched, so any hint stays visible. Otherwise
            // month 3 with year Y is shown as "03 / Y".
            if (month != 0 && year != 0) {
                String expirationDateStringFormat = "%02d / %s";
                String expirationDateString = String.format(expirationDateStringFormat, expirationDate.getExpirationMonth(), expirationDate.getExpirationYear());
                expirationDateTextView.setText(expirationDateString);
            }
        } else {
            // Tests the arguments, while the spinners show the stored values, which validation may
            // have replaced with the current month and year.
            if (expirationMonth != 0 && expirationYear != 0) {
                expirationMonthSpinner.setValue("" + expirationDate.getExpirationMonth());
                expirationYearSpinner.setValue("" + expirationDate.getExpirationYear());
                expirationMonthSpinner.setHint("");
                expirationYearSpinner.setHint("");
            } else {
                expirationMonthSpinner.setHint(R.string.Payment_addCard_expiration_month_shadowText);
                expirationYearSpinner.setHint(R.string.Payment_addCard_expiration_year_shadowText);
            }
        }
    }

    @Click(R.id.expiration_date)
    public void onExpirationClick() {

        // Below Ice Cream Sandwich a click here does nothing, because the spinners take input
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            BlockingButtonListener blockingButtonListener = new BlockingButtonListener();
            // The same BlockingButtonListener is wired to both buttons and given to the alert
            // listener, so the later wait learns which button closed the dialog.
            ExpirationDateAlertListener alertListener = createAlertListener(blockingButtonListener);
            alertEventBuilderProvider.
                get().
                setTitle(R.string.CardEdit_expirationDateDialog_title).
                setLayout(R.layout.expiration_date_dialog).
                setCancelable(true).
                setNegativeButton(R.string.General_cancelButton, blockingButtonListener).
                setPositiveButton(R.string.General_setButton, blockingButtonListener).
                setAlertListener(alertListener).
                post();
            // Called after post. In the generated subclass it runs on a background executor, so
            // the calling thread is not blocked while waiting.
            waitForAlertCompletion(alertListener, blockingButtonListener);
        }
    }

    /**
     * Picks the dialog's starting month and year as the later of now and the held date. Example:
     * now is month 5 and the held date is month 3 of the same year, which gives 5. A later held
     * year keeps the held month and year, and an earlier held year gives now.
     */
    private ExpirationDateAlertListener createAlertListener(BlockingButtonListener blockingButtonListener) {

        ExpirationDate currentDate = ExpirationDate.getCurrentDate();

        int year = currentDate.getExpirationYear();
        int month = currentDate.getExpirationMonth();

        int expirationYear = expirationDate.getExpirationYear();
        int expirationMonth = expirationDate.getExpirationMonth();

        if (expirationYear > year) {
            year = expirationYear;
            month = expirationMonth;
        } else if (expirationYear == year) {
            month = Math.max(month, expirationMonth);
        }

        return new ExpirationDateAlertListener(month, year, numberOfYearsToDisplay, blockingButtonListener);
    }

    @Background
    void waitForAlertCompletion(ExpirationDateAlertListener alertListener, BlockingButtonListener blockingButtonListener) {

        // Blocks until a button is pressed. Only the positive button applies the values; cancel or
        // any other result changes nothing.
        switch (blockingButtonListener.waitForButtonPress()) {

            case DialogInterface.BUTTON_POSITIVE:
                updateExpirationDate(alertListener.getMonth(), alertListener.getYear());
                break;

            default:
                break;
        }
    }

    @UiThread
    void updateExpirationDate(String month, String year) {
        // parseInt throws NumberFormatException on non-numeric text. Nothing is validated here, so
        // the dialog's choice is kept even if it is in the past.
        setExpirationDate(Integer.parseInt(month), Integer.parseInt(year), false);
    }

    /**
     * Created as a field initializer, so it exists before setupExpirationDate hands it to the
     * spinners. It stores the pair only once both spinners have a value, and does not validate it.
     */
    FormSpinner.FormSpinnerItemChangedListener<Integer> onItemSelectedListener = new FormSpinner.FormSpinnerItemChangedListener<Integer>() {

        @Override
        public void onItemChanged(Integer item, String stringRepresentation) {
            Integer expirationMonth = expirationMonthSpinner.getRawValue();
            Integer expirationYear = expirationYearSpinner.getRawValue();
            if (expirationYear != null && expirationMonth != null) {
                updateValues(expirationMonth, expirationYear, false);
            }
        }
    };

    /**
     * @param expirationMonth  number between 1 and 12
     * @param expirationYear   four digit int
     * @param shouldValidate value to determine whether the view should be reset to the current date
     *                      if past date is selected
     */
    private void updateValues(int expirationMonth, int expirationYear, boolean shouldValidate) {

        // Calendar months are zero-based, and day 0 rolls back to the last day of the previous
        // month at the current time of day. Month 3 thus tests the last day of February of that
        // year. If that moment is before now, the current year and month replace the input. A date
        // in the current month also tests as past and is reset to itself.
        if (shouldValidate) {
            Calendar nowCalendar = Calendar.getInstance();
            Calendar userCalendar = Calendar.getInstance();
            userCalendar.set(expirationYear, expirationMonth - 1, 0);
            if (userCalendar.before(nowCalendar)) {
                expirationYear = nowCalendar.get(Calendar.YEAR);
                expirationMonth = nowCalendar.get(Calendar.MONTH) + 1;
            }
        }

        expirationDate.setExpirationMonth(expirationMonth);
        expirationDate.setExpirationYear(expirationYear);
        // The listener is optional. Every update, including the initial one from setup, is
        // reported.
        if (expirationDateChangeListener != null) {
            expirationDateChangeListener.onExpirationDateChanged(expirationDate);
        }
    }

    public String getStringExpirationDate() {
        return expirationDate.toString();
    }

}
