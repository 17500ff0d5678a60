/*
 * Runs a dialog that asks for a one-time code. Before showing, it puts the constructor's message
 * into the message view. After showing, it wires the new-code link, keeps the soft keyboard open,
 * makes Done or return submit, and disables the positive button. A text watcher then enables that
 * button only while the field holds non-blank text, and logs an analytics action when editing
 * completes. On dismissal it notifies the caller's dismiss listener, then the blocking button
 * listener.
 */
package com.lorletro.android.ui.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.text.listener.TextChangeListener;
import com.lorletro.android.text.listener.TextChangeWatcher;
import com.lorletro.android.ui.view.XoomEditText;

import org.springframework.util.StringUtils;

public class OneTimePasswordAlertListener extends AlertListener {
    private View.OnClickListener newCodeOnClickListener;
    private OnDismissListener onDismissListener;
    /**
     * Receives the positive-button click when the editor's Done or return action submits the code,
     * and is told when the dialog is dismissed.
     */
    private BlockingButtonListener blockingButtonListener;
    /**
     * Assigned only in setupOTPEditText, so it is null until onPostShow has run.
     */
    private XoomEditText otpEditText;
    private String otpMessage;
    /**
     * Assigned in getEnterButtonAndDisableIt; otpTextChangeListener reads it on every text change.
     */
    private Button enterButton;
    private AnalyticsService analyticsService;

    public OneTimePasswordAlertListener(String otpMessage, View.OnClickListener newCodeOnClickListener, OnDismissListener onDismissListener, BlockingButtonListener blockingButtonListener, AnalyticsService analyticsService) {
        this.otpMessage = otpMessage;
        this.newCodeOnClickListener = newCodeOnClickListener;
        this.onDismissListener = onDismissListener;
        this.blockingButtonListener = blockingButtonListener;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onPreShow(Activity parentActivity, View view) {
        TextView otpMessageTextView = (TextView) view.findViewById(R.id.one_time_password_message);
        otpMessageTextView.setText(otpMessage);
    }

    @Override
    public void onPostShow(Activity parentActivity, final AlertDialog alertDialog, final View contentView) {
        setupNewCodeLink(contentView);
        setupOTPEditText(alertDialog, contentView);
        // The button starts disabled so an empty field cannot be submitted with it;
        // otpTextChangeListener turns it back on once text is typed.
        getEnterButtonAndDisableIt(alertDialog);
    }

    private void setupNewCodeLink(View contentView) {
        View newCodeView = contentView.findViewById(R.id.one_time_password_new_code);
        newCodeView.setOnClickListener(newCodeOnClickListener);
    }

    private void setupOTPEditText(final AlertDialog alertDialog, View contentView) {
        otpEditText = (XoomEditText) contentView.findViewById(R.id.one_time_password_edit_text);

        // Keeps the keyboard showing so the code can be typed as soon as the dialog appears.
        alertDialog.getWindow().setSoftInputMode(
                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        otpEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or return is treated as pressing the positive button: the blocking listener
                // gets BUTTON_POSITIVE, then the dialog closes, and returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_DONE || AppUtil.isTheReturnKey(event)) {
                    blockingButtonListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    alertDialog.dismiss();
                    return true;
                }

                // Other editor actions are left to default handling.
                return false;
            }
        });

        TextChangeWatcher otpTextChangeWatcher = new TextChangeWatcher();
        otpTextChangeWatcher.setTextChangeListener(otpTextChangeListener);
        otpTextChangeWatcher.watch(otpEditText);
    }

    private void getEnterButtonAndDisableIt(AlertDialog alertDialog) {
        enterButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        enterButton.setEnabled(false);
    }

    /**
     * Created as an instance field initializer, so it already exists when setupOTPEditText hands
     * it to the watcher.
     */
    private TextChangeListener otpTextChangeListener = new TextChangeListener() {
        @Override
        public void onTextChanged(String previousText, String currentText) {
            // hasText needs at least one non-whitespace character: "   " keeps the button
            // disabled, while " 12" enables it.
            enterButton.setEnabled(StringUtils.hasText(currentText));
        }

        @Override
        public void onEditCompleted(String originalText, String finalText) {
            // Logs EDIT_SECURITY_CODE on every completed edit, whatever the final text is.
            analyticsService.logActionEvent(ActionEvent.EDIT_SECURITY_CODE);
        }
    };

    @Override
    public void onDismiss() {
        // The caller's listener runs first, then the blocking listener learns the dialog is gone.
        onDismissListener.onDismiss();
        blockingButtonListener.dialogDismissed();
    }

    /**
     * Returns the field's current text as typed, with no trimming; it depends on onPostShow having
     * set otpEditText.
     */
    public String getPassword() {
        return otpEditText.getText().toString();
    }

}
