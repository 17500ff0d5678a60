/*
 * Dagger binding that builds LineReader through its injected constructor. attach asks the linker
 * for the three constructor dependencies by key. getDependencies reports them for graph
 * validation. get calls each dependency binding's get and creates a new LineReader. attach must
 * have run before get, or the dependency fields are still null.
 */
package com.lorletro.android.common.util;

import com.lorletro.android.common.factory.BufferedReaderFactory;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type factory of objects.
 *
 * This class was generated. Edits will be lost on the next build.
 */
public final class LineReader$$InjectAdapter extends Binding<LineReader> implements Provider<LineReader> {
  private Binding<LogServiceImpl> logService;
  private Binding<BufferedReaderFactory> bufferedReaderFactory;
  private Binding<CloseableService> closeableService;

  public LineReader$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, whether the binding is a singleton
    // (true, matching @Singleton on LineReader), and the class that requires it.
    super("com.lorletro.android.common.util.LineReader", "members/com.lorletro.android.common.util.LineReader", true, LineReader.class);
  }

  @Override
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", LineReader.class);
    bufferedReaderFactory = (Binding<BufferedReaderFactory>) linker.requestBinding("com.lorletro.android.common.factory.BufferedReaderFactory", LineReader.class);
    closeableService = (Binding<CloseableService>) linker.requestBinding("com.lorletro.android.common.service.CloseableService", LineReader.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
    getBindings.add(bufferedReaderFactory);
    getBindings.add(closeableService);
  }

  @Override
  public LineReader get() {
    // Argument order follows the LineReader constructor's parameter order.
    LineReader result = new LineReader(logService.get(), bufferedReaderFactory.get(), closeableService.get());
    return result;
  }
}
