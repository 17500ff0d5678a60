/*
 * Configures the Dagger object graph for the card-editing fragment. It builds a singleton factory
 * for save tasks, plus constant tables and resource ids that validation code reads through
 * qualifier annotations. Two maps translate between server field paths, view ids and analytics
 * field names. The module replaces same-keyed bindings of the application graph it is added to and
 * pulls in connectivity bindings.
 */
package com.lorletro.android.payment.module;

import android.annotation.SuppressLint;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.fragment.CardEditFragment_;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.task.CardEditSaveTask;
import com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PaymentSourceService;
import com.lorletro.android.validation.annotation.FormScrollViewId;
import com.lorletro.android.validation.annotation.PaymentSavedMessage;
import com.lorletro.android.validation.annotation.RequestFocusOrder;
import com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent;
import com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap;
import com.lorletro.android.validation.annotation.ValidationFieldIdMap;
import com.lorletro.android.validation.annotation.ValidationMixPanelEvent;
import com.lorletro.android.validation.annotation.ValidationMixPanelPage;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * overrides = true lets these bindings replace same-keyed ones from XoomApplicationModule's graph.
 * CardEditFragment_ is the only type this module lets the graph inject members into.
 */
@dagger.Module(
		includes = ConnectivityModule.class,
        injects = { CardEditFragment_.class },
        addsTo = XoomApplicationModule.class,
        overrides = true
)
public class CardEditFragmentModule implements XoomFragmentModule {

    @Override
    public void objectGraphCreated(ObjectGraph graph) {

    }

    // The services are bound into the factory once. Each create call builds a fresh
    // CardEditSaveTask that shares them but gets its own payment source key and card view model.
    @Provides
    @Singleton
    CardEditSaveTask.Factory createCardEditSaveTaskFactory(
            final ProgressBarServiceImpl progressBarService, final PaymentSourceService paymentSourceService,
            final PaymentSourceRequestTransformer paymentSourceRequestTransformer, final PaymentSavedEventFactory cardEditSavedEventFactory,
            final AnalyticsService analyticsService, final MixPanelService mixPanelService) {
        // The anonymous factory captures the final parameters, which is why they are declared
        // final.
        return new CardEditSaveTask.Factory() {
            @Override
            public CardEditSaveTask create(String paymentSourceKey, CardViewModel cardViewModel) {
                return new CardEditSaveTask(progressBarService, paymentSourceService, paymentSourceRequestTransformer,
                        cardEditSavedEventFactory, analyticsService, mixPanelService, paymentSourceKey, cardViewModel);
            }
        };
    }

    // Maps server-side field paths to view ids. Both expiration fields point to the one
    // expiration_date_segment view, so an error on either lands there.
    @ValidationFieldIdMap
    @Provides
    @Singleton
    Map<String, Integer> provideFieldIdMap() {

        // Double-brace initialization: an anonymous HashMap subclass filled in its instance
        // initializer.
        return new HashMap<String, Integer>() {{

            put("cvv", R.id.cvv);
            put("nickname", R.id.nickname);
            put("expirationMonth", R.id.expiration_date_segment);
            put("expirationYear", R.id.expiration_date_segment);
            put("profile.address.address1", R.id.address1);
            put("profile.address.address2", R.id.address2);
            put("profile.address.city", R.id.city);
            put("profile.address.state.key", R.id.state);
            put("profile.address.postalCode", R.id.zip);
            put("profile.phoneNumber", R.id.phone);
        }};
    }

    @ValidationAnalyticsErrorEvent
    @Provides
    @Singleton
    ErrorEvent provideValidationAnalyticsEventName() {
        return ErrorEvent.EDIT_CARD_ERROR;
    }

    @ValidationMixPanelEvent
    @Provides
    @Singleton
    String provideValidationMixPanelEvent() {
        return "Payment";
    }

    @ValidationMixPanelPage
    @Provides
    @Singleton
    String provideValidationMixPanelPage() {
        return "Edit Card";
    }


    // Maps view ids back to analytics names. It has nine entries against ten above because the two
    // expiration keys collapse, so "expirationYear" goes to R.id.expiration_date_segment and then
    // to "expirationDate", and "profile.address.postalCode" goes to R.id.zip and then to
    // "postalCode". Lint's SparseArray suggestion is silenced because the type must stay Map to
    // match the binding key.
    @ValidationAnalyticsFieldMap
    @SuppressLint("UseSparseArrays")
    @Provides
    @Singleton
    Map<Integer, String> provideAnalyticsFieldMap() {

        return new HashMap<Integer, String>() {{

            put(R.id.cvv, "cvv");
            put(R.id.nickname, "nickname");
            put(R.id.expiration_date_segment, "expirationDate");
            put(R.id.address1, "address1");
            put(R.id.address2, "address2");
            put(R.id.city, "city");
            put(R.id.state, "state");
            put(R.id.zip, "postalCode");
            put(R.id.phone, "phoneNumber");
        }};
    }

    @ConnectionTimeout
    @Provides @Singleton
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // An OK-style message with no title, carrying the card-edit connectivity text resource.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, ErrorMessage.NO_TITLE, R.string.CardEdit_connectivityError_notSure);
    }

    @RequestFocusOrder @Provides @Singleton
    Integer[] requestFocusOrder() {
        // Nickname comes first and cvv last, unlike the map order. Every id here also appears in
        // both maps.
        return new Integer[]{R.id.nickname, R.id.expiration_date_segment, R.id.address1, R.id.address2, R.id.city, R.id.state, R.id.zip, R.id.phone, R.id.cvv};
    }

    @FormScrollViewId @Provides @Singleton
    int provideScrollViewId() {
        return R.id.scrollview;
    }

    @PaymentSavedMessage @Provides @Singleton
    int providePaymentSavedMessageId() {
        return R.string.CardEdit_successMessage;
    }
}
