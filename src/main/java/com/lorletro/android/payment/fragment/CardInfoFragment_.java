/*
 * Connects the card information dialog to the fragment lifecycle. onCreate first copies the four
 * analytics arguments from the Bundle into inherited fields. onCreateView keeps the root view in
 * contentView_, and onViewCreated then finds the close button through findViewById and sends its
 * clicks to closeButtonClicked. Every view lookup goes through contentView_, so lookups only work
 * after onCreateView has run. FragmentBuilder_ fills one Bundle through chained setters and
 * attaches it in build(), and injectFragmentArguments_ reads the same keys back.
 */
package com.lorletro.android.payment.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;

/**
 * Subclass of CardInfoFragment that inflates the card information layout, wires the close button
 * and reads the analytics arguments; FragmentBuilder creates it through builder().
 */
public final class CardInfoFragment_ extends CardInfoFragment {

    /**
     * Holds the root view returned from onCreateView, the only tree that findViewById in this
     * class searches.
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
        {
            View view = findViewById(R.id.close_button);
            // If the layout has no close_button, no listener is set and loading still goes on
            // without error.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards to the parent's method, so the close behaviour lives there and
                        // this class only routes the click.
                        closeButtonClicked();
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplied no view; DialogFragment puts it in the dialog.
            contentView_ = inflater.inflate(R.layout.card_info_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the parent's setup finishes before the button is
        // wired. contentView_ is already set because onCreateView returned before this callback.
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
     * The builder's constructor is private, so this is how callers obtain one. build() then hands
     * back the fragment typed as CardInfoFragment.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key or a value of the wrong type leaves the field at its declared default.
        if (args_ != null) {
            if (args_.containsKey("mixPanelAction")) {
                try {
                    mixPanelAction = args_.getString("mixPanelAction");
                } catch (ClassCastException e) {
                    Log.e("CardInfoFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("mixPanelPage")) {
                try {
                    mixPanelPage = args_.getString("mixPanelPage");
                } catch (ClassCastException e) {
                    Log.e("CardInfoFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("actionEvent")) {
                try {
                    // getSerializable returns a Serializable, and this cast to ActionEvent is what
                    // throws when an object of another class was stored under the key. The catch
                    // then keeps the field's prior value.
                    actionEvent = ((ActionEvent) args_.getSerializable("actionEvent"));
                } catch (ClassCastException e) {
                    Log.e("CardInfoFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("screenEvent")) {
                try {
                    screenEvent = ((ScreenEvent) args_.getSerializable("screenEvent"));
                } catch (ClassCastException e) {
                    Log.e("CardInfoFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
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
        public CardInfoFragment build() {
            CardInfoFragment_ fragment_ = new CardInfoFragment_();
            // Called on a fresh instance that has not yet been added, which is the point at which
            // Android still accepts setArguments. onCreate later reads this Bundle through
            // getArguments.
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ mixPanelAction(String mixPanelAction) {
            // Writing a key again overwrites it, so after two calls the last value wins. A null
            // string still creates the key, so injectFragmentArguments_ finds it and copies null
            // into the field.
            args_.putString("mixPanelAction", mixPanelAction);
            return this;
        }

        public FragmentBuilder_ mixPanelPage(String mixPanelPage) {
            args_.putString("mixPanelPage", mixPanelPage);
            return this;
        }

        public FragmentBuilder_ actionEvent(ActionEvent actionEvent) {
            args_.putSerializable("actionEvent", actionEvent);
            return this;
        }

        public FragmentBuilder_ screenEvent(ScreenEvent screenEvent) {
            args_.putSerializable("screenEvent", screenEvent);
            return this;
        }

    }

}
