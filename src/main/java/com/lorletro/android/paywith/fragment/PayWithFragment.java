/*
 * Shows a user's active payment sources to choose how to pay, or, when there are none, three
 * entries for adding a checking account, debit card or credit card. The fee and amount arguments
 * feed a PayWithTransformer, which turns each source into a PayWith row. setUpListView rebuilds
 * the list, headers, add buttons, footer and warning message both when the activity is created and
 * whenever the fragment is popped back to. Event handlers react to a saved payment source and to a
 * row selection, and the add buttons post AddFragmentEvent to open the add-account or add-card
 * screens. Source errors and screen views are logged to analyticsService and mixPanelService.
 */
package com.lorletro.android.paywith.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.PaymentSourceAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.payment.event.PaymentSavedEvent;
import com.lorletro.android.payment.fragment.AddAccountFragment_;
import com.lorletro.android.payment.fragment.AddCardFragment;
import com.lorletro.android.payment.fragment.AddCardFragment_;
import com.lorletro.android.paywith.event.PaymentSourceSelectedEvent;
import com.lorletro.android.paywith.model.PayWith;
import com.lorletro.android.paywith.transformer.PayWithTransformer;
import com.lorletro.android.review.event.SendPaymentSourceIdEvent;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.website.annotation.Website;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

@EFragment(R.layout.pay_with)
public class PayWithFragment extends XoomFragment {
   /**
    * Injected fields stay package-visible because PayWithFragment$$InjectAdapter, in the same
    * package, assigns them directly.
    */
   @Inject @ForApplication
   Context appContext;

   @Inject CountryDataService countryDataService;
   @Inject PeopleDataService peopleDataService;
   @Inject PeopleServiceImpl peopleService;
   @Inject Resources resources;
   @Inject @Website HyperlinkPromptService hyperlinkPromptService;

   @ViewById(R.id.payment_list) ListView paymentListView;
   @ViewById(R.id.listView) View listView;
   @ViewById(R.id.buttons) View buttonsView;
   @ViewById(R.id.message) View messageView;

   /**
    * Inflated once in onActivityCreated; populateListAdapter shows it only when some source has
    * the CREDIT_CARD account type.
    */
   View footerView;

   @FragmentArg String userId;
   @FragmentArg boolean isValidSendAmount;
   @FragmentArg BigDecimal cardFee;
   @FragmentArg BigDecimal achFee;
   /**
    * Id of the chosen source. null makes setGlobalMessageViewVisibility show the message, and a
    * PaymentSavedEvent replaces it so the next list rebuild receives the new id.
    */
   @FragmentArg String paymentSourceId = null;

   /**
    * Both headers live in the single list header view, and setHeaderAndButtonsView always toggles
    * them opposite to each other.
    */
   TextView selectPaymentSourceHeader;
   TextView noPaymentSourceHeader;

   PaymentListAdapter paymentListAdapter;
   NoPaymentSourceListAdapter noPaymentSourceListAdapter;

   /**
    * Rebuilt on every list refresh. createPayWith uses it, so populateNoPaymentSourceListAdapter
    * works only after setUpListView has assigned it.
    */
   PayWithTransformer payWithTransformer;
   
   @Override
   public ScreenEvent getScreenEvent() {
      return ScreenEvent.PAY_WITH;
   }

   @Override
   public String getTitle() {
      return getString(R.string.PayWith_title);
   }

   @Override
   protected void trackBackEvents() {
      analyticsService.logActionEvent(ActionEvent.BACK_TO_REVIEW_ACTION, "Pay With");
      mixPanelService.trackAction("Payment", "Pay With to Review");
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The header and footer are inflated with no parent and added here only once, before
      // setUpListView first calls setAdapter. Later refreshes from onPoppedTo replace the adapter
      // but keep these views.
      final LayoutInflater layoutInflater = (LayoutInflater) appContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View headerView = layoutInflater.inflate(R.layout.payment_list_header, null);
      // Passing false for isSelectable keeps the header row from being selectable or clickable.
      paymentListView.addHeaderView(headerView, null, false);
      noPaymentSourceHeader = (TextView) headerView.findViewById(R.id.leftHeader_noPayment);
      selectPaymentSourceHeader = (TextView) headerView.findViewById(R.id.leftHeader);
      footerView = layoutInflater.inflate(R.layout.payment_list_footer, null);
      paymentListView.addFooterView(footerView, null, false);
      setUpListView();

   }

