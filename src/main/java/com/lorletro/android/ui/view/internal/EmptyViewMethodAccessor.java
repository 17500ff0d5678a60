/*
 * Contract with two methods that each take a View to use as an empty view.
 */
package com.lorletro.android.ui.view.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {
    void setEmptyView(View emptyView);

    void setEmptyViewInternal(View emptyView);
}
