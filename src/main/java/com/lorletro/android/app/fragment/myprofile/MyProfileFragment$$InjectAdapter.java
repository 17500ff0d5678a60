/*
 * Dagger binding that creates MyProfileFragment instances and fills their four injected service
 * fields. attach resolves each service binding by key through the Linker, plus the members binding
 * of XoomFragment. get constructs the fragment with its no-argument constructor and then runs
 * injectMembers. injectMembers fills this class's fields and delegates the rest to the base class.
 * attach must run before get or injectMembers.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated members on com.lorletro.android.app.fragment.myprofile.MyProfileFragment.  This
 * binding also includes bindings for constructor parameters.
 */
public final class MyProfileFragment$$InjectAdapter extends Binding<MyProfileFragment> implements Provider<MyProfileFragment>, MembersInjector<MyProfileFragment> {
  /**
   * One binding per injected field, null until attach; PeopleServiceImpl is requested by its
   * concrete class key.
   */
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<MyProfileService> myProfileService;
  private Binding<NavigationService> navigationService;
  private Binding<AuthorizationTaskLauncher> authTaskLauncher;
  private Binding<XoomFragment> supertype;

  public MyProfileFragment$$InjectAdapter() {
    // false for singleton, so each get returns a new fragment.
    super("com.lorletro.android.app.fragment.myprofile.MyProfileFragment", "members/com.lorletro.android.app.fragment.myprofile.MyProfileFragment", false, MyProfileFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MyProfileFragment.class);
    myProfileService = (Binding<MyProfileService>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.MyProfileService", MyProfileFragment.class);
    navigationService = (Binding<NavigationService>) linker.requestBinding("com.lorletro.android.app.service.NavigationService", MyProfileFragment.class);
    authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", MyProfileFragment.class);
    // members/ key: only XoomFragment's field injector is needed, since the subclass does the
    // construction.
    supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", MyProfileFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All go to the members set; the constructor has no parameters to put under getBindings.
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(myProfileService);
    injectMembersBindings.add(navigationService);
    injectMembersBindings.add(authTaskLauncher);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyProfileFragment get() {
    MyProfileFragment result = new MyProfileFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyProfileFragment object) {
    object.peopleService = peopleService.get();
    object.myProfileService = myProfileService.get();
    object.navigationService = navigationService.get();
    object.authTaskLauncher = authTaskLauncher.get();
    // Base-class fields are filled after the subclass fields, covering injections declared on
    // XoomFragment.
    supertype.injectMembers(object);
  }

}