   /**
    * Picks one of two adapters by whether the user has any active sources. With none, the
    * no-source adapter gets the three add-new rows and the new pay-with screen is logged.
    * Otherwise each source becomes a row, the warning message is set from whether any source is
    * valid, and invalid sources are logged. A new adapter is built on each call, so a source added
    * on another screen appears when this fragment is popped back to.
    */
   private void setUpListView() {
      List<PaymentSource> paymentSources = peopleDataService.getActivePaymentSources(userId);
      payWithTransformer = new PayWithTransformer(resources, achFee, cardFee, isValidSendAmount);
      if (paymentSources.isEmpty()) {
         noPaymentSourceListAdapter = new NoPaymentSourceListAdapter(appContext, analyticsService);
         paymentListView.setAdapter(noPaymentSourceListAdapter);
         populateNoPaymentSourceListAdapter();
         logNoPaymentSourcesAnalytics();
      } else {
         paymentListAdapter = new PaymentListAdapter(appContext, resources, analyticsService, mixPanelService, paymentSourceId);
         paymentListView.setAdapter(paymentListAdapter);
         boolean hasAnyValidPaymentSource = populateListAdapter(paymentSources);
         setGlobalMessageViewVisibility(hasAnyValidPaymentSource);
         logErrorsAnalytics(paymentSources);
      }
      // Same test as isEmpty above, so the headers and buttons always match the adapter just
      // chosen.
      setHeaderAndButtonsView(paymentSources.size() <= 0);

   }

   /**
    * For true, the no-payment header is turned on and the select header and add buttons are turned
    * off; for false, the reverse. With no sources, the list rows themselves offer the add options.
    */
   void setHeaderAndButtonsView(boolean noPaymentSource) {
      noPaymentSourceHeader.setVisibility(AppUtil.visibleOrGone(noPaymentSource));
      selectPaymentSourceHeader.setVisibility(AppUtil.visibleOrGone(!noPaymentSource));
      buttonsView.setVisibility(AppUtil.visibleOrGone(!noPaymentSource));
   }

   @Override
   public void onDisplayView() {
      super.onDisplayView();
      mixPanelService.trackPage("Payment", "Pay With");
   }

   @Override
   public void onPoppedTo(XoomFragment fromFragment) {
      super.onPoppedTo(fromFragment);
      setUpListView();
   }

   /**
    * Keeps the saved source's id so the adapter built on the next onPoppedTo receives it, and
    * passes the id on through SendPaymentSourceIdEvent.
    */
   public void onEventMainThread(PaymentSavedEvent cardEditSavedEvent) {
      paymentSourceId = cardEditSavedEvent.getPaymentSourceId();
      new SendPaymentSourceIdEvent(paymentSourceId).post();

   }

   /**
    * Example: with no chosen id the message always shows. With an id whose source is missing,
    * deprecated, deleted or restricted, it shows only if some source is valid, so a list with no
    * valid source hides it. An id pointing at a usable source hides it.
    */
   public void setGlobalMessageViewVisibility(boolean hasAnyValidPaymentSource) {
      boolean showGlobalMessage = false;
      if (paymentSourceId == null) {
         showGlobalMessage = true;
      } else {
         PaymentSource paymentSource = peopleDataService.getPaymentSource(paymentSourceId);
         if ((paymentSource == null || paymentSource.isDeprecated() || paymentSource.isDeleted() || paymentSource
               .isRestricted())
               && hasAnyValidPaymentSource) {
            showGlobalMessage = true;
         }
      }
      messageView.setVisibility(AppUtil.visibleOrGone(showGlobalMessage));
   }

   /** populates the adapter with items from the payment sources. Also decides on the adding the the footer view
    * based on the payment types available */
   boolean populateListAdapter(List<PaymentSource> paymentSources) {
      // Clears the old rows so repeated calls do not duplicate entries.
      paymentListAdapter.clear();
      payWithTransformer = new PayWithTransformer(resources, achFee, cardFee, isValidSendAmount);
      boolean setFooterView = false;
      boolean cardIsInTheList = false;
      boolean hasAnyValidPaymentSource = false;
      for (PaymentSource paymentSource : paymentSources) {
         // Account type and source type are tested separately: the CREDIT_CARD account type drives
         // the footer, while any CARD source type sets cardIsInTheList.
         if (paymentSource.getAccountType() == Transfer.AccountType.CREDIT_CARD) {
            setFooterView = true;
         }
         if (paymentSource.getType() == Transfer.PaymentSourceType.CARD) {
            cardIsInTheList = true;
         }
         // Once a valid source is seen the flag stays true, so the result is whether at least one
         // source reports isValid.
         if (hasAnyValidPaymentSource) {
            hasAnyValidPaymentSource = true;
         } else {
            if (paymentSource.isValid()) {
               hasAnyValidPaymentSource = true;
            }
         }
         PayWith payWith = payWithTransformer.transform(paymentSource);
         paymentListAdapter.add(payWith);
      }
      footerView.setVisibility(AppUtil.visibleOrInvisible(setFooterView));
      paymentListAdapter.setCardInTheList(cardIsInTheList);
      paymentListAdapter.setFeeDifference(calculateFeeDifference());
      return hasAnyValidPaymentSource;
   }

