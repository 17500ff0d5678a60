/*
 * Exact complement of the field predicate: apply is true when the error's field name is null,
 * empty or whitespace only, so every error matches one predicate.
 */
package com.lorletro.android.validation.predicate;

import com.google.common.base.Predicate;
import com.lorletro.android.validation.model.ServerValidationError;

import org.springframework.util.StringUtils;

public class GlobalErrorPredicate implements Predicate<ServerValidationError> {
   @Override
   public boolean apply(ServerValidationError serverValidationError) {
      return !StringUtils.hasText(serverValidationError.getMapiFieldName());
   }
}
