/*
 * Base for payment forms. It hides the options menu and replaces the action bar with cancel and
 * save buttons wired through configureFormButtons. When a PaymentSavedEvent arrives, it posts a
 * go-back event and shows a toast with the injected message resource id.
 */
package com.lorletro.android.payment.fragment;

import android.view.View;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.app.R;
import com.lorletro.android.form.fragment.FormFragment;
import com.lorletro.android.payment.event.PaymentSavedEvent;
import com.lorletro.android.validation.annotation.PaymentSavedMessage;

import javax.inject.Inject;

@EFragment
public abstract class PaymentFormFragment extends FormFragment {

    /**
     * A message resource id, injected as an Integer and unboxed into this int.
     */
    @Inject @PaymentSavedMessage int paymentSavedMessageId;

    @Override
    public boolean isOptionsMenuVisible() {
        return false;
    }

    @Override
    public void updateActionBar() {
        // update the action bar
        int currentBackStackCount = getMainActivity().getSupportFragmentManager().getBackStackEntryCount();
        // True when at least one entry is on the activity's fragment back stack; it is passed to
        // initActionBar.
        boolean hasBackStack = currentBackStackCount > 0;

        View actionBarView = initActionBar(getTitle(), R.layout.cancel_save_action, hasBackStack);
        configureFormButtons(actionBarView, R.id.save_button, R.id.cancel_button);
    }

    public void onEventMainThread(PaymentSavedEvent cardEditSavedEvent) {
        // Goes back first, then shows the saved message.
        goBackEvent.post();
        toastService.showToastMessage(paymentSavedMessageId);
    }
}
