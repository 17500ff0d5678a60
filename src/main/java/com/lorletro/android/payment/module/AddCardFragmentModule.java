/*
 * Configures the add-card screen's dependency graph. It supplies the maps, strings, ids and error
 * message that form validation and analytics use for this form, plus a factory that builds save
 * tasks. The module plugs into the application graph, pulls in the connectivity bindings and may
 * override parent bindings that have the same key. Every provider is a singleton, so one graph
 * keeps one copy of each value. The save-task factory captures six injected services and combines
 * them with a CardViewModel each time create is called.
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
import com.lorletro.android.payment.fragment.AddCardFragment_;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.task.AddCardSaveTask;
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
 * addsTo builds this graph on top of one from XoomApplicationModule, so bindings not provided here
 * are looked up there; AddCardFragment_ is the only class it injects.
 */
@dagger.Module(
        addsTo = XoomApplicationModule.class,
        includes = ConnectivityModule.class,
        overrides = true,
        injects = {
                AddCardFragment_.class
        }
)
public class AddCardFragmentModule implements XoomFragmentModule {

    @Provides
    @Singleton
    @ValidationFieldIdMap
    Map<String, Integer> provideFieldIdMap() {
        // Double-brace initialisation: an anonymous HashMap subclass fills itself in its instance
        // initialiser. Keys are field paths such as profile.address.state.key, and values are the
        // view ids of the matching inputs.
        return new HashMap<String, Integer>() {{
            put("firstName", R.id.firstname);
            put("accountNumber", R.id.card_number);
            // Month and year share one view, so an error on either field points at the same
            // expiration input.
            put("expirationMonth", R.id.expiration_date_segment);
            put("expirationYear", R.id.expiration_date_segment);
            put("cvv", R.id.cvv);
            put("profile.address.address1", R.id.address1);
            put("profile.address.address2", R.id.address2);
            put("profile.address.city", R.id.city);
            put("profile.address.state.key", R.id.state);
            put("profile.address.postalCode", R.id.zip);
            put("profile.phoneNumber", R.id.phone);
            put("nickname", R.id.nickname);
        }};
    }

    @Provides
    @Singleton
    @ValidationAnalyticsErrorEvent
    ErrorEvent provideValidationAnalyticsEventName() {
        return ErrorEvent.ADD_CARD_ERROR;
    }

    @Provides
    @Singleton
    @ValidationMixPanelEvent
    String provideValidationMixPanelEvent() {
        return "Payment";
    }

    @Provides
    @Singleton
    @ValidationMixPanelPage
    String provideValidationMixPanelPage() {
        return "New Card";
    }

    @Provides
    @Singleton
    @ValidationAnalyticsFieldMap
    @SuppressLint(value="UseSparseArrays")
    Map<Integer, String> provideAnalyticsFieldMap() {
        // Maps view ids back to analytics names, which do not always echo the field paths above.
        // For example, card_number maps to cardNumber while the validation map uses accountNumber,
        // and the single expiration view maps to expirationDate.
        return new HashMap<Integer, String>() {{
            put(R.id.firstname, "firstName");
            put(R.id.card_number, "cardNumber");
            put(R.id.expiration_date_segment, "expirationDate");
            put(R.id.cvv, "cvv");
            put(R.id.address1, "address1");
            put(R.id.address2, "address2");
            put(R.id.city, "city");
            put(R.id.state, "state");
            put(R.id.zip, "postalCode");
            put(R.id.phone, "phoneNumber");
            put(R.id.nickname, "nickname");
        }};
    }

    @Provides
    @Singleton
    @PaymentSavedMessage
    int providePaymentSavedMessageId() {
        // Returned as an int, which the graph boxes to Integer under the @PaymentSavedMessage key.
        return R.string.Payment_addCard_added;
    }

    @Provides
    @Singleton
    @ConnectionTimeout
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // An OK-type message whose title and body are string-resource ids; the singleton provider
        // means it is built once for each graph.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.General_error_resourceNotFoundTitle, R.string.Payment_connectivity_payWith_error_notSure);
    }

    @Provides
    @Singleton
    @RequestFocusOrder
    Integer[] requestFocusOrder() {
        // Input ids in the listed order, from first name and card number through the address
        // fields to phone and nickname; the expiration segment view is not among them.
        return new Integer[] {
                R.id.firstname,
                R.id.card_number,
                R.id.cvv,
                R.id.address1,
                R.id.address2,
                R.id.city,
                R.id.state,
                R.id.zip,
                R.id.phone,
                R.id.nickname
        };
    }

    @Provides
    @Singleton
    @FormScrollViewId
    int provideScrollViewId() {
        return R.id.scrollview;
    }

    @Provides
    @Singleton
    AddCardSaveTask.Factory createAddCardSaveTaskFactory(final ProgressBarServiceImpl progressBarService,
                                                         final PaymentSourceService paymentSourceService,
                                                         final AnalyticsService analyticsService,
                                                         final MixPanelService mixPanelService,
                                                         final PaymentSavedEventFactory addCardSavedEventFactory,
                                                         final PaymentSourceRequestTransformer paymentSourceRequestTransformer) {
        // The anonymous factory captures the six final parameters, so every task it creates shares
        // those service instances and differs only in its CardViewModel.
        return new AddCardSaveTask.Factory() {
            @Override
            public AddCardSaveTask create(CardViewModel addCard) {
                // Arguments follow AddCardSaveTask's constructor order, in which addCard sits
                // between the event factory and the request transformer rather than last.
                return new AddCardSaveTask(progressBarService, paymentSourceService, analyticsService, mixPanelService,
                        addCardSavedEventFactory, addCard, paymentSourceRequestTransformer);
            }
        };
    }

    // The module has no fields to set up, so nothing happens when the graph is created.
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }

}
