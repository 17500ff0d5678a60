/*
 * Dagger binding that creates ConfirmationFragment and fills its seven injected fields, then
 * passes the same object to XoomFragment's members binding for the superclass fields. attach must
 * run before getDependencies, get or injectMembers, because it resolves each field binding from
 * the Linker; until then every Binding field is null. All dependencies are reported as
 * members-injection dependencies because the fragment is filled through fields rather than
 * constructor arguments.
 */
package com.lorletro.android.confirmation.fragment;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.app.service.ShareService;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.confirmation.service.ConfirmationService;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.task.RefreshRecipientTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.confirmation.fragment.ConfirmationFragment}
 *
 */
public final class ConfirmationFragment$$InjectAdapter extends Binding<ConfirmationFragment>
    implements Provider<ConfirmationFragment>, MembersInjector<ConfirmationFragment> {
  private Binding<RecipientTaxDisclaimerTransformer> recipientTaxDisclaimerTransformer;
  private Binding<RefreshRecipientTask.Factory> refreshRecipientTaskFactory;
  private Binding<ConfirmationService> confirmationService;
  private Binding<ClipboardService> clipboardService;
  private Binding<ShareService> shareService;
  private Binding<AlertEvent> transferCancellationConfirmationAlertEvent;
  private Binding<ScreenEvent> screenEvent;
  private Binding<XoomFragment> supertype;

  public ConfirmationFragment$$InjectAdapter() {
    // The second key, prefixed with members/, identifies the field-injection binding, and false
    // means get never caches a fragment.
    super("com.lorletro.android.confirmation.fragment.ConfirmationFragment", "members/com.lorletro.android.confirmation.fragment.ConfirmationFragment", false, ConfirmationFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    recipientTaxDisclaimerTransformer = (Binding<RecipientTaxDisclaimerTransformer>) linker.requestBinding("com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer", ConfirmationFragment.class);
    refreshRecipientTaskFactory = (Binding<RefreshRecipientTask.Factory>) linker.requestBinding("com.lorletro.android.users.task.RefreshRecipientTask$Factory", ConfirmationFragment.class);
    confirmationService = (Binding<ConfirmationService>) linker.requestBinding("com.lorletro.android.confirmation.service.ConfirmationService", ConfirmationFragment.class);
    clipboardService = (Binding<ClipboardService>) linker.requestBinding("com.lorletro.android.app.service.ClipboardService", ConfirmationFragment.class);
    shareService = (Binding<ShareService>) linker.requestBinding("com.lorletro.android.app.service.ShareService", ConfirmationFragment.class);
    // The key starts with the qualifier annotation, so only an AlertEvent bound with
    // TransferCancellationConfirmation can satisfy this field, not an unqualified AlertEvent
    // binding.
    transferCancellationConfirmationAlertEvent = (Binding<AlertEvent>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation()/com.lorletro.android.alert.event.AlertEvent", ConfirmationFragment.class);
    screenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", ConfirmationFragment.class);
    // Requests XoomFragment's members-only key, so the superclass fields are injected by that
    // class's own binding and it is never constructed separately.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", ConfirmationFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings is left empty because the no-argument constructor needs nothing; every
    // dependency here is consumed only by injectMembers.
    injectMembersBindings.add(recipientTaxDisclaimerTransformer);
    injectMembersBindings.add(refreshRecipientTaskFactory);
    injectMembersBindings.add(confirmationService);
    injectMembersBindings.add(clipboardService);
    injectMembersBindings.add(shareService);
    injectMembersBindings.add(transferCancellationConfirmationAlertEvent);
    injectMembersBindings.add(screenEvent);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ConfirmationFragment get() {
    ConfirmationFragment result = new ConfirmationFragment();
    // The fragment is constructed first and injected afterwards, so its injected fields are still
    // null while its constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConfirmationFragment object) {
    // Each value comes from the linked binding's get, so whether a shared or a fresh instance is
    // assigned depends on how that type is bound elsewhere.
    object.recipientTaxDisclaimerTransformer = recipientTaxDisclaimerTransformer.get();
    object.refreshRecipientTaskFactory = refreshRecipientTaskFactory.get();
    object.confirmationService = confirmationService.get();
    object.clipboardService = clipboardService.get();
    object.shareService = shareService.get();
    object.transferCancellationConfirmationAlertEvent = transferCancellationConfirmationAlertEvent.get();
    object.screenEvent = screenEvent.get();
    // The superclass fields are filled last, after all seven fields of this class are assigned.
    supertype.injectMembers(object);
  }
}
