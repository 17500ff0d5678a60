/*
 * Callback handed the held ExpirationDate each time ExpirationDateView updates its month and year.
 */
package com.lorletro.android.ui.view;

import com.lorletro.android.ui.model.ExpirationDate;

public interface ExpirationDateChangeListener {
	public void onExpirationDateChanged(ExpirationDate date);
}
