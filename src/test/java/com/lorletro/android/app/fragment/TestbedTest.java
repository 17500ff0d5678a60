package com.lorletro.android.app.fragment;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.common.model.DrawerItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TestbedTest {
    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void explore() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launchLoggedIn("maria.lopez@example.com", "Sunshine2015");
        TransferSteps.waitForScreen(activity, MyRecipientsFragment_.class);
        app.pickFromDrawer(DrawerItem.DEV_TESTBED);
        TransferSteps.waitForScreen(activity, TestbedFragment_.class);
        System.out.println("TESTBED\n" + app.screenText());
        for (int id : new int[] {R.id.test_add_account_method, R.id.test_add_card_method, R.id.test_update_method_success, R.id.test_update_method_missing_sender_profile, R.id.test_delete_method_success, R.id.test_get_active_sources}) {
            activity.findViewById(id).performClick();
            AppRun.runDelayed(1000);
            System.out.println("OUT " + activity.getResources().getResourceEntryName(id) + ": " + ((android.widget.TextView) activity.findViewById(R.id.output)).getText());
        }
        activity.findViewById(R.id.testbed_show_pay_with_button).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.paywith.fragment.PayWithFragment_.class);
        System.out.println("PAYWITH " + TransferSteps.top(activity) + "\n" + app.screenText());
        activity.onBackPressed();
        AppRun.runDelayed(600);
        activity.findViewById(R.id.testbed_show_payment_details_for_ach_button).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.payment.fragment.PaymentDetailsFragment_.class);
        System.out.println("DETAILS " + TransferSteps.top(activity) + "\n" + app.screenText());
        activity.onBackPressed();
        AppRun.runDelayed(600);
        activity.findViewById(R.id.testbed_show_card_edit_button).performClick();
        TransferSteps.waitForScreen(activity, com.lorletro.android.payment.fragment.CardEditFragment_.class);
        System.out.println("CARDEDIT " + TransferSteps.top(activity) + "\n" + app.screenText());
    }
}