   /**
    * Example: for a valid amount with cardFee 2.99 and achFee 0.00 this returns 2.99. If cardFee
    * is not above achFee, or the amount is invalid, it returns zero. The fee arguments are read
    * only when isValidSendAmount is true.
    */
   public BigDecimal calculateFeeDifference() {
      if (!isValidSendAmount) {
         return BigDecimal.ZERO;
      } else if (cardFee.compareTo(achFee) > 0) {
         return cardFee.subtract(achFee);
      }
      return BigDecimal.ZERO;
   }

   /** populates the adapter with the three account types - checking, debit card and credit card so that the user can add
    * a new payment source */
   public void populateNoPaymentSourceListAdapter() {
      noPaymentSourceListAdapter.clear();
      noPaymentSourceListAdapter.add(createPayWith(Transfer.AccountType.CHECKING));
      noPaymentSourceListAdapter.add(createPayWith(Transfer.AccountType.DEBIT_CARD));
      noPaymentSourceListAdapter.add(createPayWith(Transfer.AccountType.CREDIT_CARD));
   }

   /** creates a PayWith Object from a given account type and with the appropriate attributes in place */
   public PayWith createPayWith(Transfer.AccountType accountType) {
      // Any account type other than CHECKING or DEBIT_CARD falls through to the credit-card
      // branch. Checking maps to the ACH source type, and both card kinds map to CARD.
      PayWith payWith = new PayWith();
      if (accountType == Transfer.AccountType.CHECKING) {
         payWith.setPaymentSourceNickname(resources.getString(R.string.PayWith_bankAccountLabelText));
         payWithTransformer.setPaymentInfo(payWith, accountType, Transfer.PaymentSourceType.ACH);
      } else if (accountType == Transfer.AccountType.DEBIT_CARD) {
         payWith.setPaymentSourceNickname(resources.getString(R.string.Payment_debitCard));
         payWithTransformer.setPaymentInfo(payWith, accountType, Transfer.PaymentSourceType.CARD);
         payWith.setCardType(AddCardFragment.CardType.DEBIT_CARD);
      } else {
         payWith.setPaymentSourceNickname(resources.getString(R.string.Payment_creditCard));
         payWithTransformer.setPaymentInfo(payWith, Transfer.AccountType.CREDIT_CARD, Transfer.PaymentSourceType.CARD);
         payWith.setCardType(AddCardFragment.CardType.CREDIT_CARD);
      }
      return payWith;
   }

   /** parses list of payment sources and logs each error to analytics and mixpanel */
   void logErrorsAnalytics(List<PaymentSource> paymentSources) {

      // Only invalid sources are logged, and one source can log up to three codes; for example, an
      // on-hold expired source logs both onHold and expired.
      for (PaymentSource paymentSource : paymentSources) {
         if (!paymentSource.isValid()) {
            Transfer.PaymentSourceType type = paymentSource.getType();
            if (paymentSource.getOnHold()) {
               logForEachErrorCode(type, "onHold");
            }
            if (paymentSource.getExpired()) {
               logForEachErrorCode(type, "expired");
            }
            if (paymentSource.getVerificationNeeded()) {
               logForEachErrorCode(type, "verificationNeeded");
            }
         }
      }

   }

   /** Logs the errors of payment sources to analytics and mixpanel */
   void logForEachErrorCode(Transfer.PaymentSourceType type, String errorCode) {
      // The same type and code go to both services, and mixPanelService also gets the type's
      // string joined to the code by a dot.
      analyticsService.logEvent(new PaymentSourceAnalyticsEvent(type.toString(), errorCode, getScreenEvent()
            .getEventName()));
      mixPanelService.trackPaymentSourceError(type.toString(), type.toString() + "." + errorCode, "Pay With");

   }

   void logNoPaymentSourcesAnalytics() {
      analyticsService.logScreenEvent(ScreenEvent.NEW_PAY_WITH);
      mixPanelService.trackPage("Payment", "New Pay With");

   }

   /** Displays the error message when a selected payment source has errors */
   public void onEventMainThread(PaymentSourceSelectedEvent event) {
      // Shows the message when the selected source is invalid and hides it otherwise, overriding
      // what setGlobalMessageViewVisibility set.
      messageView.setVisibility(AppUtil.visibleOrGone(!event.isPaymentSourceValid()));
   }

   @Click(R.id.addBankAccount_button)
   public void addBankAccountOnClick() {
      // The add screen is opened by posting an event rather than by a direct fragment transaction.
      new AddFragmentEvent(AddAccountFragment_.builder().build(), true, false, false).post();
      analyticsService.logActionEvent(ActionEvent.ADD_BANK_ACCOUNT);
      mixPanelService.trackActionWithPage("Payment", "Go to New Account", "Pay With",
            MixPanelEvent.AddRecipientCountry.NO);
   }

   @Click(R.id.addCard_button)
   public void addCardOnClick() {
      new AddFragmentEvent(AddCardFragment_.builder().build(), true, false, false).post();
      analyticsService.logActionEvent(ActionEvent.ADD_CARD);
      mixPanelService.trackActionWithPage("Payment", "Go to New Card", "Pay With",
            MixPanelEvent.AddRecipientCountry.NO);
   }

}
