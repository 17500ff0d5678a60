/*
 * Registers four qualified TextFormatter bindings with Dagger, each backed by a nested class that
 * is both a Binding and a Provider. getBindings puts one adapter per provider method into the map
 * under its key. The linker then calls attach on each adapter, which resolves that adapter's
 * dependency bindings into its fields. After that, getDependencies reports those bindings and get
 * builds the formatter. attach has to run before get or getDependencies, because until then the
 * dependency fields are null.
 */
package com.lorletro.android.text.module;

import com.lorletro.android.text.formatter.TextFormatter;
import com.lorletro.android.text.formatter.USPhoneNumberFormatter;
import com.lorletro.android.text.formatter.USPostalCodeFormatter;
import com.lorletro.android.text.predicate.RawNumberPredicate;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provider of bindings.
 */
public final class TextModule$$ModuleAdapter extends ModuleAdapter<TextModule> {
  /**
   * All three are empty, so the module adds no entry points, no static injections and no included
   * modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TextModule$$ModuleAdapter() {
    // The flags are overrides=false, complete=true and library=true, matching the @Module
    // attributes on TextModule.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  protected TextModule newModule() {
    // This instance is the module whose provider methods every adapter's get calls.
    return new TextModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // Each key is the qualifier annotation, then "/", then the type name. A lookup has to build
    // exactly the same string, so renaming an annotation or moving TextFormatter means changing
    // these keys and the matching super calls.
    map.put("@com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", new ProvidesUSPostalCodeDisplayFormatterProvidesAdapter(module));
    map.put("@com.lorletro.android.text.annotation.USPostalCodeEditFormatter()/com.lorletro.android.text.formatter.TextFormatter", new ProvidesUSPostalCodeEditFormatterProvidesAdapter(module));
    map.put("@com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", new ProvidesUSPhoneNumberDisplayFormatterProvidesAdapter(module));
    map.put("@com.lorletro.android.text.annotation.USPhoneNumberEditFormatter()/com.lorletro.android.text.formatter.TextFormatter", new ProvidesUSPhoneNumberEditFormatterProvidesAdapter(module));
  }

  /**
   * Provides the dependencies for the TextFormatter and the Provider API for an
   * injected TextFormatter.
   */
  public static final class ProvidesUSPostalCodeDisplayFormatterProvidesAdapter extends Binding<TextFormatter> implements Provider<TextFormatter> {
    private final TextModule module;

    private Binding<RawNumberPredicate> rawNumberPredicate;
    private Binding<USPostalCodeFormatter> usPostalCodeFormatter;

