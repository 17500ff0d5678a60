package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertTrue;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SendMoneyTest {

    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    void p(String tag) { System.out.println(tag + " " + TransferSteps.top((MainActivity_) app.controller.get()) + "\n" + app.screenText()); 
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog(); if (d != null && d.isShowing()) System.out.println("  DIALOG " + AppRun.texts(d)); }

    @Test
    public void daniel() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("daniel.reyes@example.com", "Manila2015");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        p("RECIPIENTS");
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); AppRun.settle(); p("AFTERTOS"); }
        TransferSteps.near(TransferSteps.shown(activity, "Ana Santos"), R.id.quick_send_section).performClick();
        TransferSteps.waitForScreen(activity, ReviewFragment_.class);
        p("REVIEW");
        TransferSteps.type(TransferSteps.top(activity).getView(), R.id.send_amount, "800");
        AppRun.settle();
        p("REVIEW800");
        TransferSteps.slide((android.widget.SeekBar) activity.findViewById(R.id.slide_to_send_bar));
        AppRun.runDelayed(600);
        p("SLID800");
        TransferSteps.type(TransferSteps.top(activity).getView(), R.id.send_amount, "100");
        AppRun.settle();
        activity.findViewById(R.id.recipient_row).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.recipient.fragment.RecipientDetailsFragment_.class);
        p("RECIPIENTDETAILS");
        activity.onBackPressed();
        AppRun.runDelayed(600);
        activity.findViewById(R.id.paying_with).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.paywith.fragment.PayWithFragment_.class);
        p("PAYWITH");
        TransferSteps.near(TransferSteps.shown(activity, "Old Mastercard"), R.id.payment_info).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.payment.fragment.PaymentDetailsFragment_.class);
        p("DETAILS");
        android.view.Menu menu = app.optionsMenu();
        for (int i = 0; i < menu.size(); i++) System.out.println("MENU " + menu.getItem(i).getTitle() + " vis=" + menu.getItem(i).isVisible());
        activity.onOptionsItemSelected(menu.findItem(R.id.menu_edit));
        TransferSteps.waitForScreen(activity, com.lorletro.android.payment.fragment.CardEditFragment_.class);
        p("CARDEDIT");
        activity.findViewById(R.id.save_button).performClick();
        AppRun.runDelayed(600);
        p("CARDEDITSAVED");
    }
}
