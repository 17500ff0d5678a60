/*
 * A FormSpinner over a run of consecutive integers that serves as its own display transformer,
 * showing each number with Integer.toString.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class NumberSpinner extends FormSpinner<Integer> implements Function<Integer, String> {

  public NumberSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public NumberSpinner(Context context) {
    this(context, null, 0);
  }

  public NumberSpinner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setupSpinner(int firstValue, int numberElements, FormSpinnerItemChangedListener<Integer> itemChangedListener) {
    super.setupSpinner(createValuesList(firstValue, numberElements), this, itemChangedListener);
  }

  /**
   * Builds numberElements integers starting at firstValue. For example, 1 and 12 give lastValue 12
   * and the list 1 to 12. A count of 0 gives an empty list, and a negative count makes the
   * ArrayList constructor throw IllegalArgumentException.
   */
  private List<Integer> createValuesList(int firstValue, int numberElements) {
    List<Integer> values = new ArrayList<Integer>(numberElements);
    int lastValue = firstValue + numberElements - 1;
    for (int i = firstValue; i <= lastValue; i++) {
      values.add(i);
    }
    return values;
  }

  @Override
  public String apply(Integer input) {
    return input.toString();
  }

}
