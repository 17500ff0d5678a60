package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.model.PaymentSource;

/**
 * Subclass of TestbedFragment that binds the test buttons. Handlers marked background run on the
 * BackgroundExecutor, and output and toasts are posted back to the creating thread.
 */
public final class TestbedFragment_ extends TestbedFragment {

    private View contentView_;
    /**
     * Created when the fragment is constructed, so it uses that thread's Looper. Constructing the
     * fragment on a thread with no Looper makes new Handler() throw.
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
        // Null when the layout lacks R.id.output. A view of another type makes the cast throw.
        outputText = ((EditText) findViewById(R.id.output));
        {
            // Every button calls the overriding method below. Clicks on background-dispatched
            // handlers therefore return at once, and the work runs on the executor.
            View view = findViewById(R.id.test_make_some_deleted);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testMakeSomeDeleted();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_get_active_sources);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testGetActiveSources();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_get_all_sources);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testGetAllSources();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_add_account_method);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testCreatePaymentSource_Account();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_add_card_method);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testCreatePaymentSource_Card();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_update_method_success);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testUpdatePaymentSource_Success();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_update_method_missing_sender_profile);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testUpdatePaymentSource_MissingSenderProfile();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.test_delete_method_success);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        testDeletePaymentSource_Success();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.testbed_show_payment_details_for_ach_button);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToAccountDetailsScreen();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.testbed_show_payment_details_for_card_button);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToCardDetailsScreen();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.testbed_show_card_edit_button);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToCardEditScreen();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.testbed_show_pay_with_button);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Qualified, because the handler's name is the listener's own method name.
                        TestbedFragment_.this.onClick();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.testbed_show_hide_progress);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHideProgressBar();
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view wins when non-null. Only otherwise is testbed_screen inflated.
        if (contentView_ == null) {
            // Inflated only when the parent supplied no view; the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.testbed_screen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Buttons and outputText are bound only after the parent's onViewCreated.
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
        // Each builder starts from an empty Bundle.
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key or a value of the wrong type leaves the field at its declared default.
        if (args_ != null) {
            if (args_.containsKey("fragmentModule")) {
                try {
                    // A null stored under the key sets fragmentModule to null.
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("TestbedFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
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
                // In finally, so a throwing super.onStart is still timed.
                long duration = (System.currentTimeMillis() - start);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: " + duration));
            }
        } else {
            super.onStart();
        }
    }

    /**
     * Background handlers call this from executor threads. The post moves the update onto the
     * handler's thread.
     */
    @Override
    void setOutputMessage(final String outputMessage) {
        // Posted to the handler made on the creating thread, so it runs there, after the caller returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                // The super call is required. Calling setOutputMessage here would reach this
                // override and post again without end.
                TestbedFragment_.super.setOutputMessage(outputMessage);
            }
        });
    }

    /**
     * source is final so the Runnable can capture it. The parent receives it only when the post
     * runs.
     */
    @Override
    void launchCardEditFragment(final PaymentSource source) {
        // Posted to the handler made on the creating thread, so it runs there, after the caller returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                // Qualified super, so the parent's version runs instead of this override posting
                // again.
                TestbedFragment_.super.launchCardEditFragment(source);
            }
        });
    }

    @Override
    void badPaymentSource() {
        // Posted to the handler made on the creating thread, so it runs there, after the caller returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                // The parent's method runs here. An unqualified call would repost forever.
                TestbedFragment_.super.badPaymentSource();
            }
        });
    }

    /**
     * Whatever the parent method throws surfaces on the executor thread, never to this caller.
     */
    @Override
    public void testMakeSomeDeleted() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The super call is required. An unqualified call would reach this override and
                // schedule itself again forever.
                TestbedFragment_.super.testMakeSomeDeleted();
            }
        });
    }

    @Override
    public void testGetActiveSources() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testGetActiveSources();
            }
        });
    }

    @Override
    public void testGetAllSources() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testGetAllSources();
            }
        });
    }

    @Override
    public void testCreatePaymentSource_Account() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testCreatePaymentSource_Account();
            }
        });
    }

    @Override
    public void testCreatePaymentSource_Card() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testCreatePaymentSource_Card();
            }
        });
    }

    @Override
    public void testUpdatePaymentSource_Success() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testUpdatePaymentSource_Success();
            }
        });
    }

    @Override
    public void testUpdatePaymentSource_MissingSenderProfile() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testUpdatePaymentSource_MissingSenderProfile();
            }
        });
    }

    @Override
    public void testDeletePaymentSource_Success() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.testDeletePaymentSource_Success();
            }
        });
    }

    /**
     * The navigation methods go through the executor like the tests, so their parent code starts
     * off the calling thread.
     */
    @Override
    public void goToAccountDetailsScreen() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Same rule: the qualified super avoids re-dispatching through the override.
                TestbedFragment_.super.goToAccountDetailsScreen();
            }
        });
    }

    @Override
    public void goToCardDetailsScreen() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.goToCardDetailsScreen();
            }
        });
    }

    @Override
    public void goToCardEditScreen() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.goToCardEditScreen();
            }
        });
    }

    /**
     * Progress toggling is dispatched to the executor as well, so the parent method does not run
     * on the clicking thread.
     */
    @Override
    public void showHideProgressBar() {
        // Runs on the background executor; this call returns at once.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TestbedFragment_.super.showHideProgressBar();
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
        public TestbedFragment build() {
            // A fragment from build() has fragmentModule only if it was set on this builder.
            TestbedFragment_ fragment_ = new TestbedFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            // Only a Serializable module can be stored. Calling this again replaces the value.
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
