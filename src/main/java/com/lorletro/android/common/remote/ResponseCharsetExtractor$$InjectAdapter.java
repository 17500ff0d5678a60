/*
 * A Dagger binding for ResponseCharsetExtractor, which has no dependencies, so no attach step is
 * needed.
 */
package com.lorletro.android.common.remote;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ResponseCharsetExtractor$$InjectAdapter extends Binding<ResponseCharsetExtractor> implements Provider<ResponseCharsetExtractor> {
  public ResponseCharsetExtractor$$InjectAdapter() {
    // The true third argument marks the binding as singleton.
    super("com.lorletro.android.common.remote.ResponseCharsetExtractor", "members/com.lorletro.android.common.remote.ResponseCharsetExtractor", true, ResponseCharsetExtractor.class);
  }

  @Override
  public ResponseCharsetExtractor get() {
    ResponseCharsetExtractor result = new ResponseCharsetExtractor();
    return result;
  }

}
