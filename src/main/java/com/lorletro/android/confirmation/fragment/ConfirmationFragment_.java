/*
 * Wires ConfirmationFragment to its arguments, layout and saved state. onCreate first copies the
 * builder's Bundle entries into the parent's fields and restores newInstance, then runs the
 * parent's onCreate. onCreateView keeps the root view in contentView_, and onViewCreated looks up
 * the views and click targets in that root before calling afterViews. newInstance is written in
 * onSaveInstanceState and read back when the fragment is recreated. FragmentBuilder_ collects the
 * arguments into a Bundle that build attaches to a new instance.
 */
package com.lorletro.android.confirmation.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.app.R;
import com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView;
import com.lorletro.android.ui.module.XoomFragmentModule;

/**
 * Subclass of ConfirmationFragment that binds its views and clicks, reads its arguments and keeps
 * newInstance across recreation, so the mobile-site purchase is tracked once.
 */
public final class ConfirmationFragment_ extends ConfirmationFragment {

    /**
     * Every lookup in findViewById searches only this root; it stays null until onCreateView runs.
     */
    private View contentView_;

    /**
     * Both steps only set fields, reading the arguments first and then the saved state.
     */
    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the parent's onCreate already sees them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView_() {
        // An id absent from the layout leaves its field null; a view of another type makes the
        // cast throw ClassCastException.
        confirmationDetailSection1TextView = ((TextView) findViewById(R.id.confirmation_detail_section_1));
        confirmationDetailSection2TextView = ((TextView) findViewById(R.id.confirmation_detail_section_2));
        cancelTransferLink = ((RelativeLayout) findViewById(R.id.cancel_transfer_link));
        recipientTaxDisclaimerView = ((RecipientTaxDisclaimerView) findViewById(R.id.recipient_tax_disclaimer));
        {
            // The null check skips the listener when the layout has no such view.
            View view = findViewById(R.id.trackStatus);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trackStatus();
                    }
                });
            }
        }
        {
            // The same view is already held in cancelTransferLink; this second lookup only
            // attaches the click handler.
            View view = findViewById(R.id.cancel_transfer_link);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelTransfer();
                    }
                });
            }
        }
        // Called last, so every field and listener above is already set when afterViews runs.
        afterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplied no view; the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.confirmation, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, once per created view, so the fields are rebound to each
        // new view hierarchy.
        afterSetContentView_();
    }

    public View findViewById(int id) {
        // Before onCreateView, or when it produced no view, lookups yield null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    /**
     * Start point for building a configured instance; see FragmentBuilder_.
     */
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
                    Log.e("ConfirmationFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("recipientId")) {
                try {
                    recipientId = args_.getString("recipientId");
                } catch (ClassCastException e) {
                    Log.e("ConfirmationFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fromMobileSite")) {
                try {
                    fromMobileSite = args_.getBoolean("fromMobileSite");
                } catch (ClassCastException e) {
                    Log.e("ConfirmationFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("flowType")) {
                try {
                    // These two values travel as Serializable; the explicit cast is where a value
                    // of another type would throw.
                    flowType = ((MixPanelFlowType) args_.getSerializable("flowType"));
                } catch (ClassCastException e) {
                    Log.e("ConfirmationFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("ConfirmationFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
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
                // finally logs the exit even when super.onStart throws, and the exception still
                // propagates; if the clock reads 1000 at start and 1042 at the end, the logged
                // duration is 42.
                super.onStart();
            } finally {
                long duration = (System.currentTimeMillis() - start);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: " + duration));
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The parent saves its state first, then newInstance is added under the key
        // restoreSavedInstanceState_ reads.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("newInstance", newInstance);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved state without the key gives false; with no saved state at all the field
            // keeps the value it already has.
            newInstance = savedInstanceState.getBoolean("newInstance");
        }
    }

    public static class FragmentBuilder_ {

        /**
         * Made once per builder and passed by reference, so a setter called after build still
         * changes that fragment's arguments.
         */
        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * Every fragment built from this builder shares its Bundle.
         */
        public ConfirmationFragment build() {
            ConfirmationFragment_ fragment_ = new ConfirmationFragment_();
            // Arguments are attached before the fragment is returned, so injectFragmentArguments_
            // finds them when onCreate runs.
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ userId(String userId) {
            // Each setter writes the key injectFragmentArguments_ reads; calling one twice keeps
            // the last value.
            args_.putString("userId", userId);
            return this;
        }

        public FragmentBuilder_ recipientId(String recipientId) {
            args_.putString("recipientId", recipientId);
            return this;
        }

        public FragmentBuilder_ fromMobileSite(boolean fromMobileSite) {
            // Stored as a boolean and read back with getBoolean; an unset key leaves
            // fromMobileSite at its declared default.
            args_.putBoolean("fromMobileSite", fromMobileSite);
            return this;
        }

        public FragmentBuilder_ flowType(MixPanelFlowType flowType) {
            args_.putSerializable("flowType", flowType);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            // Read back with getSerializable and cast to XoomFragmentModule in
            // injectFragmentArguments_.
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
