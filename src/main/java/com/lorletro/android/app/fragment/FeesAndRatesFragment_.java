package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.android.ui.module.XoomFragmentModule;

/**
 * Subclass of FeesAndRatesFragment that reads its arguments and times onStart; the content view
 * comes later from QuickStartFragment, so no view is bound here.
 */
public final class FeesAndRatesFragment_ extends FeesAndRatesFragment {

    /**
     * Null until onCreateView runs, and null afterwards if the parent supplies no view, since no
     * layout is inflated here.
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored so findViewById searches this fragment's tree only.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Follows super.onViewCreated. The hook is empty because this screen binds no views.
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
        // Every builder owns a new, empty Bundle.
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key or a value of the wrong type leaves the field at its declared default.
        if (args_ != null) {
            if (args_.containsKey("fragmentModule")) {
                try {
                    // A key present with a null value sets the field to null instead of leaving
                    // the default.
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("FeesAndRatesFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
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
                super.onStart();
            } finally {
                // Computed in finally, so a throwing super.onStart is still timed.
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
            args_ = new Bundle();
        }

        /**
         * Every fragment built from this builder shares its Bundle.
         */
        public FeesAndRatesFragment build() {
            FeesAndRatesFragment_ fragment_ = new FeesAndRatesFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            // Only a Serializable module can be stored. Calling this again overwrites the earlier
            // value.
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
