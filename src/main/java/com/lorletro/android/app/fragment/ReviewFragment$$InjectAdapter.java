/*
 * Wires ReviewFragment's injected fields through Dagger 1's Binding machinery. The linker calls
 * attach to resolve one Binding per injected field, plus one for the superclass's members.
 * getDependencies reports those bindings so the object graph can validate and link them. get or
 * injectMembers then reads each binding's current value into the fragment. attach must run before
 * get or injectMembers, because every Binding field is null until then, and the fragment is built
 * with its no-argument constructor, so every dependency belongs to members injection rather than
 * to the provider.
 */
package com.lorletro.android.app.fragment;

import android.content.res.Resources;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.review.service.ReviewService;
import com.lorletro.android.review.service.ReviewValidationErrorMessageService;
import com.lorletro.android.review.transformer.ReviewFeeUpdateMessageTransformer;
import com.lorletro.android.review.transformer.ReviewTotalYouPayTransformer;
import com.lorletro.android.review.transformer.ReviewTransferFeeTransformer;
import com.lorletro.android.ui.event.FailSafeExceptionEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.users.task.RefreshRecipientTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as the Provider that creates a fully injected fragment and as the MembersInjector that
 * fills a fragment created elsewhere; both paths end in injectMembers.
 */
public final class ReviewFragment$$InjectAdapter extends Binding<ReviewFragment> implements Provider<ReviewFragment>, MembersInjector<ReviewFragment>
{
  private Binding<Resources> resources;
  private Binding<ErrorMessageServiceImpl> errorMessageService;
  private Binding<ReviewService> reviewService;
  private Binding<ReviewValidationErrorMessageService> reviewValidationErrorMessageService;
  private Binding<ToastService> toastService;
  private Binding<ReviewFeeUpdateMessageTransformer> reviewFeeUpdateMessageTransformer;
  private Binding<ReviewTransferFeeTransformer> reviewTransferFeeTransformer;
  private Binding<ReviewTotalYouPayTransformer> reviewTotalYouPayTransformer;
  /**
   * Resolved under a qualifier key, so it is a separate binding from any unqualified String in the
   * graph.
   */
  private Binding<String> priorityPhoneNumber;
  /**
   * Holds a binding for the Provider type itself, so the fragment receives a Provider it can ask
   * for AlertEvent.Builder instances on demand rather than a single builder fixed at injection
   * time.
   */
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;
  private Binding<RecipientTaxDisclaimerTransformer> recipientTaxDisclaimerTransformer;
  private Binding<AlertService> alertService;
  private Binding<RemoteServiceExceptionHandlerEvent> remoteServiceExceptionHandlerEvent;
  private Binding<FailSafeExceptionEvent> failSafeExceptionEvent;
  private Binding<AuthorizationTaskLauncher> authTaskLauncher;
  private Binding<RefreshRecipientTask.Factory> refreshRecipientTaskFactory;
  private Binding<RemoteServiceExceptionHandler> remoteServiceExceptionHandler;
  /**
   * Members binding for the superclass; it injects only the fields the fragment inherits and never
   * creates an instance.
   */
  private Binding<XoomFragment> supertype;

