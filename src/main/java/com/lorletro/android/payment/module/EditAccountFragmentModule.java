/*
 * Declares the dependencies for the edit-account fragment's graph: a factory for save tasks, plus
 * the constants its form validation and analytics read. Each constant is qualified by an
 * annotation, so same-typed values such as the two Strings and the two ints stay distinct. The
 * factory method receives six services from the graph once and captures them. Each create call
 * then pairs those services with a payment source id and an account view model. The other
 * providers return fixed resource ids, maps and labels, and all are singletons, so each is built
 * at most once per graph.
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
import com.lorletro.android.payment.fragment.EditAccountFragment_;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.task.EditAccountSaveTask;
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
 * Extends the graph built from XoomApplicationModule and pulls in ConnectivityModule. With
 * overrides true, bindings here replace ones that have the same key. The injects list names the
 * fragment class whose fields this graph fills.
 */
@dagger.Module(

        includes = {ConnectivityModule.class},
        addsTo = XoomApplicationModule.class,
        overrides = true,
        injects = {EditAccountFragment_.class}
)
public class EditAccountFragmentModule implements XoomFragmentModule {

    @Provides
    @Singleton
    EditAccountSaveTask.Factory createEditAccountSaveTaskFactory(final ProgressBarServiceImpl progressBarService,
                                                                 final PaymentSourceService paymentSourceService,
                                                                 final PaymentSourceRequestTransformer paymentSourceRequestTransformer,
                                                                 final PaymentSavedEventFactory paymentSavedEventFactory,
                                                                 final AnalyticsService analyticsService,
                                                                 final MixPanelService mixPanelService) {

        // The anonymous factory closes over the six services, so every task it creates shares them
        // while the id and the account differ per call.
        return new EditAccountSaveTask.Factory() {
            @Override
            public EditAccountSaveTask create(final String paymentSourceId, final AccountViewModel account) {
                return new EditAccountSaveTask(progressBarService,
                        paymentSourceService,
                        paymentSourceRequestTransformer,
                        paymentSavedEventFactory,
                        analyticsService,
                        mixPanelService,
                        paymentSourceId,
                        account);
            }
        };
    }


    @ValidationFieldIdMap
    @Provides
    @Singleton
    Map<String, Integer> provideFieldIdMap() {
        // Maps validation field paths to view ids, so a path such as "profile.address.city"
        // resolves to R.id.city. It is built as an anonymous HashMap subclass whose instance
        // initializer does the puts.
        return new HashMap<String, Integer>() {{
            put("nickname", R.id.nickname);
            put("accountType", R.id.account_switch);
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
        return ErrorEvent.EDIT_ACCOUNT_ERROR;
    }

    // The event and page bindings are both Strings; only the qualifier tells them apart, so
    // swapping the annotations would swap the two values.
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
        return "Edit Account";
    }

    // Lint suggests SparseArray for Integer keys, but the bound type must be Map<Integer, String>
    // to match the key.
    @ValidationAnalyticsFieldMap
    @Provides
    @Singleton
    @SuppressLint("UseSparseArrays")
    Map<Integer, String> provideAnalyticsFieldMap() {
        // Keyed by view id and giving the analytics name, for example R.id.zip gives "postalCode".
        // R.id.account_switch has no entry here.
        return new HashMap<Integer, String>() {{
            put(R.id.nickname, "nickname");
            put(R.id.address1, "address1");
            put(R.id.address2, "address2");
            put(R.id.city, "city");
            put(R.id.state, "state");
            put(R.id.zip, "postalCode");
            put(R.id.phone, "phoneNumber");
        }};
    }

    @ConnectionTimeout
    @Provides
    @Singleton
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // An OK-type message with no title, whose text comes from the given string resource.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, ErrorMessage.NO_TITLE, R.string.Payment_connectivity_account_error_notSure);
    }

    @RequestFocusOrder
    @Provides
    @Singleton
    Integer[] requestFocusOrder() {
        // The same seven view ids as the analytics map, listed in the same order.
        return new Integer[]{
                R.id.nickname,
                R.id.address1,
                R.id.address2,
                R.id.city,
                R.id.state,
                R.id.zip,
                R.id.phone
        };
    }

    @FormScrollViewId
    @Provides
    @Singleton
    int provideScrollViewId() {
        // Declared int but bound under an Integer key, so the value is boxed when the graph hands
        // it out.
        return R.id.edit_scrollview;
    }

    @PaymentSavedMessage
    @Provides
    @Singleton
    int providePaymentSavedMessageId() {
        return R.string.Payment_account_updated;
    }


    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }

}
