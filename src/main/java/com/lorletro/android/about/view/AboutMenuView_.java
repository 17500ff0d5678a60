/*
 * Builds the about view and binds it. build calls the constructor and then onFinishInflate, which
 * inflates the about layout into the view itself, once. afterSetContentView_ then finds the
 * version text and the four document rows, and gives each row it finds a listener that forwards to
 * the matching click method of AboutMenuView. It calls afterViews last. That order matters, since
 * afterViews writes into versionTextView, which is only set here.
 */
package com.lorletro.android.about.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.app.R;

/**
 * Binds the version line and the document rows of AboutMenuView, and inflates its layout into
 * itself.
 */
public final class AboutMenuView_
    extends AboutMenuView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public AboutMenuView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        // findViewById only finds it after the inflate in onFinishInflate has added the layout's
        // views as children.
        versionTextView = ((TextView) findViewById(R.id.about_version));
        {
            View view = findViewById(R.id.about_user_agreement);
            // A row missing from the layout gets no click handler.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Forwards to the click method of AboutMenuView; the listener's view
                        // argument is not passed on.
                        userAgreementClick();
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.about_privacy_policy);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        privacyPolicyClick();
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.about_user_rights);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        userRightsClick();
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.about_libraries);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        librariesClick();
                    }

                });
            }
        }
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflate if onFinishInflate runs again, through build and then by
        // the framework.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's views directly as children of this
            // RelativeLayout.
            inflate(getContext(), R.layout.about_menu_fragment, this);
            afterSetContentView_();
        }
        // Runs on every call, also when the guard skipped the inflate.
        super.onFinishInflate();
    }

    /**
     * A view made only with the constructor stays empty until onFinishInflate runs; build makes
     * that call itself.
     */
    public static AboutMenuView build(Context context) {
        AboutMenuView_ instance = new AboutMenuView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
