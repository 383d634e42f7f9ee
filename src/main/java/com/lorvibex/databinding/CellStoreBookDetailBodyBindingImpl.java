/*
 * Copies a StoreBookDetailModel into the detail cell's views in one pass. The constructor receives
 * views that are already located instead of mapping the layout. Its dirty flags start at zero, so
 * nothing is drawn until setModel or invalidateAll sets a bit and a rebind runs. Value 1 means a
 * new model and 2 a full invalidation, and either refreshes every view. Because the model is not
 * observed, a change inside the same model object shows only after another setModel or
 * invalidateAll.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.store.common.StoreBookStatus;
import com.lorvibex.presentation.store.detail.StoreBookDetailBody;
import com.lorvibex.view.CoinButton;

public class CellStoreBookDetailBodyBindingImpl extends CellStoreBookDetailBodyBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.barrier, 8);
		sViewsWithIds.put(R.id.view_divider, 9);
	}

	/**
	 * Defaults to 0, so hasPendingBindings is false right after construction, unlike the bindings
	 * that invalidate in their constructor.
	 */
	public long mDirtyFlags;

	public CellStoreBookDetailBodyBindingImpl(Object bindingComponent, View view, CoinButton coinButton, ImageView thumbnail, TextView titleText, TextView subtitleText, TextView badgeText, TextView priceText, TextView descriptionText, ConstraintLayout container, View divider) {
		super(bindingComponent, view, coinButton, thumbnail, titleText, subtitleText, badgeText, priceText, descriptionText, container, divider);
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
			// Value 2 is the full-refresh bit; mask 3 in executeBindings includes it.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Nothing is registered for observation, so no field change ever marks a bit.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			// Flags are taken and cleared atomically, so a setModel during binding queues another
			// pass.
			this.mDirtyFlags = 0L;
		}

		final String magazineText;

		final String model$description;

		final String model$thumbnailUrl;

		final String model$priceText;

		final boolean model$badgeVisibility;

		final String model$title;

		final StoreBookStatus model$storeBookStatus;

		final StoreBookDetailBody.StoreBookDetailModel model = this.model;

		// Mask 3 covers 1 (new model) and 2 (invalidateAll). A null model falls through to nulls
		// and false, which blanks the texts and hides the badge.
		if ((dirtyFlags & 3L) != 0) {
			if (model != null) {
				magazineText = model.getMagazineText();
				model$description = model.getDescription();
				model$thumbnailUrl = model.getImageUrl();
				model$priceText = null;
				// The badge text is shown only when the model reports isVisibleTextFree.
				model$badgeVisibility = model.isVisibleTextFree();
				model$title = model.getTitle();
				model$storeBookStatus = model.getStoreBookStatus();
			} else {
				magazineText = null;
				model$description = null;
				model$thumbnailUrl = null;
				model$priceText = null;
				model$badgeVisibility = false;
				model$title = null;
				model$storeBookStatus = null;
			}
		} else {
			magazineText = null;
			model$description = null;
			model$thumbnailUrl = null;
			model$priceText = null;
			model$badgeVisibility = false;
			model$title = null;
			model$storeBookStatus = null;
		}

		if ((dirtyFlags & 3L) != 0) {
			// The book status goes straight to the coin button, as null when there is no model.
			this.coinButton.setStoreBookStatus(model$storeBookStatus);
			// The same detail placeholder drawable fills both drawable arguments. The detail image
			// width dimension goes in the position where the list-item binding passes null.
			ImageViewBindingAdapter.setImageUrl(this.thumbnail, model$thumbnailUrl, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder_store_book_detail), AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder_store_book_detail), this.thumbnail.getResources().getDimension(R.dimen.store_detail_image_width), null, false);
			TextViewBindingAdapter.setText(this.titleText, model$title);
			TextViewBindingAdapter.setText(this.subtitleText, magazineText);
			ViewBindingAdapter.setVisible(this.badgeText, model$badgeVisibility);
			TextViewBindingAdapter.setText(this.priceText, model$priceText);
			TextViewBindingAdapter.setText(this.descriptionText, model$description);
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Id 21 is the only variable this layout accepts; any other returns false.
		if (21 == variableId) {
			setModel((com.lorvibex.presentation.store.detail.StoreBookDetailBody.StoreBookDetailModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setModel(@Nullable StoreBookDetailBody.StoreBookDetailModel model) {
		this.model = model;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// Listeners of the bindable model are notified before the rebind is queued.
		notifyPropertyChanged(21);
		super.requestRebind();
	}
}
