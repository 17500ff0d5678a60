/*
 * Maps an async exception to an ErrorMessage, wrapped in a Guava Optional that may be absent.
 */
package com.lorletro.android.common.task;

import com.google.common.base.Optional;
import com.lorletro.android.ui.model.ErrorMessage;

public interface AsyncExceptionListener
{
    Optional<ErrorMessage> onAsyncException(Exception exception);
}
