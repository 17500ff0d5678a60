/*
 * Subclass of AddCardFragment that wires the add-card screen into the fragment lifecycle. onCreate
 * first copies the defaultCardType and fragmentModule arguments into fields. onCreateView inflates
 * the add_card_fragment layout when the parent supplies no view, and onViewCreated then binds the
 * form widgets and calls afterViews. findViewById reads from the view kept by onCreateView, so
 * binding only works after that step. onStart is wrapped with optional timing logs,
 * runClientSideValidation is deferred through a Handler, and the nested FragmentBuilder_ packs
 * arguments into a Bundle under the same keys that injectFragmentArguments_ reads back.
 */
package com.lorletro.android.payment.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.ExpirationDateField;
import com.lorletro.android.form.view.FormSwitch;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.GlobalMessageView;

public final class AddCardFragment_ extends AddCardFragment {
    /**
     * View returned from onCreateView; findViewById searches it, and it stays null until
     * onCreateView has run.
     */
    private View contentView_;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    private Handler handler_ = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are injected before super.onCreate so the fields already hold their values
        // when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when contentView_ is already set, so the lookups in
        // afterSetContentView_ can find the views.
        afterSetContentView_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; only when it returns null is the layout inflated
        // here, with attachToRoot false because the returned view is added to the container by the
        // framework.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.add_card_fragment, container, false);
        }
        return contentView_;
    }

    private void afterSetContentView_() {
        // An id missing from the layout leaves its field null, while a view of another type makes
        // the cast throw ClassCastException.
        zipEditText = ((TextField) findViewById(R.id.zip));
        cardNumberEditText = ((TextField) findViewById(R.id.card_number));
        ccDisclaimerView = ((TextView) findViewById(R.id.cc_disclaimer));
        expirationDateField = ((ExpirationDateField) findViewById(R.id.expiration_date_segment));
        address2EditText = ((TextField) findViewById(R.id.address2));
        scanCardView = findViewById(R.id.scan_card);
        nicknameEditText = ((TextField) findViewById(R.id.nickname));
        firstNameEditText = ((TextField) findViewById(R.id.firstname));
        cardType = ((FormSwitch) findViewById(R.id.card_type));
        cvvEditText = ((TextField) findViewById(R.id.cvv));
        phoneEditText = ((TextField) findViewById(R.id.phone));
        cityEditText = ((TextField) findViewById(R.id.city));
        address1EditText = ((TextField) findViewById(R.id.address1));
        globalMessageView = ((GlobalMessageView) findViewById(R.id.global_message_view));
        // The scan_card view is optional; without it no click listener is set.
        View view = scanCardView;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scanCardTextOnClick();
                }

            });
        }
        // Called last so afterViews sees every field bound and the click listener in place.
        afterViews();
    }

    public View findViewById(int id) {
        // Returns null before onCreateView has stored a view, so callers during onCreate get null
        // for every id.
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
        // With no arguments, or with a key absent, each field keeps the value it was initialised
        // with.
        if (args_!= null) {
            if (args_.containsKey("defaultCardType")) {
                // A value stored under this key with another type fails the cast, is logged and
                // skipped, so fragment creation does not fail.
                try {
                    this.defaultCardType = ((CardType) args_.getSerializable("defaultCardType"));
                } catch (ClassCastException e) {
                    Log.e("AddCardFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    this.fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("AddCardFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Timing only happens when INFO logging is enabled for this tag; otherwise super.onStart
        // runs without the extra calls.
        if (Log.isLoggable("XoomFragment", Log.INFO)) {
            long start_ = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            // The finally block logs the exit and elapsed time even if super.onStart throws; for
            // example a start at 1000 ms and an end at 1012 ms logs 12.
            try {
                super.onStart();
            } finally {
                long duration_ = (System.currentTimeMillis() - start_);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: "+ duration_));
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void runClientSideValidation() {
        // The parent's validation is posted rather than run at once, so this method returns first
        // and validation runs later on the handler's Looper.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                // The qualified super call goes straight to AddCardFragment's version, so it does
                // not loop back into this override.
                AddCardFragment_.super.runClientSideValidation();
            }

        });
    }

    public static class FragmentBuilder_ {
        private Bundle args_;

        /**
         * Private, so instances come only from builder().
         */
        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * Each call creates a new fragment carrying the arguments set so far; its onCreate later
         * reads them back.
         */
        public AddCardFragment build() {
            AddCardFragment_ fragment_ = new AddCardFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ defaultCardType(CardType defaultCardType) {
            // The key must match the one read in injectFragmentArguments_, or the value is never
            // picked up.
            args_.putSerializable("defaultCardType", defaultCardType);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
