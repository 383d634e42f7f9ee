/*
 * Shows a store section book's cover and name, and follows property changes on the book itself.
 * setBook registers the BookModel in slot 0, so its notifications set bits: 1 for a whole-object
 * change, 2 for property 10 and 4 for property 22, with 8 meaning invalidateAll. executeBindings
 * reloads the cover only on masks that include 2 and sets the title only on masks that include 4,
 * so a title change does not reload the image.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;
import com.lorvibex.presentation.store.common.StoreSectionBookBindableItem;

public class ListItemStoreSectionBookBindingImpl extends ListItemStoreSectionBookBinding {
	/**
	 * All bits are set until the constructor's invalidateAll leaves only 8.
	 */
	public long mDirtyFlags = -1L;

	public ListItemStoreSectionBookBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// No ids or includes are needed: slot 0 is the root, 1 the cover and 2 the title, all
		// located through binding tags.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
	}

	private ListItemStoreSectionBookBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);

		this.cover.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		setRootTag(view);
		// Ensures the first pass fills both views even before a book is set.
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBook((StoreSectionBookBindableItem.BookModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBook(final StoreSectionBookBindableItem.BookModel Book, final int fieldId) {
		switch (fieldId) {
			// Field id 0 is a change to the whole book, which refreshes both views.
			case 0:
				synchronized (this) {
					this.mDirtyFlags |= 1L;
				}
				return true;
			// property that drives the cover image
			case 10:
				synchronized (this) {
					this.mDirtyFlags |= 2L;
				}
				return true;
			// property that drives the title text
			case 22:
				synchronized (this) {
					this.mDirtyFlags |= 4L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final String bookImageUrl;

		final StoreSectionBookBindableItem.BookModel book = this.book;

		final String bookName;

		// Both values are read whenever any bit is set; the masks below decide which view uses
		// them.
		if ((dirtyFlags & 15L) != 0) {
			bookName = (book != null) ? book.getName() : null;

			bookImageUrl = (book != null) ? book.getImageUrl() : null;
		} else {
			bookName = null;

			bookImageUrl = null;
		}

		// Mask 11 is 1, 2 and 8. For example, a title-only change leaves flags at 4, and 4 & 11 =
		// 0, so the image is left as is.
		if ((dirtyFlags & 11L) != 0) {
			// The feature-cell placeholder fills both drawable arguments, and the feature image
			// height dimension follows a null in the preceding position.
			ImageViewBindingAdapter.setImageUrl(this.cover, bookImageUrl, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.placeholder_store_feature_book_cell), AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.placeholder_store_feature_book_cell), null, this.cover.getResources().getDimension(R.dimen.store_book_feature_image_height), false);
		}

		// Mask 13 is 1, 4 and 8; a cover-only change (flags 2) skips the title.
		if ((dirtyFlags & 13L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, bookName);
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		if (21 == variableId) {
			// Id 21 is the only variable this layout accepts.
			setBook((com.lorvibex.presentation.store.common.StoreSectionBookBindableItem.BookModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setBook(@Nullable StoreSectionBookBindableItem.BookModel book) {
		// Registering before the field is set moves the listener from the previous book to this
		// one; a null book drops it.
		updateRegistration(0, book);
		this.book = book;
		synchronized (this) {
			// Value 1 makes the next pass refresh both views.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}
}
