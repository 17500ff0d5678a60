/*
 * Adds layout inflation and view binding to StatusView. build creates the view and calls
 * onFinishInflate itself, which inflates the status layout into this view once, assigns each view
 * field by id and wires the cancel link to cancelTransfer. The mAlreadyInflated_ flag keeps a
 * later onFinishInflate call from inflating a second copy, while the parent's onFinishInflate
 * still runs every time.
 */
package com.lorletro.android.status.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.app.view.UpdatedView;
import com.lorletro.android.recipient.task.RecipientRequestTask;

public final class StatusView_
    extends StatusView
{

    private Context context_;
    /**
     * Set on the first onFinishInflate call and never cleared.
     */
    private boolean mAlreadyInflated_ = (false);

    public StatusView_(Context context,String userId, String recipientId, String transferId, RecipientRequestTask task) {
        super(context,userId,recipientId,transferId, task);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * The constructor alone leaves every view field null; build runs onFinishInflate at once, so
     * the returned view is already bound.
     */
    public static StatusView build(Context context,String userId, String recipientId, String transferId, RecipientRequestTask task) {
        StatusView_ instance = new StatusView_(context, userId, recipientId, transferId, task);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * findViewById searches the tree just inflated into this view, so this must run after inflate.
     * A missing id leaves its field null, and a view of another type throws ClassCastException.
     */
    private void afterSetContentView_() {
        receiveAmountValueTextView = ((TextView) findViewById(R.id.receive_amount_value));
        callUsButton = ((Button) findViewById(R.id.call_us));
        disbursementInfoValueLine1TextView = ((TextView) findViewById(R.id.disbursement_info_value_line1));
        statusIconImageView = ((ImageView) findViewById(R.id.transfer_status_icon));
        sendAmountValueTextView = ((TextView) findViewById(R.id.send_amount_value));
        disbursementInfoTypeTextView = ((TextView) findViewById(R.id.disbursement_info_type));
        statusMessageTextView = ((TextView) findViewById(R.id.status_message));
        blankStatusLayout = (findViewById(R.id.blank_status_layout));
        transactionNumberTextView = ((TextView) findViewById(R.id.transaction_number_value));
        photoImageView = ((ImageView) findViewById(R.id.photo));
        initiatedTextView = ((TextView) findViewById(R.id.initiated_value));
        nameView = ((TextView) findViewById(R.id.recipient_name));
        statusHeaderLineView = (findViewById(R.id.status_header_line));
        statusLayout = (findViewById(R.id.status_layout));
        receiveAmountCurrencyTextView = ((TextView) findViewById(R.id.receive_amount_currency));
        statusDisplayNameTextView = ((TextView) findViewById(R.id.status_display_name));
        disbursementInfoValueLine2TextView = ((TextView) findViewById(R.id.disbursement_info_value_line2));
        statusDescriptionTextView = ((TextView) findViewById(R.id.status_description));
        sendAmountCurrencyTextView = ((TextView) findViewById(R.id.send_amount_currency));
        cancelTransferSection = (findViewById(R.id.cancel_transfer_section));
        updatedView = ((UpdatedView) findViewById(R.id.updated));
        View view_ = findViewById(R.id.cancel_transfer_link);
        // When the layout lacks the cancel link, no listener is set and a click cannot reach
        // cancelTransfer.
        if (view_!= null) {
            view_.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    cancelTransfer();
                }

            }
            );
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Inflates with this view as root, so the layout's views become its children before
            // they are looked up.
            inflate(getContext(), R.layout.status_fragment, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

}
