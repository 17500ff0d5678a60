/*
 * A Dagger binding that builds the singleton ResponseBodyExtractor. It resolves its log service,
 * line reader and charset extractor, reports all three as dependencies, and passes them to the
 * constructor.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.LineReader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ResponseBodyExtractor$$InjectAdapter extends Binding<ResponseBodyExtractor> implements Provider<ResponseBodyExtractor> {
  private Binding<LogServiceImpl> logService;
  private Binding<LineReader> lineReader;
  private Binding<ResponseCharsetExtractor> responseCharsetExtractor;

  public ResponseBodyExtractor$$InjectAdapter() {
    // The true third argument marks the binding as singleton, so the container keeps one
    // extractor.
    super("com.lorletro.android.common.remote.ResponseBodyExtractor", "members/com.lorletro.android.common.remote.ResponseBodyExtractor", true, ResponseBodyExtractor.class);
  }

  @Override
  public void attach(Linker linker) {
    // The three dependencies are looked up by their fully qualified class names as keys.
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ResponseBodyExtractor.class);
    lineReader = (Binding<LineReader>) linker.requestBinding("com.lorletro.android.common.util.LineReader", ResponseBodyExtractor.class);
    responseCharsetExtractor = (Binding<ResponseCharsetExtractor>) linker.requestBinding("com.lorletro.android.common.remote.ResponseCharsetExtractor", ResponseBodyExtractor.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
    getBindings.add(lineReader);
    getBindings.add(responseCharsetExtractor);
  }

  @Override
  public ResponseBodyExtractor get() {
    // attach must have run first. Arguments follow the constructor order: log service, line
    // reader, charset extractor.
    ResponseBodyExtractor result = new ResponseBodyExtractor(logService.get(), lineReader.get(), responseCharsetExtractor.get());
    return result;
  }

}
