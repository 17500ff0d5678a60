/*
 * Runs a password-entry dialog. After the dialog shows, it finds the password field, keeps the
 * soft keyboard visible, and makes Done or return act as the positive button: the blocking button
 * listener gets BUTTON_POSITIVE and the dialog is dismissed. When the activity pauses, the field
 * is emptied. On dismissal the caller's listener is notified before the blocking listener.
 */
package com.lorletro.android.ui.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;

public class PasswordAlertListener extends AlertListener {

    private OnDismissListener onDismissListener;
    private BlockingButtonListener blockingButtonListener;
    /**
     * Set only in onPostShow, so onActivityPause and getPassword rely on that call having run
     * first.
     */
    private EditText editText;

    public PasswordAlertListener(OnDismissListener onDismissListener, BlockingButtonListener blockingButtonListener) {
        super();
        this.onDismissListener = onDismissListener;
        this.blockingButtonListener = blockingButtonListener;
    }

    @Override
    public void onPostShow(Activity parentActivity, final AlertDialog alertDialog, final View contentView) {
        editText = (EditText) contentView.findViewById(R.id.enter_password_edit_text);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action after the submit and dismiss; any other
                // action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || AppUtil.isTheReturnKey(event)) {
                    blockingButtonListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    alertDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Because of this, text read by getPassword after a pause is the empty string.
     */
    @Override
    public void onActivityPause(AlertDialog alertDialog) {
        // remove the entered text (for the password) once the activity is paused
        editText.setText("");
    }

    @Override
    public void onDismiss() {
        onDismissListener.onDismiss();
        blockingButtonListener.dialogDismissed();
    }

    public String getPassword() {
        // Returns the raw field text, with no trimming or checks.
        return editText.getText().toString();
    }

}
