/*
 * Abstract binding for a store section book cell that shows a cover image and a title. It is fed
 * by a bindable BookModel that the implementation sets through setBook.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.presentation.store.common.StoreSectionBookBindableItem;

public abstract class ListItemStoreSectionBookBinding extends ViewDataBinding {
	@NonNull
	public final ImageView cover;
	@NonNull
	public final TextView titleText;

	@Bindable
	public StoreSectionBookBindableItem.BookModel book;

	public ListItemStoreSectionBookBinding(Object _bindingComponent, View _root, ImageView cover, TextView titleText) {
		// One observable slot is reserved, for the book model itself.
		super(_bindingComponent, _root, 1);
		this.cover = cover;
		this.titleText = titleText;
	}

	public abstract void setBook(@Nullable StoreSectionBookBindableItem.BookModel book);
}
