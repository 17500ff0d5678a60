/*
 * Dagger adapter that exposes PhoneModule's four provider methods to the object graph. getBindings
 * registers one binding per method under a key built from its qualifier and type. The linker then
 * calls attach on each binding to resolve its dependencies, getDependencies to report them for
 * graph validation, and get to obtain a value, which calls back into the shared module instance.
 * attach must run before get, because each binding's dependency fields stay null until then.
 */
package com.lorletro.android.phone.module;

import android.content.res.Resources;

import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.ui.listener.EventButtonListener;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for PhoneModule.
 *
 */
public final class PhoneModule$$ModuleAdapter extends ModuleAdapter<PhoneModule> {
  /**
   * The module declares no entry points, static injections or included modules, so all three lists
   * are empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PhoneModule$$ModuleAdapter() {
    // Not an overriding module. Not complete, so dependencies such as Resources may be bound
    // elsewhere. Library, so bindings that nobody requests raise no error.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override protected PhoneModule newModule() {
    // Supplies the instance held in the inherited module field, which every adapter created in
    // getBindings receives and shares.
    return new PhoneModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // A qualified key has the form "@<annotation type>()/<type>". It must equal both the key each
    // adapter passes to super and the key a consumer requests, or the lookup fails.
    map.put("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", new ProvideXoomContactNumberProvidesAdapter(module));
    map.put("@com.lorletro.android.phone.annotation.XoomVerificationNumber()/java.lang.String", new ProvideXoomVerificationNumberProvidesAdapter(module));
    map.put("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", new ProvideXoomPriorityNumberProvidesAdapter(module));
    // The factory has no qualifier, so its key is just the interface's fully qualified name.
    map.put("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", new CreatePhoneCallButtonListenerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<PhoneCallButtonListenerFactory>} implementation which calls methods
   * annotated with {@code @Provides} on a module, using keys and parameters inferred
   * from the method signature.
   */
  public static final class CreatePhoneCallButtonListenerProvidesAdapter extends Binding<PhoneCallButtonListenerFactory>
      implements Provider<PhoneCallButtonListenerFactory> {
    /**
     * Shared module instance; get() invokes its provider method.
     */
    private final PhoneModule module;
    /**
     * Filled by attach, and still null before the linker has called it.
     */
    private Binding<EventButtonListener.Factory> eventButtonListenerFactory;
    private Binding<IntentFactory> intentFactory;
    private Binding<StartActivityEvent.Factory> startActivityEventFactory;

    public CreatePhoneCallButtonListenerProvidesAdapter(PhoneModule module) {
      // Arguments are the provide key, no members key since this type is only provided, singleton
      // true to match @Singleton on the module method, and the method name used to say who
      // required a binding.
      super("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", null, true, "com.lorletro.android.phone.module.PhoneModule.createPhoneCallButtonListener()");
      this.module = module;
      // Marked as a library binding, so it may stay unused without an error.
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Nested types are keyed with '$', as in EventButtonListener$Factory. PhoneModule.class is
      // named as the requester if no binding is found.
      eventButtonListenerFactory = (Binding<EventButtonListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.EventButtonListener$Factory", PhoneModule.class);
      intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", PhoneModule.class);
      startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", PhoneModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These count as get-dependencies rather than members-injection ones, because their values
      // are passed as method arguments.
      getBindings.add(eventButtonListenerFactory);
      getBindings.add(intentFactory);
      getBindings.add(startActivityEventFactory);
    }

    @Override
    public PhoneCallButtonListenerFactory get() {
      // Resolves each dependency and passes them in the order of the module method's parameters.
      return module.createPhoneCallButtonListener(eventButtonListenerFactory.get(), intentFactory.get(), startActivityEventFactory.get());
    }
  }

  /**
   * A {@code Binding<String>} implementation which calls methods
   * annotated with {@code @Provides} on a module, using keys and parameters inferred
   * from the method signature.
   */
  public static final class ProvideXoomContactNumberProvidesAdapter extends Binding<String>
      implements Provider<String> {
    private final PhoneModule module;
    /**
     * Resources is not provided by PhoneModule, which is why the module is declared not complete.
     */
    private Binding<Resources> resources;

    public ProvideXoomContactNumberProvidesAdapter(PhoneModule module) {
      super("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", null, true, "com.lorletro.android.phone.module.PhoneModule.provideXoomContactNumber()");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // Requested by the plain class name, since Resources carries no qualifier.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PhoneModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public String get() {
      // Delegates to the module, which reads the string resource through the resolved Resources.
      return module.provideXoomContactNumber(resources.get());
    }
  }

  /**
   * A {@code Binding<String>} implementation which calls methods
   * annotated with {@code @Provides} on a module, using keys and parameters inferred
   * from the method signature.
   */
  public static final class ProvideXoomVerificationNumberProvidesAdapter extends Binding<String>
      implements Provider<String> {
    /**
     * Same structure as the contact-number adapter; only the key and the module method called
     * differ.
     */
    private final PhoneModule module;
    private Binding<Resources> resources;

    public ProvideXoomVerificationNumberProvidesAdapter(PhoneModule module) {
      super("@com.lorletro.android.phone.annotation.XoomVerificationNumber()/java.lang.String", null, true, "com.lorletro.android.phone.module.PhoneModule.provideXoomVerificationNumber()");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PhoneModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public String get() {
      return module.provideXoomVerificationNumber(resources.get());
    }
  }

  /**
   * A {@code Binding<String>} implementation which calls methods
   * annotated with {@code @Provides} on a module, using keys and parameters inferred
   * from the method signature.
   */
  public static final class ProvideXoomPriorityNumberProvidesAdapter extends Binding<String>
      implements Provider<String> {
    /**
     * Mirrors the other string adapters, with its own qualifier key and provider method.
     */
    private final PhoneModule module;
    private Binding<Resources> resources;

    public ProvideXoomPriorityNumberProvidesAdapter(PhoneModule module) {
      super("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", null, true, "com.lorletro.android.phone.module.PhoneModule.provideXoomPriorityNumber()");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PhoneModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public String get() {
      return module.provideXoomPriorityNumber(resources.get());
    }
  }
}
