/*
 * ReviewFragment subclass that wires a fragment to its views, arguments and handlers. onCreate
 * loads four slide animations and copies Bundle arguments into fields before the base onCreate
 * runs. onCreateView keeps the root view, and onViewCreated then looks up all child views,
 * attaches the click and seek bar listeners and finally calls afterViews. FragmentBuilder_ fills
 * the argument Bundle that a new instance reads. onStart is timed when logging allows, and
 * refreshCountryDataUI is always run later through a Handler.
 */
package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.app.view.FXDisclaimerView;
import com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.XoomEditText;

public final class ReviewFragment_ extends ReviewFragment {
    private View contentView_;

    /**
     * Created as a field, so it posts to the looper of the thread that constructs the fragment.
     */
    private Handler handler_ = new Handler();

    /**
     * getActivity is used here, so this must run after the fragment is attached; onCreate calls
     * it.
     */
    private void init_(Bundle savedInstanceState) {
        slideUpAnimation = AnimationUtils.
                loadAnimation(getActivity(), R.anim.slide_up);
        slideDownDelayedAnimation = AnimationUtils.
                loadAnimation(getActivity(), R.anim.slide_down_delayed);
        slideUpDelayedAnimation = AnimationUtils.
                loadAnimation(getActivity(), R.anim.slide_up_delayed);
        slideDownAnimation = AnimationUtils.
                loadAnimation(getActivity(), R.anim.slide_down);
        // A missing key leaves its field as it was.
        injectFragmentArguments_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are set first so that the base onCreate can already use the animations and
        // arguments.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after contentView_ is set; before that findViewById returns null for every id.
     */
    private void afterSetContentView_() {
        disbursementInfoValueLine2TextView = ((TextView) findViewById(R.id.disbursement_info_value_line2));
        warningMessageTextView = ((TextView) findViewById(R.id.warning_message));
        slideToSendShield = findViewById(R.id.slide_to_send_shield);
        fxDisclaimerView = ((FXDisclaimerView) findViewById(R.id.fx_disclaimer));
        recipientTaxDisclaimerView = ((RecipientTaxDisclaimerView) findViewById(R.id.recipient_tax_disclaimer));
        exchangeRateLine = findViewById(R.id.exchange_rate_line);
        receiveAmountValueTextView = ((TextView) findViewById(R.id.receive_amount_value));
        slideToSendImageView = ((ImageView) findViewById(R.id.slide_to_send_image));
        disbursementInfoValueLine1TextView = ((TextView) findViewById(R.id.disbursement_info_value_line1));
        nameView = ((TextView) findViewById(R.id.recipient_name));
        slideToSendSeekBar = ((SeekBar) findViewById(R.id.slide_to_send_bar));
        transferFeeValueTextSwitcher = ((TextSwitcher) findViewById(R.id.transfer_fee_value));
        totalYouPayValueTextSwitcher = ((TextSwitcher) findViewById(R.id.total_you_pay_value));
        sendAmountEditText = ((XoomEditText) findViewById(R.id.send_amount));
        exchangeRateView = ((ExchangeRateView) findViewById(R.id.exchange_rate));
        exchangeRateRow = findViewById(R.id.exchange_rate_row);
        disbursementInfoTypeTextView = ((TextView) findViewById(R.id.disbursement_info_type));
        exchangeRateLabel = ((TextView) findViewById(R.id.exchange_rate_label));
        sendAmountWarningView = findViewById(R.id.send_amount_warning);
        payingWithValueTextView = ((TextView) findViewById(R.id.paying_with_value));
        payingWithView = findViewById(R.id.paying_with);
        receiveAmountCurrencyTextView = ((TextView) findViewById(R.id.receive_amount_currency));
        payingWithErrorTextView = ((TextView) findViewById(R.id.paying_with_error));
        photoImageView = ((ImageView) findViewById(R.id.photo));
        {
            // Each listener is attached only if its view exists, so a layout without that id is
            // skipped quietly.
            View view = findViewById(R.id.fx_disclaimer);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFxDisclaimerClick();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.recipient_row);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRecipientRowClick();
                    }
                });
            }
        }
        {
            // On stop, only the bar is passed on; on each change, the progress and the from-user
            // flag are passed along too; start-tracking events are ignored.
            SeekBar slideToSendBar = ((SeekBar) findViewById(R.id.slide_to_send_bar));
            if (slideToSendBar != null) {
                slideToSendBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        onSlideToSendStop(seekBar);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        onSlideToSendProgress(seekBar, progress, fromUser);
                    }

                });
            }
        }
        // Called last, so afterViews sees every view field and listener already in place.
        afterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own root; only when it returns null is the review layout
        // inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.review, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base runs first, then the views are bound from contentView_.
        afterSetContentView_();
    }

    public View findViewById(int id) {
        // Looks only inside this fragment's own root view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Each key is read only if present; a ClassCastException is logged and the field keeps its
     * earlier value.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("paymentSourceId")) {
                try {
                    paymentSourceId = args_.getString("paymentSourceId");
                } catch (ClassCastException e) {
                    Log.e("ReviewFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("userId")) {
                try {
                    userId = args_.getString("userId");
                } catch (ClassCastException e) {
                    Log.e("ReviewFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("recipientId")) {
                try {
                    recipientId = args_.getString("recipientId");
                } catch (ClassCastException e) {
                    Log.e("ReviewFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    // The fragment module travels as a Serializable and is cast back on read.
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("ReviewFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Level 4 is Log.INFO; when enabled, the base onStart is timed and the duration is logged
        // even if it throws.
        if (Log.isLoggable("XoomFragment", 4)) {
            final long start = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            try {
                super.onStart();
            } finally {
                long duration = System.currentTimeMillis() - start;
                Log.i("XoomFragment", "Exiting [onStart()], duration in ms: " + duration);
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void refreshCountryDataUI() {
        // The base refresh always runs in a later message on the handler's thread, never within
        // this call.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                ReviewFragment_.super.refreshCountryDataUI();
            }
        });
    }

    /**
     * Chained setters fill one argument Bundle; build hands it to a new fragment, which reads it
     * back in onCreate.
     */
    public static class FragmentBuilder_ {
        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * The same Bundle object goes to the fragment, so calling a setter after build also
         * changes that fragment's arguments.
         */
        public ReviewFragment build() {
            ReviewFragment_ fragment_ = new ReviewFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ paymentSourceId(String paymentSourceId) {
            args_.putString("paymentSourceId", paymentSourceId);
            return this;
        }

        public FragmentBuilder_ userId(String userId) {
            args_.putString("userId", userId);
            return this;
        }

        public FragmentBuilder_ recipientId(String recipientId) {
            args_.putString("recipientId", recipientId);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
