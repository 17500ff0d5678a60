/*
 * A subclass of MyRecipientsView that inflates the my_recipients_fragment layout into itself,
 * binds the annotated view fields by id, and routes the two clickable views to the matching click
 * methods. build constructs an instance and calls onFinishInflate directly, which performs that
 * inflation and binding. The base class's afterInjection reads recipientListView, so it can only
 * work on an instance returned by build.
 */
package com.lorletro.android.recipient.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.ui.view.PullToRefreshListView;

public final class MyRecipientsView_ extends MyRecipientsView
{
    /**
     * Ensures the layout is inflated only once, even if onFinishInflate is called both by build
     * and by the framework.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public MyRecipientsView_(Context context, RecipientRequestTask recipientRequestTask) {
        super(context, recipientRequestTask);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates the layout with this view as the parent, so the layout's children become
            // children of this RelativeLayout.
            inflate(this.getContext(), R.layout.my_recipients_fragment, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static MyRecipientsView build(Context context, RecipientRequestTask recipientRequestTask) {
        MyRecipientsView_ instance = new MyRecipientsView_(context, recipientRequestTask);
        // A view created in code gets no onFinishInflate call of its own, so build triggers it to
        // inflate and bind the children.
        instance.onFinishInflate();
        return instance;
    }

    private void afterSetContentView_() {
        connectivityErrorMessageTextView = ((TextView) findViewById(R.id.connectivity_error_message));
        connectivityErrorView = findViewById(R.id.connectivity_error);
        sendToSomeoneNew = findViewById(R.id.send_to_someone_new);
        recipientListView = ((PullToRefreshListView) findViewById(R.id.recipient_list));
        {
            View view = findViewById(R.id.connectivity_error_refresh_button);
            // If the layout lacks the button, no listener is attached and the click method is
            // never reached.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onConnectivityErrorRefreshButtonClick(view);
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.send_to_someone_new);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onSendToSomeoneNewClick(view);
                    }

                }
                );
            }
        }
    }

}
