/*
 * Concrete subclass of SettingsMenuView that does the view binding the base class's annotations
 * describe. build creates the view and calls onFinishInflate. That call inflates the layout into
 * this view once, binds the four fields with findViewById, wires the profile click to
 * myProfileButton and finally calls afterViews.
 */
package com.lorletro.android.settings.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.app.R;

public final class SettingsMenuView_
    extends SettingsMenuView
{

    private Context context_;
    /**
     * This flag prevents a second inflation when onFinishInflate is called both by build and by
     * the framework.
     */
    private boolean mAlreadyInflated_ = false;

    public SettingsMenuView_(Context context) {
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
        notificationsSettings = ((RelativeLayout) findViewById(R.id.settings_notifications));
        notificationsSettingsBottomLine = findViewById(R.id.settings_notification_bottom_line);
        notificationSwitch = ((CompoundButton) findViewById(R.id.notification_switch));
        userName = ((TextView) findViewById(R.id.user_name));
        {
            View view = findViewById(R.id.settings_my_profile);
            // The click listener is attached only when the layout contains a view with this id.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        myProfileButton();
                    }

                });
            }
        }
        // afterViews runs last, so the fields it uses are already bound.
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.setting_menu_fragment, this);
            afterSetContentView_();
        }
        // The superclass call runs every time, even when inflation is skipped.
        super.onFinishInflate();
    }

    public static SettingsMenuView build(Context context) {
        SettingsMenuView_ instance = new SettingsMenuView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
