/*
 * Lays out a footer bar with sign-up and log-in buttons and turns each click into an event that is
 * built by an injected factory and then posted. The FooterButtonBar members injector fills the
 * four fields. The FooterButtonBar_ subclass wires the click-annotated methods to the buttons once
 * the layout is inflated.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.annotation.FooterMixPanelPage;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import javax.inject.Inject;

@EViewGroup(R.layout.welcome_footer_buttons)
public class FooterButtonBar extends LinearLayout {

    @Inject ScreenEvent screenEvent;
    @Inject @FooterMixPanelPage String mixPanelPage;
    @Inject GoToSignUpEvent.Factory goToSignupProvider;
    @Inject AddLogInFragmentEvent.Factory addLogInFragmentProvider;
    
    public FooterButtonBar(Context context) {
        this(context, null);
    }
    
    public FooterButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click(R.id.sign_up_button)
    void signUpButton() {
        // The sign-up event carries the current screen event and the qualified page string, which
        // are both injected rather than passed in.
        goToSignupProvider.create(screenEvent, mixPanelPage).post();
    }

    @Click(R.id.log_in_button)
    void logInButton() {
        // Every log-in click builds the same event: GO_TO_LOGIN, the current screen event, and the
        // fixed flags false and true.
        addLogInFragmentProvider.create(ActionEvent.GO_TO_LOGIN, screenEvent, false, true).post();
    }

}