  public ReviewFragment$$InjectAdapter() {
    // The provide key is the fragment's class name and the members key is the same name with the
    // members/ prefix; false marks the binding as not a singleton, so each get builds a new
    // fragment, and the class is recorded as what requires these bindings.
    super("com.lorletro.android.app.fragment.ReviewFragment", "members/com.lorletro.android.app.fragment.ReviewFragment", false, com.lorletro.android.app.fragment.ReviewFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the field type's fully qualified name, and ReviewFragment is passed as the
    // requirer, so a missing binding is reported against this fragment.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", com.lorletro.android.app.fragment.ReviewFragment.class);
    errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", com.lorletro.android.app.fragment.ReviewFragment.class);
    reviewService = (Binding<ReviewService>) linker.requestBinding("com.lorletro.android.review.service.ReviewService", com.lorletro.android.app.fragment.ReviewFragment.class);
    reviewValidationErrorMessageService = (Binding<ReviewValidationErrorMessageService>) linker.requestBinding("com.lorletro.android.review.service.ReviewValidationErrorMessageService", com.lorletro.android.app.fragment.ReviewFragment.class);
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", com.lorletro.android.app.fragment.ReviewFragment.class);
    reviewFeeUpdateMessageTransformer = (Binding<ReviewFeeUpdateMessageTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewFeeUpdateMessageTransformer", com.lorletro.android.app.fragment.ReviewFragment.class);
    reviewTransferFeeTransformer = (Binding<ReviewTransferFeeTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewTransferFeeTransformer", com.lorletro.android.app.fragment.ReviewFragment.class);
    reviewTotalYouPayTransformer = (Binding<ReviewTotalYouPayTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewTotalYouPayTransformer", com.lorletro.android.app.fragment.ReviewFragment.class);
    // The key prefix carries the qualifier annotation, so only a String bound with that same
    // qualifier can satisfy it.
    priorityPhoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", com.lorletro.android.app.fragment.ReviewFragment.class);
    // Nested types are spelled with $ as in their binary class names; the same rule applies to the
    // RefreshRecipientTask$Factory key below.
    alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", com.lorletro.android.app.fragment.ReviewFragment.class);
    recipientTaxDisclaimerTransformer = (Binding<RecipientTaxDisclaimerTransformer>) linker.requestBinding("com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer", com.lorletro.android.app.fragment.ReviewFragment.class);
    alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", com.lorletro.android.app.fragment.ReviewFragment.class);
    remoteServiceExceptionHandlerEvent = (Binding<RemoteServiceExceptionHandlerEvent>) linker.requestBinding("com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent", com.lorletro.android.app.fragment.ReviewFragment.class);
    failSafeExceptionEvent = (Binding<FailSafeExceptionEvent>) linker.requestBinding("com.lorletro.android.ui.event.FailSafeExceptionEvent", com.lorletro.android.app.fragment.ReviewFragment.class);
    authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", com.lorletro.android.app.fragment.ReviewFragment.class);
    refreshRecipientTaskFactory = (Binding<RefreshRecipientTask.Factory>) linker.requestBinding("com.lorletro.android.users.task.RefreshRecipientTask$Factory", com.lorletro.android.app.fragment.ReviewFragment.class);
    // Qualified key: only a RemoteServiceExceptionHandler bound with the GoBackOnCancel qualifier
    // matches, not a plain binding of that type.
    remoteServiceExceptionHandler = (Binding<RemoteServiceExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.GoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", com.lorletro.android.app.fragment.ReviewFragment.class);
    // A members/ key requests only field injection of the superclass; the two extra flags say that
    // it need not declare injections and may come from a library, so a superclass without @Inject
    // fields still links.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", com.lorletro.android.app.fragment.ReviewFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into the get set, because the
    // constructor takes no arguments; a binding left out here would not be validated as a
    // dependency of this fragment.
    injectMembersBindings.add(resources);
    injectMembersBindings.add(errorMessageService);
    injectMembersBindings.add(reviewService);
    injectMembersBindings.add(reviewValidationErrorMessageService);
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(reviewFeeUpdateMessageTransformer);
    injectMembersBindings.add(reviewTransferFeeTransformer);
    injectMembersBindings.add(reviewTotalYouPayTransformer);
    injectMembersBindings.add(priorityPhoneNumber);
    injectMembersBindings.add(alertEventBuilderProvider);
    injectMembersBindings.add(recipientTaxDisclaimerTransformer);
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(remoteServiceExceptionHandlerEvent);
    injectMembersBindings.add(failSafeExceptionEvent);
    injectMembersBindings.add(authTaskLauncher);
    injectMembersBindings.add(refreshRecipientTaskFactory);
    injectMembersBindings.add(remoteServiceExceptionHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.lorletro.android.app.fragment.ReviewFragment get() {
    // Plain construction followed by full field injection; the returned fragment has every
    // injected field set.
    com.lorletro.android.app.fragment.ReviewFragment result = new com.lorletro.android.app.fragment.ReviewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.lorletro.android.app.fragment.ReviewFragment object) {
    // Each binding is read at injection time; the order follows attach, but no field's value
    // depends on another field here.
    object.resources = resources.get();
    object.errorMessageService = errorMessageService.get();
    object.reviewService = reviewService.get();
    object.reviewValidationErrorMessageService = reviewValidationErrorMessageService.get();
    object.toastService = toastService.get();
    object.reviewFeeUpdateMessageTransformer = reviewFeeUpdateMessageTransformer.get();
    object.reviewTransferFeeTransformer = reviewTransferFeeTransformer.get();
    object.reviewTotalYouPayTransformer = reviewTotalYouPayTransformer.get();
    object.priorityPhoneNumber = priorityPhoneNumber.get();
    object.alertEventBuilderProvider = alertEventBuilderProvider.get();
    object.recipientTaxDisclaimerTransformer = recipientTaxDisclaimerTransformer.get();
    object.alertService = alertService.get();
    object.remoteServiceExceptionHandlerEvent = remoteServiceExceptionHandlerEvent.get();
    object.failSafeExceptionEvent = failSafeExceptionEvent.get();
    object.authTaskLauncher = authTaskLauncher.get();
    object.refreshRecipientTaskFactory = refreshRecipientTaskFactory.get();
    object.remoteServiceExceptionHandler = remoteServiceExceptionHandler.get();
    // Superclass fields are injected last, after this class's own fields; without this call the
    // inherited dependencies would stay null.
    supertype.injectMembers(object);
  }

}
