/*
 * Supplies the sign-up screen's validation and analytics settings to the object graph, added on
 * top of the application module's graph. Every provider is a singleton and returns fixed data: two
 * maps linking the five form view ids to field paths and to analytics names, the event and page
 * labels, the error shown on a connection timeout, the focus order of the fields and the scroll
 * view id. Adding a form field means updating both maps and the focus order together.
 */
package com.lorletro.android.signup.module;

import android.annotation.SuppressLint;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.signup.fragment.SignUpFragment_;
import com.lorletro.android.signup.view.SignUpView_;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.validation.annotation.FormScrollViewId;
import com.lorletro.android.validation.annotation.RequestFocusOrder;
import com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent;
import com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap;
import com.lorletro.android.validation.annotation.ValidationFieldIdMap;
import com.lorletro.android.validation.annotation.ValidationMixPanelEvent;
import com.lorletro.android.validation.annotation.ValidationMixPanelPage;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * addsTo ties this module to the application module's graph, and injects lists the two classes
 * that take members from it.
 */
@Module(
        addsTo = XoomApplicationModule.class,
        includes = {
                ConnectivityModule.class,
        },
        injects = {
                SignUpFragment_.class,
                SignUpView_.class,
        },
        overrides = true
)
public class SignupFragmentModule implements XoomFragmentModule {
    /** {@inheritDoc} */
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }

    @Provides
    @Singleton
    @ValidationFieldIdMap
    Map<String, Integer> provideFieldIdMap() {
        // Keys for the name and phone fields carry a senderProfile. prefix while emailAddress and
        // password do not, so lookups must use these exact paths.
        return new HashMap<String, Integer>() {{
            put("senderProfile.firstName", R.id.firstName);
            put("senderProfile.lastName", R.id.lastName);
            put("senderProfile.phoneNumber", R.id.phoneNumber);
            put("emailAddress", R.id.emailAddress);
            put("password", R.id.password);
        }};
    }

    @Provides
    @Singleton
    @ValidationAnalyticsErrorEvent
    ErrorEvent provideValidationAnalyticsEventName() {
        return ErrorEvent.SIGNUP_ERROR;
    }

    @Provides
    @Singleton
    @ValidationMixPanelEvent
    String provideValidationMixPanelEvent() {
        return "Sign Up";
    }

    @Provides
    @Singleton
    @ValidationMixPanelPage
    String provideValidationMixPanelPage() {
        // Same text as the event label; the two are bound under different qualifiers.
        return "Sign Up";
    }

    @Provides
    @Singleton
    @ValidationAnalyticsFieldMap
    @SuppressLint("UseSparseArrays")
    Map<Integer, String> provideAnalyticsFieldMap() {
        // Values are bare field names, unlike the prefixed keys of provideFieldIdMap.
        return new HashMap<Integer, String>() {
            {   // All of the fields in the sign up form.
                put(R.id.firstName, "firstName");
                put(R.id.lastName, "lastName");
                put(R.id.phoneNumber, "phoneNumber");
                put(R.id.emailAddress, "emailAddress");
                put(R.id.password, "password");
            }
        };
    }

    @Provides
    @Singleton
    @ConnectionTimeout
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // OK-type message built from a title and a body string resource.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE,
                R.string.General_error_resourceNotFoundTitle,
                R.string.SignUp_connectivityError_notSure);
    }

    @Provides
    @Singleton
    @RequestFocusOrder
    Integer[] requestFocusOrder() {
        // Same five ids as both maps, in the order the fields receive focus.
        return new Integer[] { R.id.firstName, R.id.lastName, R.id.phoneNumber, R.id.emailAddress, R.id.password };
    }

    @Provides
    @Singleton
    @FormScrollViewId
    int provideScrollViewId() {
        // Returns int; the binding key boxes it to Integer.
        return R.id.sign_up_screen;
    }
}
