/*
 * Subclass of MainActivity that wraps its lifecycle callbacks with INFO-level timing logs under
 * the "MainActivity" tag when that level is loggable. It sends four work methods (initDatabase,
 * handleRetryCopy, checkAppCompatibility, refreshData) to BackgroundExecutor instead of running
 * them on the calling thread. It also saves and restores the newInstance flag across instance
 * state. onCreate restores state before super.onCreate and then sets the main layout. Each
 * setContentView override then calls onViewReady, so that hook runs only once views exist. The
 * nested IntentBuilder_ builds an explicit Intent that targets this subclass rather than
 * MainActivity.
 */
package com.lorletro.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.googlecode.androidannotations.api.SdkVersionHelper;

public final class MainActivity_
    extends MainActivity
{


    /**
     * Both branches run the same three steps in the same order. The logged branch only adds entry
     * and exit lines, and the finally block still logs the elapsed milliseconds if a step throws.
     * init_ runs first, so newInstance is restored before MainActivity.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onCreate(android.os.Bundle)]");
            try {
                init_(savedInstanceState);
                super.onCreate(savedInstanceState);
                // This call goes through the setContentView(int) override below, which triggers
                // onViewReady once the layout is inflated.
                setContentView(R.layout.main);
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onCreate(android.os.Bundle)], duration in ms: " + duration));
            }
        } else {
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);
        }
    }

    /**
     * Only restores saved state. On a fresh launch the bundle is null and newInstance keeps its
     * field value.
     */
    private void init_(Bundle savedInstanceState) {
        restoreSavedInstanceState_(savedInstanceState);
    }

    /**
     * Shared by all three setContentView overrides, so onViewReady runs after every content
     * change, not just the first.
     */
    private void afterSetContentView_() {
        onViewReady();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    /**
     * onBackPressed exists only from SDK level 5, so on older levels the first BACK press calls it
     * here; a repeat count of 0 ignores auto-repeat events. The event is still passed to
     * super.onKeyDown afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for the builder, used as MainActivity_.intent(ctx).flags(f).start().
     */
    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onNewIntent(android.content.Intent)]");
            try {
                super.onNewIntent(intent);
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onNewIntent(android.content.Intent)], duration in ms: " + duration));
            }
        }
        else
        {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onPause() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onPause()]");
            try {
                super.onPause();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onPause()], duration in ms: " + duration));
            }
        } else {
            super.onPause();
        }
    }

    /**
     * continueResume is a MainActivity method; it gets the same optional timing wrapper as the
     * platform callbacks.
     */
    @Override
    public void continueResume() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [continueResume()]");
            try {
                super.continueResume();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [continueResume()], duration in ms: " + duration));
            }
        }
        else
        {
            super.continueResume();
        }
    }

    @Override
    public void onDestroy() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onDestroy()]");
            try {
                super.onDestroy();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onDestroy()], duration in ms: " + duration));
            }
        } else {
            super.onDestroy();
        }
    }

    @Override
    public void onStart() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onStart()]");
            try {
                super.onStart();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onStart()], duration in ms: " + duration));
            }
        } else {
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onStop()]");
            try {
                super.onStop();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onStop()], duration in ms: " + duration));
            }
        }
        else
        {
            super.onStop();
        }
    }

    @Override
    public void onResume() {
        if (Log.isLoggable("MainActivity", Log.INFO)) {
            long now = System.currentTimeMillis();
            Log.i("MainActivity", "Entering [onResume()]");
            try {
                super.onResume();
            } finally {
                long duration = (System.currentTimeMillis() - now);
                Log.i("MainActivity", ("Exiting [onResume()], duration in ms: " + duration));
            }
        } else {
            super.onResume();
        }
    }

    /**
     * Returns at once, and the superclass work runs later on a BackgroundExecutor thread. Callers
     * cannot rely on the database being initialised when this returns.
     */
    @Override
    public void initDatabase() {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.initDatabase();
            }

        });
    }

    /**
     * maxRetryCount is final so the anonymous Runnable can capture it. The value reaches the
     * superclass unchanged when the task runs.
     */
    @Override
    public void handleRetryCopy(final int maxRetryCount) {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.handleRetryCopy(maxRetryCount);
            }

        });
    }

    /**
     * Like initDatabase, the compatibility check runs off the calling thread, and this method
     * returns before it completes.
     */
    @Override
    public void checkAppCompatibility() {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.checkAppCompatibility();
            }

        });
    }

    /**
     * The refresh runs asynchronously. Two quick calls queue two separate superclass runs through
     * BackgroundExecutor.
     */
    @Override
    public void refreshData() {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                MainActivity_.super.refreshData();
            }

        });
    }

    /**
     * Writes newInstance under the key "newInstance". restoreSavedInstanceState_ reads the same
     * literal, so the two strings must stay identical.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("newInstance", newInstance);
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            this.newInstance = savedInstanceState.getBoolean("newInstance");
        }
    }

    /**
     * Holds the starting context and one explicit Intent for MainActivity_. get returns that same
     * Intent object, so changes made to it afterwards affect later start calls.
     */
    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, MainActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * setFlags replaces any flags set earlier instead of adding to them, so chained calls keep
         * only the last value.
         */
        public MainActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * The request code reaches the platform only when the context is an Activity. Otherwise
         * the intent is started plainly and no result comes back.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

    }

}