    public ProvidesUSPostalCodeDisplayFormatterProvidesAdapter(TextModule module) {
      // The arguments are the provide key (the same as the map key), no members-injection key,
      // singleton=true to match @Singleton, and the provider method named as the requester.
      super("@com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", null, true, "com.lorletro.android.text.module.TextModule.providesUSPostalCodeDisplayFormatter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both dependencies are looked up by their type keys alone, with no qualifier, and
      // TextModule is named as the requester.
      rawNumberPredicate = (Binding<RawNumberPredicate>) linker.requestBinding("com.lorletro.android.text.predicate.RawNumberPredicate", TextModule.class);
      usPostalCodeFormatter = (Binding<USPostalCodeFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.USPostalCodeFormatter", TextModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the bindings that attach requested so that graph checks see every dependency; the
      // members-injection set is left untouched.
      getBindings.add(rawNumberPredicate);
      getBindings.add(usPostalCodeFormatter);
    }

    @Override
    public TextFormatter get() {
      // Each call takes an instance from each dependency binding and hands both to the module
      // method; this class does no caching of its own.
      return module.providesUSPostalCodeDisplayFormatter(rawNumberPredicate.get(), usPostalCodeFormatter.get());
    }
  }

  /**
   * Provides the dependencies for the TextFormatter and the Provider API for an
   * injected TextFormatter.
   */
  public static final class ProvidesUSPostalCodeEditFormatterProvidesAdapter extends Binding<TextFormatter> implements Provider<TextFormatter> {
    private final TextModule module;

    /**
     * Only one dependency, because providesUSPostalCodeEditFormatter takes nothing but the postal
     * code formatter.
     */
    private Binding<USPostalCodeFormatter> usPostalCodeFormatter;

    public ProvidesUSPostalCodeEditFormatterProvidesAdapter(TextModule module) {
      super("@com.lorletro.android.text.annotation.USPostalCodeEditFormatter()/com.lorletro.android.text.formatter.TextFormatter", null, true, "com.lorletro.android.text.module.TextModule.providesUSPostalCodeEditFormatter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // No RawNumberPredicate is requested here, unlike the three other adapters.
      usPostalCodeFormatter = (Binding<USPostalCodeFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.USPostalCodeFormatter", TextModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(usPostalCodeFormatter);
    }

    @Override
    public TextFormatter get() {
      // Returns whatever the module method gives back, which is the injected USPostalCodeFormatter
      // itself.
      return module.providesUSPostalCodeEditFormatter(usPostalCodeFormatter.get());
    }
  }

  /**
   * Provides the dependencies for the TextFormatter and the Provider API for an
   * injected TextFormatter.
   */
  public static final class ProvidesUSPhoneNumberDisplayFormatterProvidesAdapter extends Binding<TextFormatter> implements Provider<TextFormatter> {
    private final TextModule module;

    private Binding<RawNumberPredicate> rawNumberPredicate;
    private Binding<USPhoneNumberFormatter> usPhoneNumberFormatter;

    public ProvidesUSPhoneNumberDisplayFormatterProvidesAdapter(TextModule module) {
      super("@com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", null, true, "com.lorletro.android.text.module.TextModule.providesUSPhoneNumberDisplayFormatter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same two dependencies as the postal display adapter, with USPhoneNumberFormatter in place
      // of the postal formatter.
      rawNumberPredicate = (Binding<RawNumberPredicate>) linker.requestBinding("com.lorletro.android.text.predicate.RawNumberPredicate", TextModule.class);
      usPhoneNumberFormatter = (Binding<USPhoneNumberFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.USPhoneNumberFormatter", TextModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rawNumberPredicate);
      getBindings.add(usPhoneNumberFormatter);
    }

    @Override
    public TextFormatter get() {
      // The module wraps both dependencies in a NoninvasiveNumberFormatter limited to length 10.
      return module.providesUSPhoneNumberDisplayFormatter(rawNumberPredicate.get(), usPhoneNumberFormatter.get());
    }
  }

  /**
   * Provides the dependencies for the TextFormatter and the Provider API for an
   * injected TextFormatter.
   */
  public static final class ProvidesUSPhoneNumberEditFormatterProvidesAdapter extends Binding<TextFormatter> implements Provider<TextFormatter> {
    private final TextModule module;

    private Binding<RawNumberPredicate> rawNumberPredicate;
    private Binding<USPhoneNumberFormatter> usPhoneNumberFormatter;

    public ProvidesUSPhoneNumberEditFormatterProvidesAdapter(TextModule module) {
      // Same dependencies as the phone display adapter; only the key and the provider method
      // differ.
      super("@com.lorletro.android.text.annotation.USPhoneNumberEditFormatter()/com.lorletro.android.text.formatter.TextFormatter", null, true, "com.lorletro.android.text.module.TextModule.providesUSPhoneNumberEditFormatter()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      rawNumberPredicate = (Binding<RawNumberPredicate>) linker.requestBinding("com.lorletro.android.text.predicate.RawNumberPredicate", TextModule.class);
      // The two bindings are requested in the same order that get passes them to the module
      // method.
      usPhoneNumberFormatter = (Binding<USPhoneNumberFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.USPhoneNumberFormatter", TextModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rawNumberPredicate);
      getBindings.add(usPhoneNumberFormatter);
    }

    @Override
    public TextFormatter get() {
      // Yields a formatter whose range accepts 1 to 10, unlike the exact-10 display variant.
      return module.providesUSPhoneNumberEditFormatter(rawNumberPredicate.get(), usPhoneNumberFormatter.get());
    }
  }
}
