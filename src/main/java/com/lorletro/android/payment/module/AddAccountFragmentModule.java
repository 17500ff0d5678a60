/*
 * Dagger 1 module that supplies the add-account fragment's graph with what its form and its save
 * step need. It is added onto the application-level module with overrides on, so its bindings
 * replace same-keyed ones there, and it includes ConnectivityModule. Every provider is a
 * @Singleton. They supply a factory that builds one save task per account from six shared
 * services, two maps linking field paths, view ids and analytics names, the order in which fields
 * request focus, and fixed ids, strings and an error message for validation and connection
 * timeouts.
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
import com.lorletro.android.payment.fragment.AddAccountFragment_;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.task.AddAccountSaveTask;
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

@dagger.Module(addsTo = XoomApplicationModule.class, injects = AddAccountFragment_.class, overrides = true, includes = ConnectivityModule.class)
public class AddAccountFragmentModule implements XoomFragmentModule {

    /**
     * An empty hook required by the module interface; nothing happens once the graph is created.
     */
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {
    }

    @Provides
    @Singleton
    AddAccountSaveTask.Factory createAddAccountSaveTaskFactory(final ProgressBarServiceImpl progressBarService, final PaymentSourceService paymentSourceService, final PaymentSourceRequestTransformer addAccountPaymentSourceRequestTransformer, final PaymentSavedEventFactory paymentSavedEventFactory,
                                                               final AnalyticsService analyticsService, final MixPanelService mixPanelService) {
        // Because the factory is a singleton, the six services are captured once and shared by
        // every task. Each create call builds a new task bound to the account it is given.
        return new AddAccountSaveTask.Factory() {
            @Override
            public AddAccountSaveTask create(AccountViewModel account) {
                return new AddAccountSaveTask(progressBarService, paymentSourceService, addAccountPaymentSourceRequestTransformer, paymentSavedEventFactory,
                        analyticsService, mixPanelService, account);
            }
        };
    }

    @Provides
    @Singleton
    @ValidationFieldIdMap
    Map<String, Integer> provideFieldIdMap() {
        //@formatter:off
        return new HashMap<String, Integer>() {{
            // Keys are dotted field paths, so profile.address.postalCode leads to the zip view,
            // and a path that is not listed returns null from get. Double-brace initialization
            // creates an anonymous HashMap subclass.
            put("routingNumber", R.id.routing_number);
            put("accountNumber", R.id.account_number);
            put("profile.address.address1", R.id.address1);
            put("profile.address.address2", R.id.address2);
            put("profile.address.city", R.id.city);
            put("profile.address.state.key", R.id.state);
            put("profile.address.postalCode", R.id.zip);
            put("profile.phoneNumber", R.id.phone);
            put("nickname", R.id.nickname);
        }};
        //@formatter:on
    }

    @Provides
    @Singleton
    @ValidationAnalyticsErrorEvent
    ErrorEvent provideValidationAnalyticsEventName() {
        return ErrorEvent.ADD_ACCOUNT_ERROR;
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
        return "New Account";
    }

    /**
     * Lint's SparseArray suggestion is suppressed because the binding's declared type must stay
     * Map<Integer, String>.
     */
    @SuppressLint("UseSparseArrays")
    @Provides
    @Singleton
    @ValidationAnalyticsFieldMap
    Map<Integer, String> provideAnalyticsFieldMap() {
        //@formatter:off
        return new HashMap<Integer, String>() {{
            // This map is not the inverse of the field-id map. account_switch appears only here,
            // and the names are short, so R.id.zip gives postalCode here, while the other map
            // needs profile.address.postalCode to reach R.id.zip.
            put(R.id.account_switch, "accountType");
            put(R.id.routing_number, "routingNumber");
            put(R.id.account_number, "accountNumber");
            put(R.id.address1, "address1");
            put(R.id.address2, "address2");
            put(R.id.city, "city");
            put(R.id.state, "state");
            put(R.id.zip, "postalCode");
            put(R.id.phone, "phoneNumber");
            put(R.id.nickname, "nickname");
        }};
        //@formatter:on
    }

    @Provides
    @Singleton
    @ConnectionTimeout
    ErrorMessage provideConnectionTimeoutErrorMessage() {
        // An OK-type message with no title, whose body is the
        // Payment_connectivity_payWith_error_notSure string.
        return new ErrorMessage(ErrorMessageType.OK_MESSAGE, ErrorMessage.NO_TITLE, R.string.Payment_connectivity_payWith_error_notSure);
    }

	/*----------------------------------------------------------
	 * START: Payment validation form for add account screen
	 *----------------------------------------------------------*/

    @Provides
    @Singleton
    @RequestFocusOrder
    Integer[] requestFocusOrder() {
        // Lists the same nine views as the field-id map, in the same order, and leaves out
        // account_switch. Because this is a singleton, every consumer shares this one array.
        return new Integer[]{R.id.routing_number, R.id.account_number, R.id.address1, R.id.address2, R.id.city, R.id.state, R.id.zip, R.id.phone, R.id.nickname};
    }

    @Provides
    @Singleton
    @FormScrollViewId
    int provideScrollViewId() {
        // The int is bound under an Integer key, so a consumer receives it boxed.
        return R.id.scrollview;
    }

    @Provides
    @Singleton
    @PaymentSavedMessage
    int providePaymentSavedMessageId() {
        // A string resource id, bound as Integer like the scroll view id.
        return R.string.Payment_addAccount_added;
    }

	/*--------------------------------------------------------
	 * END: Payment validation form for add account screen
	 *--------------------------------------------------------*/
}
