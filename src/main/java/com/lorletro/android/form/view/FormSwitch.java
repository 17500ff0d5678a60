/*
 * A two-position toggle with a label on each side, each side mapped to a string value read from
 * layout attributes. Unchecked stands for the left value and checked for the right, and getValue,
 * getText and setValue all translate through that mapping. A registered listener hears only about
 * user clicks and receives the value after the toggle.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.Logger;

public class FormSwitch extends RelativeLayout {

  private TextView leftTextView;
  private TextView rightTextView;
  private ToggleButton switchView;
  /**
   * Either value is null when its attribute is absent, because TypedArray.getString returns null
   * then.
   */
  private String leftValue;
  private String rightValue;
  private FormSwitchValueChangeListener listener;

  public interface FormSwitchValueChangeListener {
    void onValueChanged(FormSwitch aSwitch, String newValue);
  }

  public FormSwitch(Context context) {
    this(context, null);
  }

  public FormSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.form_switch, this);
    leftTextView = (TextView) findViewById(R.id.switch_left_text);
    rightTextView = (TextView) findViewById(R.id.switch_right_text);
    switchView = (ToggleButton) findViewById(R.id.switch_view);

    switchView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        onSwitchClicked();
      }
    });

    // FormSwitch styleable indices: 0 left text, 1 right text, 2 left value, 3 right value
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormSwitch);
    leftValue = typedArray.getString(2);
    rightValue = typedArray.getString(3);
    String leftText = typedArray.getString(0);
    String rightText = typedArray.getString(1);
    typedArray.recycle();

    leftTextView.setText(leftText);
    rightTextView.setText(rightText);
  }

  public String getValue() {
    return switchView.isChecked() ? rightValue : leftValue;
  }

  /**
   * null is ignored. A string matching neither value is only logged, and the toggle keeps its
   * state. If both values are equal, the left side wins.
   */
  public void setValue(String value) {
    if (value != null) {
      if (value.equals(leftValue)) {
        switchView.setChecked(false);
      } else if (value.equals(rightValue)) {
        switchView.setChecked(true);
      } else {
        Logger.debug("FormSwitch: WARNING: Tried to set an invalid value: " + value);
      }
    }
  }

  /**
   * Changing a value doesn't move the toggle, so getValue simply starts returning the new string
   * for the current side.
   */
  public void setLeftValue(String value) {
    this.leftValue = value;
  }

  public void setRightValue(String value) {
    this.rightValue = value;
  }

  public String getText() {
    return switchView.isChecked() ? rightTextView.getText().toString() : leftTextView.getText().toString();
  }

  public void setListener(FormSwitchValueChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Called from the click listener after the ToggleButton has already flipped, so getValue gives
   * the new side. setValue never calls it.
   */
  public void onSwitchClicked() {
    if (listener != null) {
      listener.onValueChanged(this, getValue());
    }
  }

}
