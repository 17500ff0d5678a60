/*
 * Supplies MyProfileService instances to a Dagger 1 object graph. In attach the linker resolves
 * the three constructor dependencies by their class-name keys, getDependencies reports them so the
 * graph can check them, and get builds a service from their values. attach must run before get,
 * because the binding fields stay null until then.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyProfileService$$InjectAdapter extends Binding<MyProfileService> implements Provider<MyProfileService> {
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<MyProfileTransformer> myProfileTransformer;
  private Binding<MyProfileUpdatedEvent> myProfileUpdatedEvent;

  public MyProfileService$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the @Singleton on the class, so
    // the graph keeps one service.
    super("com.lorletro.android.app.fragment.myprofile.MyProfileService", "members/com.lorletro.android.app.fragment.myprofile.MyProfileService", true, MyProfileService.class);
  }

  @Override
  public void attach(Linker linker) {
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MyProfileService.class);
    myProfileTransformer = (Binding<MyProfileTransformer>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.MyProfileTransformer", MyProfileService.class);
    myProfileUpdatedEvent = (Binding<MyProfileUpdatedEvent>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.MyProfileUpdatedEvent", MyProfileService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into getBindings rather than injectMembersBindings, because the service
    // receives everything through its constructor and has no injected fields.
    getBindings.add(peopleService);
    getBindings.add(myProfileTransformer);
    getBindings.add(myProfileUpdatedEvent);
  }

  @Override
  public MyProfileService get() {
    MyProfileService result = new MyProfileService(peopleService.get(), myProfileTransformer.get(), myProfileUpdatedEvent.get());
    return result;
  }
}
