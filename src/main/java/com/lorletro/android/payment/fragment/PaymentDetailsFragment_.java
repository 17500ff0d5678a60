/*
 * Generated AndroidAnnotations subclass that carries out the wiring PaymentDetailsFragment
 * declares with annotations. onCreate first copies the arguments into fields and then calls the
 * parent's onCreate, so paymentSourceId is set before the details load. onCreateView inflates
 * payment_details_screen unless the parent already returned a view. onViewCreated looks up every
 * annotated view inside that content view and then calls afterViews. FragmentBuilder_ packs
 * arguments into the Bundle that injectFragmentArguments_ later reads.
 */
package com.lorletro.android.payment.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.ui.module.XoomFragmentModule;

public final class PaymentDetailsFragment_ extends PaymentDetailsFragment {

    /**
     * Holds the view returned by onCreateView; findViewById searches only inside it.
     */
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads paymentSourceId.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView_() {
        addressTop = ((TextView) findViewById(R.id.address_top));
        accountType = ((TextView) findViewById(R.id.account_type));
        accountValidationError = ((TextView) findViewById(R.id.account_validation_error));
        cardContainer = (findViewById(R.id.card_container));
        accountNumber = ((TextView) findViewById(R.id.account_number));
        cardValidationError = ((TextView) findViewById(R.id.card_validation_error));
        cardExpirationDate = ((TextView) findViewById(R.id.card_expiration_date));
        cardNumber = ((TextView) findViewById(R.id.card_number));
        cardHolderName = ((TextView) findViewById(R.id.card_holder_name));
        cardIcon = ((ImageView) findViewById(R.id.card_icon));
        accountContainer = (findViewById(R.id.account_container));
        routingNumber = ((TextView) findViewById(R.id.routing_number));
        nickname = ((TextView) findViewById(R.id.nickname));
        phoneNumber = ((TextView) findViewById(R.id.phone_number));
        addressBottom = ((TextView) findViewById(R.id.address_bottom));
        cardType = ((TextView) findViewById(R.id.card_type));
        // Runs last because afterViews writes to the views found above.
        afterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence; the layout is inflated only as a
        // fallback, with attachToRoot false so the fragment manager attaches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.payment_details_screen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView_();
    }

    public View findViewById(int id) {
        // Returns null before onCreateView has run, rather than throwing.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // A missing key leaves the field unchanged, and a value of the wrong type is logged
            // and also leaves it unchanged.
            if (args_.containsKey("paymentSourceId")) {
                try {
                    paymentSourceId = args_.getString("paymentSourceId");
                } catch (ClassCastException e) {
                    Log.e("PaymentDetailsFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    // fragmentModule is a superclass field, set here from a Serializable argument.
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("PaymentDetailsFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // 4 is Log.INFO, so the timing wrapper runs only when info logging is enabled for this
        // tag.
        if (Log.isLoggable("XoomFragment", 4)) {
            long start = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            try {
                // The finally block logs the exit line and duration even if onStart throws.
                super.onStart();
            } finally {
                long duration = (System.currentTimeMillis() - start);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: " + duration));
            }
        } else {
            super.onStart();
        }
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        /**
         * Private, so instances come only from builder().
         */
        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        public PaymentDetailsFragment build() {
            PaymentDetailsFragment_ fragment_ = new PaymentDetailsFragment_();
            // Arguments are attached at construction, before the fragment is added anywhere.
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ paymentSourceId(String paymentSourceId) {
            // This key string must match the one injectFragmentArguments_ reads.
            args_.putString("paymentSourceId", paymentSourceId);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
