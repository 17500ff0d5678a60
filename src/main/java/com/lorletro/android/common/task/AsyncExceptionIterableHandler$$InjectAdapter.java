/*
 * Dagger binding that provides AsyncExceptionIterableHandler through its no-argument constructor;
 * it declares no dependencies, and the true argument marks it singleton.
 */
package com.lorletro.android.common.task;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class AsyncExceptionIterableHandler$$InjectAdapter extends Binding<AsyncExceptionIterableHandler> implements Provider<AsyncExceptionIterableHandler> {

  public AsyncExceptionIterableHandler$$InjectAdapter() {
    super("com.lorletro.android.common.task.AsyncExceptionIterableHandler", "members/com.lorletro.android.common.task.AsyncExceptionIterableHandler", true, AsyncExceptionIterableHandler.class);
  }



  @Override
  public AsyncExceptionIterableHandler get() {
    AsyncExceptionIterableHandler result = new AsyncExceptionIterableHandler();
    return result;
  }

}
