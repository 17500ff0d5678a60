package com.lorletro.android.app.fragment;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.ShareService;
import com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.ui.event.DismissCurrentDialogEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<StatusFragment>} implementation which satisfies
 * Dagger's infrastructure requirements:
 * <ul>
 * <li>Injects the annotated fields:
 * <ul>
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#alertEventBuilderProvider}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#analyticsService}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#connectivityExceptionTransformer}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#dismissCurrentDialogEvent}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#peopleService}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#progressBarService}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#recipientRequestTaskFactory}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#screenEvent}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#shareService}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#toastService}, 
 * <li>{@link com.lorletro.android.app.fragment.StatusFragment#transferService}
 * </ul>
 * </ul>
 * @see com.lorletro.android.app.fragment.StatusFragment
 * @generated
 */
public final class StatusFragment$$InjectAdapter extends Binding<StatusFragment> implements Provider<StatusFragment>, MembersInjector<StatusFragment> {
  private Binding<ScreenEvent> screenEvent;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<TransferService> transferService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<ShareService> shareService;
  private Binding<DismissCurrentDialogEvent> dismissCurrentDialogEvent;
  private Binding<RecipientRequestTask.Factory> recipientRequestTaskFactory;
  private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;
  private Binding<ToastService> toastService;
  private Binding<ConnectivityExceptionTransformer> connectivityExceptionTransformer;
  private Binding<QuickStartFragment> supertype;

  public StatusFragment$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.StatusFragment", "members/com.lorletro.android.app.fragment.StatusFragment", false, StatusFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    screenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", StatusFragment.class);
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", StatusFragment.class);
    transferService = (Binding<TransferService>) linker.requestBinding("com.lorletro.android.users.service.TransferService", StatusFragment.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", StatusFragment.class);
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", StatusFragment.class);
    shareService = (Binding<ShareService>) linker.requestBinding("com.lorletro.android.app.service.ShareService", StatusFragment.class);
    dismissCurrentDialogEvent = (Binding<DismissCurrentDialogEvent>) linker.requestBinding("com.lorletro.android.ui.event.DismissCurrentDialogEvent", StatusFragment.class);
    recipientRequestTaskFactory = (Binding<RecipientRequestTask.Factory>) linker.requestBinding("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", StatusFragment.class);
    alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", StatusFragment.class);
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", StatusFragment.class);
    connectivityExceptionTransformer = (Binding<ConnectivityExceptionTransformer>) linker.requestBinding("com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer", StatusFragment.class);
    supertype = (Binding<QuickStartFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.QuickStartFragment", StatusFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(screenEvent);
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(transferService);
    injectMembersBindings.add(analyticsService);
    injectMembersBindings.add(progressBarService);
    injectMembersBindings.add(shareService);
    injectMembersBindings.add(dismissCurrentDialogEvent);
    injectMembersBindings.add(recipientRequestTaskFactory);
    injectMembersBindings.add(alertEventBuilderProvider);
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(connectivityExceptionTransformer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public StatusFragment get() {
    StatusFragment result = new StatusFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StatusFragment object) {
    object.screenEvent = screenEvent.get();
    object.peopleService = peopleService.get();
    object.transferService = transferService.get();
    object.analyticsService = analyticsService.get();
    object.progressBarService = progressBarService.get();
    object.shareService = shareService.get();
    object.dismissCurrentDialogEvent = dismissCurrentDialogEvent.get();
    object.recipientRequestTaskFactory = recipientRequestTaskFactory.get();
    object.alertEventBuilderProvider = alertEventBuilderProvider.get();
    object.toastService = toastService.get();
    object.connectivityExceptionTransformer = connectivityExceptionTransformer.get();
    supertype.injectMembers(object);
  }

}
