/*
 * A FormSpinnerField for NamedValue items, each shown by the text NamedValueNameTransformer
 * produces.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorletro.android.address.transformer.NamedValueNameTransformer;
import com.lorletro.android.mapi.model.NamedValue;

import java.util.List;

public class NamedValueSpinner extends FormSpinnerField<NamedValue> {

  public NamedValueSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public NamedValueSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NamedValueSpinner(Context context) {
    super(context);
  }

  /**
   * Uses the two-argument setupSpinner, so no outside change listener is set here; validation on
   * change still runs.
   */
  public void setupSpinner(List<NamedValue> namedValues) {
    super.setupSpinner(namedValues, new NamedValueNameTransformer());
  }

}
