/*
 * Matches server validation errors tied to one field: apply is true only when the field name is
 * non-null and holds non-whitespace text.
 */
package com.lorletro.android.validation.predicate;

import com.google.common.base.Predicate;
import com.lorletro.android.validation.model.ServerValidationError;

import org.springframework.util.StringUtils;

public class FieldErrorPredicate implements Predicate<ServerValidationError> {
   @Override
   public boolean apply(ServerValidationError serverValidationError) {
      return StringUtils.hasText(serverValidationError.getMapiFieldName());
   }
}
