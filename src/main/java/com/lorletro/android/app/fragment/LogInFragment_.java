/*
 * Subclass of LogInFragment that fills its annotated fields and keeps its instance state. onCreate
 * first copies fragment arguments into fields, fetches the input method service and restores saved
 * state. Only then does it call the parent onCreate, so the parent sees these values.
 * onSaveInstanceState writes the two keys that restoreSavedInstanceState_ reads, dismissOTPDialog
 * is deferred through a Handler, and the nested builder packs arguments under the keys that
 * injectFragmentArguments_ reads.
 */
package com.lorletro.android.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lorletro.android.ui.module.XoomFragmentModule;

public final class LogInFragment_
    extends LogInFragment
{

    private View contentView_;
    /**
     * Created along with the fragment, so it posts to the Looper of the thread that constructs the
     * fragment.
     */
    private Handler handler_ = new Handler();

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        // getActivity() is usable here because onCreate runs only after the fragment is attached.
        imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView_() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView_();
    }

    public View findViewById(int id) {
        // Returns null until onCreateView has stored the root view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public static LogInFragment_.FragmentBuilder_ builder() {
        return new LogInFragment_.FragmentBuilder_();
    }

    /**
     * Runs on every onCreate, so argument fields are set from the Bundle each time. A key that is
     * absent leaves its field as it is, and a caught ClassCastException is logged and also leaves
     * the field unchanged.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("fromEmailConfirmation")) {
                try {
                    fromEmailConfirmation = args_.getBoolean("fromEmailConfirmation");
                } catch (ClassCastException e) {
                    Log.e("LogInFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("transferId")) {
                try {
                    transferId = args_.getString("transferId");
                } catch (ClassCastException e) {
                    Log.e("LogInFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("fragmentModule")) {
                try {
                    fragmentModule = ((XoomFragmentModule) args_.getSerializable("fragmentModule"));
                } catch (ClassCastException e) {
                    Log.e("LogInFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Timing runs only when the XoomFragment tag is loggable at INFO; the finally block logs
        // the exit duration even if the parent onStart throws.
        if (Log.isLoggable("XoomFragment", Log.INFO)) {
            long start = System.currentTimeMillis();
            Log.i("XoomFragment", "Entering [onStart()]");
            try {
                super.onStart();
            } finally {
                long duration = (System.currentTimeMillis()-start);
                Log.i("XoomFragment", ("Exiting [onStart()], duration in ms: "+duration));
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void dismissOTPDialog() {
        // The parent's dismissOTPDialog runs later from the handler's queue rather than on the
        // calling thread.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                LogInFragment_.super.dismissOTPDialog();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putLong("goesToBackgroundAt", goesToBackgroundAt);
        bundle.putBoolean("newInstance", newInstance);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first creation there is no Bundle, so the field initializers stand: newInstance
        // stays true and goesToBackgroundAt stays 0.
        if (savedInstanceState!= null) {
            goesToBackgroundAt = savedInstanceState.getLong("goesToBackgroundAt");
            newInstance = savedInstanceState.getBoolean("newInstance");
        }
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            // One Bundle per builder, so every fragment built from the same builder is handed this
            // same Bundle.
            args_ = new Bundle();
        }

        public LogInFragment build() {
            LogInFragment_ fragment_ = new LogInFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ fromEmailConfirmation(boolean fromEmailConfirmation) {
            args_.putBoolean("fromEmailConfirmation", fromEmailConfirmation);
            return this;
        }

        public FragmentBuilder_ transferId(String transferId) {
            // A null transferId is still stored under its key, so the argument reader sets
            // transferId to null instead of leaving it unchanged.
            args_.putString("transferId", transferId);
            return this;
        }

        public FragmentBuilder_ fragmentModule(XoomFragmentModule fragmentModule) {
            args_.putSerializable("fragmentModule", fragmentModule);
            return this;
        }

    }

}
