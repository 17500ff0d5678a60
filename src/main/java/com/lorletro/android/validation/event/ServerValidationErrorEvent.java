/*
 * Wraps a batch of server validation errors in a persistent event and lets subscribers split them
 * into field errors and global errors. The constructor copies the caller's list into an array, so
 * later changes to that list do not reach the event. Each getter filters that array with its
 * matching predicate.
 */
package com.lorletro.android.validation.event;

import com.google.common.collect.Collections2;
import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.validation.model.ServerValidationError;
import com.lorletro.android.validation.predicate.FieldErrorPredicate;
import com.lorletro.android.validation.predicate.GlobalErrorPredicate;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ServerValidationErrorEvent extends PersistentEvent {

  private static final long serialVersionUID = 1L;

  private final ServerValidationError[] errors;

  public ServerValidationErrorEvent(final List<ServerValidationError> errors) {
    this.errors = errors.toArray(new ServerValidationError[errors.size()]);
  }

  public Collection<ServerValidationError> getFieldErrors() {
    // The result is a live filtered view rebuilt over the fixed array. Adding an element that
    // fails the predicate throws.
    return Collections2.filter(Arrays.asList(errors), new FieldErrorPredicate());
  }

  public Collection<ServerValidationError> getGlobalErrors() {
    return Collections2.filter(Arrays.asList(errors), new GlobalErrorPredicate());
  }

  public static interface Factory {

    ServerValidationErrorEvent create(List<ServerValidationError> errors);
  }

}
