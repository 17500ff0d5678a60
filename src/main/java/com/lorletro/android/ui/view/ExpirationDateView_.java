/*
 * Generated subclass of ExpirationDateView that inflates card_edit_expiration_date into itself,
 * binds the @ViewById fields and wires the expiration_date click to onExpirationClick. It also
 * reroutes the two annotated methods: waitForAlertCompletion runs on BackgroundExecutor, and
 * updateExpirationDate is posted to handler_. The blocking wait thus leaves the caller's thread
 * free, and the view update returns to the handler's thread.
 */
package com.lorletro.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.app.R;
import com.lorletro.android.form.view.NumberSpinner;
import com.lorletro.android.ui.listener.ExpirationDateAlertListener;

public final class ExpirationDateView_
    extends ExpirationDateView
{

    /**
     * Guards against a second onFinishInflate call inflating the layout and binding the views
     * twice.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * Handler() binds to the Looper of the thread that constructs the view, and
     * updateExpirationDate posts there.
     */
    private Handler handler_ = new Handler();

    public ExpirationDateView_(Context context) {
        super(context);
        init_();
    }

    public ExpirationDateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        monthTappableArea = ((View) findViewById(R.id.month_tappable_area));
        expirationMonthSpinner = ((NumberSpinner) findViewById(R.id.expiration_month));
        expirationYearSpinner = ((NumberSpinner) findViewById(R.id.expiration_year));
        expirationDateTextView = ((TextView) findViewById(R.id.expiration_date));
        {
            // If the layout lacks that id, the click is simply left unwired.
            View view = findViewById(R.id.expiration_date);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onExpirationClick();
                    }

                }
                );
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.card_edit_expiration_date, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * A view created in code never goes through XML inflation, so onFinishInflate is invoked here
     * to inflate and bind it.
     */
    public static ExpirationDateView build(Context context) {
        ExpirationDateView_ instance = new ExpirationDateView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ExpirationDateView build(Context context, AttributeSet attrs) {
        ExpirationDateView_ instance = new ExpirationDateView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void updateExpirationDate(final String month, final String year) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                // The super call skips this override, so the base method runs on the handler's
                // thread instead of posting again.
                ExpirationDateView_.super.updateExpirationDate(month, year);
            }

        }
        );
    }

    @Override
    public void waitForAlertCompletion(final ExpirationDateAlertListener alertListener, final BlockingButtonListener blockingButtonListener) {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                // The super call runs the blocking wait itself on the executor thread, not on the
                // caller's thread.
                ExpirationDateView_.super.waitForAlertCompletion(alertListener, blockingButtonListener);
            }

        }
        );
    }

}
