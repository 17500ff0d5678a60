package com.lorletro.android.payment.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormSwitch;
import com.lorletro.android.form.view.NamedValueSpinner;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.GlobalMessageView;

/**
 * Subclass of EditAccountFragment that inflates the account edit form, binds its fields and reads
 * the payment source id; create it through builder().
 */
public final class EditAccountFragment_ extends EditAccountFragment {

    private View contentView_;
    /**
     * Created when the fragment is constructed, so build() must run on a thread with a Looper,
     * normally the main thread; new Handler() throws otherwise.
     */
    private Handler handler_ = new Handler();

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
        // Each cast yields null when the id is absent from the layout, and throws
        // ClassCastException when the view there is of another class.
        globalMessageView = ((GlobalMessageView) findViewById(R.id.global_message_view));
        nicknameEditText = ((TextField) findViewById(R.id.nickname));
        address1EditText = ((TextField) findViewById(R.id.address1));
        address2EditText = ((TextField) findViewById(R.id.address2));
        cityEditText = ((TextField) findViewById(R.id.city));
        stateSpinner = ((NamedValueSpinner) findViewById(R.id.state));
        zipEditText = ((TextField) findViewById(R.id.zip));
        phoneEditText = ((TextField) findViewById(R.id.phone));
        accountType = ((FormSwitch) findViewById(R.id.account_switch));
        scrollView = ((ScrollView) findViewById(R.id.edit_scrollview));
        // Called last, so every field above is bound before afterViews uses it.
        afterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplied no view; the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.edit_account_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's onViewCreated runs before the fields are bound, so it still sees them as
        // null.
        super.onViewCreated(view, savedInstanceState);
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
     * Each call starts with a fresh, empty Bundle.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key or a value of the wrong type leaves the field at its declared default.
        if (args_ != null) {
            if (args_.containsKey("paymentSourceId")) {
                try {
                    // Calling paymentSourceId(null) still stores the key, so the field becomes
                    // null here.
                    paymentSourceId = args_.getString("paymentSourceId");
                } catch (ClassCastException e) {
                    Log.e("EditAccountFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    // A Serializable of another class fails the cast and is only logged; a stored
                    // null passes through.
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("EditAccountFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Timing is logged only when INFO is loggable for the tag; otherwise super is called directly.
        if (Log.isLoggable("XoomFragment", Log.INFO)) {
            // Wall-clock time, so a clock change during onStart skews the logged duration.
            long start = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            try {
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
    protected void runClientSideValidation() {
        // Posted to the handler made on the creating thread, so it runs there, after the caller returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                // Callers get no result from this call and cannot assume validation has finished
                // when it returns. Several calls in a row queue several runs.
                EditAccountFragment_.super.runClientSideValidation();
            }
        });
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * Every fragment built from this builder shares its Bundle.
         */
        public EditAccountFragment build() {
            EditAccountFragment_ fragment_ = new EditAccountFragment_();
            fragment_.setArguments(args_);
            return fragment_;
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
