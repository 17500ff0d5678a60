/*
 * Generated subclass of GlobalMessageView that inflates global_message_view into itself once,
 * binds messageTextView and then calls afterViews. build creates an instance in code and triggers
 * that inflation directly.
 */
package com.lorletro.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorletro.android.app.R;

public final class GlobalMessageView_
    extends GlobalMessageView
{

    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public GlobalMessageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        // Binding must come before afterViews, because its refreshTextView would otherwise use a
        // null messageTextView.
        messageTextView = ((TextView) findViewById(R.id.messageTextView));
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate call from inflating the layout again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.global_message_view, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static GlobalMessageView build(Context context, AttributeSet attrs) {
        GlobalMessageView_ instance = new GlobalMessageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
