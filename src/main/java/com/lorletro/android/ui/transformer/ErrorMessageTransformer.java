/*
 * Converts a value of type T into an optional ErrorMessage.
 */
package com.lorletro.android.ui.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.ui.model.ErrorMessage;

public interface ErrorMessageTransformer<T> {
	public Optional<ErrorMessage> transform(T o);
}
