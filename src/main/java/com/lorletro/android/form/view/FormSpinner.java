/*
 * A clickable text view that lets the user pick one item of type T from a list shown in a dialog.
 * setupSpinner must be called first to supply the items, the Function that turns each item into
 * display text, and an optional change listener. A click then opens an ItemPicker whose choice
 * comes back through onSelected. The chosen item is held in value, and its display text becomes
 * the view's text.
 */
package com.lorletro.android.form.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.lorletro.android.common.util.ViewUtil;
import com.lorletro.android.ui.view.ItemPicker;

import java.util.List;

public class FormSpinner<T> extends TextView implements ItemPicker.ItemSelected<T> {

  public interface FormSpinnerItemChangedListener<T> {
    void onItemChanged(T item, String displayText);
  }

  private String title;
  protected List<T> values;
  /**
   * Currently selected item; null until a pick, or until a setValue whose text matches an item.
   */
  protected T value;
  private Function<T, String> transformer;
  private FormSpinnerItemChangedListener<T> itemChangedListener;
  private AlertDialog selectItemDialog;

  public FormSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    FormAttributes formAttributes = new FormAttributes().initFromAttr(context, attrs);
    title = formAttributes.pickerTitle;
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        showItemPicker();
      }
    });
    if (attrs != null) {
      FormAttributes fea = new FormAttributes().initFromAttr(context, attrs);
      setTitle(fea.pickerTitle);
      setHint(fea.hint);
    }
  }

  public FormSpinner(Context context) {
    this(context, null, 0);
  }

  public FormSpinner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Returns the shown text, not the item. After setValue with unmatched text, this is that text
   * while getRawValue is null.
   */
  public String getValue() {
    return getText().toString();
  }

  public void setValue(String value) {
    // Takes the first item whose transformed text equals value, or null if none matches. values
    // and transformer must already be set by setupSpinner. No listener is notified here.
    this.value = Iterables.find(values, new ElementWithValueNamePredicate(value), null);
    setText(value);
  }

  public T getRawValue() {
    return value;
  }

  public void setupSpinner(List<T> values, Function<T, String> transformer, FormSpinnerItemChangedListener<T> itemChangedListener) {
    this.values = values;
    this.transformer = transformer;
    this.itemChangedListener = itemChangedListener;
  }

  void showItemPicker() {
    ItemPicker<T> picker = new ItemPicker<T>(values, title, transformer, this);
    // Any dialog left from an earlier click is handed to closeDialog before the reference is
    // replaced.
    ViewUtil.closeDialog(selectItemDialog);
    selectItemDialog = picker.create(getContext());
    selectItemDialog.show();
  }

  @Override
  public void onSelected(ItemPicker<T> itemPicker, T selected) {
    // Picking the item already selected does nothing and fires no listener. selected must be
    // non-null, since equals is called on it.
    if (!selected.equals(value)) {
      value = selected;
      String nameToken = transformer.apply(value);
      setText(nameToken);
      if (itemChangedListener != null) {
        itemChangedListener.onItemChanged(value, nameToken);
      }
    }
  }

  /**
   * Matches by display text. With Integer.toString as the transformer, the text "7" finds the
   * element 7.
   */
  private class ElementWithValueNamePredicate implements Predicate<T> {

    private String valueName;

    public ElementWithValueNamePredicate(String name) {
      this.valueName = name;
    }

    @Override
    public boolean apply(T element) {
      return transformer.apply(element).equals(valueName);
    }
  }

}
