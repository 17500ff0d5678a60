/*
 * Wraps a FormSpinner in a FormField, so a pick-from-list input takes part in form validation and
 * in value get and set. It inflates a layout holding the spinner and the warning text, and
 * registers itself as the spinner's change listener. On each change it forwards the event to an
 * optional outside listener, then validates or clears the error. A TextValidator is attached only
 * when the required attribute is set.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.common.base.Function;
import com.lorletro.android.app.R;
import com.lorletro.android.form.validator.FormFieldValidator;
import com.lorletro.android.form.validator.TextValidator;
import com.lorletro.android.validation.model.ClientValidationError;
import com.lorletro.android.text.model.TextSelection;

import java.util.List;

public class FormSpinnerField<T> extends FormField implements FormSpinner.FormSpinnerItemChangedListener<T> {

  private FormFieldValidator validator;

  protected FormSpinner<T> formSpinner;
  private FormSpinner.FormSpinnerItemChangedListener<T> itemChangedListener;

  public FormSpinnerField(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize(context, attrs);
    initValidator(getContext(), attrs);
  }

  public FormSpinnerField(Context context) {
    this(context, null);
  }

  public FormSpinnerField(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Without the required flag no validator exists, and onItemChanged then just clears any error
   * instead of validating.
   */
  private void initValidator(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FormField);
    // index 4 of the FormField styleable holds the "required" flag
    boolean required = attributes.getBoolean(4, false);
    attributes.recycle();
    if (required) {
      FormAttributes fea = new FormAttributes();
      fea.initFromAttr(getContext(), attrs);
      setValidator(new TextValidator(getContext(), this, fea));
    }
  }

  private void initialize(Context context, AttributeSet attrs) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.form_spinner_field, this, true);
    // warningMessage is the inherited FormField field, filled here from this layout's
    // warning_message view.
    warningMessage = (TextView) findViewById(R.id.warning_message);
    formSpinner = (FormSpinner) findViewById(R.id.form_spinner);
    if (attrs != null) {
      FormAttributes fea = new FormAttributes().initFromAttr(context, attrs);
      formSpinner.setHint(fea.hint);
      formSpinner.setTitle(fea.pickerTitle);
    }
  }

  @Override
  public boolean hasFocus() {
    return formSpinner.hasFocus();
  }

  @Override
  public void setTextSelection(TextSelection textSelection) {
    // do nothing
  }

  @Override
  public void setFieldValue(String value) {
    // Keeps the inherited fieldValue in step, but getFieldValue reads the spinner text, not this
    // field.
    fieldValue = value;
    setText(value);
  }

  public String getValue() {
    return formSpinner.getValue();
  }

  public void setValue(String value) {
    formSpinner.setValue(value);
  }

  /**
   * Routes any text set through FormField into the spinner, which also tries to match the text to
   * an item.
   */
  @Override
  public void setText(String text) {
    setValue(text);
  }

  @Override
  public String getFieldValue() {
    return getValue();
  }

  @Override
  protected FormFieldValidator getValidator() {
    return validator;
  }

  public void setValidator(FormFieldValidator validator) {
    this.validator = validator;
  }

  @Override
  public void trim() {
    // do nothing
  }

  @Override
  public void reset() {
    // Only clears the error; the selected item and its text stay.
    setValidationError((ClientValidationError) null);
  }

  /**
   * Leaves any listener set earlier by the three-argument overload in place.
   */
  public void setupSpinner(List<T> values, Function<T, String> transformer) {
    formSpinner.setupSpinner(values, transformer, this);
  }

  public void setupSpinner(List<T> values, Function<T, String> transformer, FormSpinner.FormSpinnerItemChangedListener<T> itemChangedListener) {
    this.itemChangedListener = itemChangedListener;
    // The spinner always reports to this field, never straight to the outside listener, so
    // validation follows every change.
    formSpinner.setupSpinner(values, transformer, this);
  }

  public T getRawValue() {
    return formSpinner.getRawValue();
  }

  @Override
  public void onItemChanged(T item, String displayText) {
    if (itemChangedListener != null) {
      itemChangedListener.onItemChanged(item, displayText);
    }
    if (validator != null) {
      // Runs after the outside listener, so that listener sees the change before any error is
      // shown.
      validate(false);
    } else {
      setValidationError((ClientValidationError) null);
    }
  }

}
