/*
 * Binds the pay-with screen in three lifecycle steps. onCreate copies six arguments from the
 * Bundle into inherited fields before the parent runs, and onCreateView keeps the root view in
 * contentView_. onViewCreated then looks up the payment list, three plain views and two add
 * buttons from that root, and forwards the button clicks to addBankAccountOnClick and
 * addCardOnClick. onStart wraps the parent's onStart with optional timing logs. FragmentBuilder_
 * writes the same six keys that injectFragmentArguments_ reads, so renaming a key in one place
 * requires renaming it in the other.
 */
package com.lorletro.android.paywith.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorletro.android.app.R;
import com.lorletro.android.ui.module.XoomFragmentModule;

import java.math.BigDecimal;

/**
 * Subclass of PayWithFragment that inflates the pay-with layout, binds the list and the add
 * buttons, and reads the user, fees and selected source from its arguments.
 */
public final class PayWithFragment_ extends PayWithFragment {

    /**
     * Root view from onCreateView; every findViewById here searches only beneath it.
     */
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the parent's onCreate already sees them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView_() {
        // The cast requires payment_list to be a ListView. A missing id yields null, which the
        // cast lets through, leaving the field null.
        paymentListView = ((ListView) findViewById(R.id.payment_list));
        // These three are kept as plain View, so any widget type under these ids is accepted.
        listView = findViewById(R.id.listView);
        buttonsView = findViewById(R.id.buttons);
        messageView = findViewById(R.id.message);
        {
            View view = findViewById(R.id.addBankAccount_button);
            // Each click block sits in its own braces so both can reuse the name view. An absent
            // button is skipped instead of failing.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addBankAccountOnClick();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.addCard_button);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addCardOnClick();
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplied no view; the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.pay_with, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for the view to exist. By now onCreateView has filled contentView_, so
        // findViewById searches the inflated pay_with tree.
        afterSetContentView_();
    }

    public View findViewById(int id) {
        // Before onCreateView, or when it produced no view, lookups yield null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key or a value of the wrong type leaves the field at its declared default.
        if (args_ != null) {
            if (args_.containsKey("userId")) {
                try {
                    userId = args_.getString("userId");
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("isValidSendAmount")) {
                try {
                    // The containsKey guard matters here: getBoolean on a missing key returns
                    // false, which would otherwise overwrite the field's starting value.
                    isValidSendAmount = args_.getBoolean("isValidSendAmount");
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("cardFee")) {
                try {
                    // Bundle has no BigDecimal setter, so fees travel as Serializable. The cast
                    // throws only when the stored object is not a BigDecimal, and cardFee then
                    // keeps its old value.
                    cardFee = ((BigDecimal) args_.getSerializable("cardFee"));
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("achFee")) {
                try {
                    achFee = ((BigDecimal) args_.getSerializable("achFee"));
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("paymentSourceId")) {
                try {
                    paymentSourceId = args_.getString("paymentSourceId");
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("PayWithFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Timing is logged only when INFO is loggable for the tag; otherwise super is called directly.
        if (Log.isLoggable("XoomFragment", Log.INFO)) {
            long start = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            try {
                // Placed inside try so the finally below still logs the exit line and duration
                // when the parent's onStart throws. The exception then propagates unchanged.
                super.onStart();
            } finally {
                // Wall-clock difference in milliseconds; for example, a start of 1000 and an end
                // of 1042 give 42.
                long duration = (System.currentTimeMillis() - start);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: " + duration));
            }
        } else {
            super.onStart();
        }
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            // Each builder starts with its own empty Bundle. Keys that are never set stay absent,
            // so the matching fields keep their defaults.
            args_ = new Bundle();
        }

        /**
         * Every fragment built from this builder shares its Bundle.
         */
        public PayWithFragment build() {
            PayWithFragment_ fragment_ = new PayWithFragment_();
            // Called on a new instance before it is added anywhere, which is when Android still
            // accepts setArguments.
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ userId(String userId) {
            args_.putString("userId", userId);
            return this;
        }

        public FragmentBuilder_ isValidSendAmount(boolean isValidSendAmount) {
            // Stored as a primitive boolean, which the fragment reads back with getBoolean under
            // the same key.
            args_.putBoolean("isValidSendAmount", isValidSendAmount);
            return this;
        }

        public FragmentBuilder_ cardFee(BigDecimal cardFee) {
            // A null fee still creates the key with a null value, so the fragment's fee field ends
            // up null instead of keeping its default.
            args_.putSerializable("cardFee", cardFee);
            return this;
        }

        public FragmentBuilder_ achFee(BigDecimal achFee) {
            args_.putSerializable("achFee", achFee);
            return this;
        }

        public FragmentBuilder_ paymentSourceId(String paymentSourceId) {
            args_.putString("paymentSourceId", paymentSourceId);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
