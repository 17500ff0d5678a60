package com.lorletro.android.app.fragment;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorletro.android.app.AppRun;
import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    private AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void logInOpensMyRecipients() throws Exception {
        app = AppRun.withServer(0);
        MainActivity_ activity = app.launch();
        activity.findViewById(R.id.log_in_button).performClick();
        AppRun.settle();
        System.out.println("SCREEN1 " + activity.getSupportFragmentManager().findFragmentById(R.id.content) + "\n" + app.screenText());
        ((EditText) activity.findViewById(R.id.email)).setText("maria.lopez@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("Sunshine2015");
        activity.findViewById(R.id.log_in_button).performClick();
        AppRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyRecipientsFragment);
        System.out.println("SCREEN2 " + activity.getSupportFragmentManager().findFragmentById(R.id.content) + "\n" + app.screenText());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyRecipientsFragment);
    }
}
