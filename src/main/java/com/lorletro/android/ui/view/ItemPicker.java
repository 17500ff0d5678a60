/*
 * Shows a list of items in an AlertDialog and reports the tapped one to an ItemSelected listener.
 * Display names are computed once at construction by applying the given function to each item. The
 * dialog's click index is mapped back to the item at the same position in the list.
 */
package com.lorletro.android.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.lorletro.android.common.factory.AlertDialogBuilderFactory;

import java.util.List;

public class ItemPicker<T> implements DialogInterface.OnClickListener {

	public interface ItemSelected<T> {
		void onSelected(ItemPicker<T> itemPicker, T item);
	}

	AlertDialogBuilderFactory alertDialogBuilderFactory;
	List<T> items;
	CharSequence[] itemsNames;
	int titleId;
	ItemSelected<T> selectionListener;
	String title;


	public ItemPicker(List<T> items, int titleId, Function<T, String> itemToStringTransformer, ItemSelected<T> selectionListener) {
		this.items = items;
		this.titleId = titleId;
		// Lists.transform gives a lazy view, so toArray is what actually calls the function, once
		// per item. Later changes to items are not reflected in the names.
		List<String> itemsNames = Lists.transform(items, itemToStringTransformer);
		this.itemsNames = Iterables.toArray(itemsNames, String.class);
		this.selectionListener = selectionListener;
		this.alertDialogBuilderFactory = new AlertDialogBuilderFactory();
	}

	public ItemPicker(List<T> items, String title, Function<T, String> itemToStringTransformer, ItemSelected<T> selectionListener) {
		this(items, 0, itemToStringTransformer, selectionListener);
		this.title = title;
	}

	public AlertDialog create(Context activity) {
		AlertDialog.Builder builder = alertDialogBuilderFactory.createAlertDialogBuilder(activity);
		// A non-null String title wins. setTitle(int) is used only when title is null; the String
		// constructor leaves titleId at 0.
		if (title != null) {
			builder.setTitle(title);
		} else {
			builder.setTitle(titleId);
		}
		builder.setItems(itemsNames, this);
		AlertDialog dialog = builder.create();
		dialog.getListView().setScrollingCacheEnabled(false);
		return dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// The index refers to itemsNames, which has the same order as items.
		T itemClicked = items.get(item);
		selectionListener.onSelected(this, itemClicked);
	}

}
