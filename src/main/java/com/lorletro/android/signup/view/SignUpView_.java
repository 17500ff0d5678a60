/*
 * Android Annotations subclass of SignUpView that inflates the signup_screen layout into itself,
 * binds the view fields by id, and wires the add-from-contacts click. build is the entry point: it
 * constructs the view and calls onFinishInflate directly. That call inflates the layout only once,
 * guarded by mAlreadyInflated_, and assigns the fields before the superclass hook runs.
 */
package com.lorletro.android.signup.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.CountryOfResidenceSpinner;
import com.lorletro.android.form.view.RecipientCountrySpinner;
import com.lorletro.android.form.view.TextField;

public final class SignUpView_ extends SignUpView {

    private Context context_;

    /**
     * Guards against inflating twice, since onFinishInflate can be reached both from build and
     * from the framework after XML inflation.
     */
    private boolean mAlreadyInflated_ = false;

    public SignUpView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        // These lookups must come after inflate, because before it the children do not exist and
        // findViewById returns null.
        phoneNumber = ((TextField) findViewById(R.id.phoneNumber));
        lastName = ((TextField) findViewById(R.id.lastName));
        password = ((TextField) findViewById(R.id.password));
        emailAddress = ((TextField) findViewById(R.id.emailAddress));
        termsAndConditionsTextView = ((TextView) findViewById(R.id.terms_and_conditions));
        firstName = ((TextField) findViewById(R.id.firstName));
        recipientCountry = ((RecipientCountrySpinner) findViewById(R.id.recipient_country));
        countryOfResidence = ((CountryOfResidenceSpinner) findViewById(R.id.country_of_residence));
        {
            View view = findViewById(R.id.add_from_contacts);
            // The click target is optional, and when the layout lacks it no listener is attached.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddFromContactsClick();
                    }
                });
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates with this view as the root, so the layout's views become children of this
            // view.
            inflate(getContext(), R.layout.signup_screen, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static SignUpView build(Context context) {
        SignUpView_ instance = new SignUpView_(context);
        // Called by hand because a view constructed in code does not get onFinishInflate from the
        // framework.
        instance.onFinishInflate();
        return instance;
    }

}
