/*
 * Keeps the toolbar title equal to the view model's book-title ObservableField. Bit values in
 * mDirtyFlags record why a rebind is due: 1 for a title change, 2 for a new view model and 4 for
 * invalidateAll. executeBindings reads the field and re-registers it in slot 0, so only the
 * current view model's field is observed.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.booklist.StoreBookListViewModel;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

public class ActivityStoreBookListBindingImpl extends ActivityStoreBookListBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the fragment container is found by id, in slot 2; slot 0 is the root and slot 1 the
		// toolbar.
		sViewsWithIds.put(R.id.fragment_container, 2);
	}

	/**
	 * All bits set until the constructor's invalidateAll replaces them with 4, so
	 * hasPendingBindings is true from the start.
	 */
	public long mDirtyFlags = -1L;

	public ActivityStoreBookListBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
	}

	private ActivityStoreBookListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (FrameLayout) bindings[2], (Toolbar) bindings[1]);

		((LinearLayout) bindings[0]).setTag(null);
		// Binding tags are cleared after mapping, on the toolbar here and on the root just above.
		this.toolbar.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the title field registered in executeBindings.
				return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelTitle(final ObservableField<String> ViewModelTitle, final int fieldId) {
		switch (fieldId) {
			// Field id 0 is a whole-field change such as a new value from set. It marks 1 and
			// returns true so a rebind follows.
			case 0:
				synchronized (this) {
					this.mDirtyFlags |= 1L;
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
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and reset under the lock, so bits set by a concurrent change survive for
			// the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final ObservableField<String> viewModelTitle;

		final String toolbarTitle;

		// The view model is read through its BaseStoreBooksViewModel type, which is where
		// getBookTitle is called.
		final BaseStoreBooksViewModel viewModel = this.viewModel;

		// Any of the three bits (mask 7) re-reads the title. After invalidateAll the flags are 4,
		// and 4 & 7 is non-zero.
		if ((dirtyFlags & 7L) != 0) {
			viewModelTitle = (viewModel != null) ? viewModel.getBookTitle() : null;

			// Swapping the registration detaches the previous view model's field; a null field
			// clears slot 0.
			updateRegistration(0, viewModelTitle);

			// With no view model or field the title is null, and the toolbar receives that null.
			toolbarTitle = (viewModelTitle != null) ? viewModelTitle.get() : null;
		} else {
			toolbarTitle = null;
		}

		if ((dirtyFlags & 7L) != 0) {
			this.toolbar.setTitle(toolbarTitle);
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Id 33 is the only variable routed to setViewModel; other ids return false.
		if (33 == variableId) {
			setViewModel((com.lorvibex.presentation.store.booklist.StoreBookListViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(@Nullable StoreBookListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		// Announces the new bindable view model, then queues executeBindings.
		notifyPropertyChanged(33);
		super.requestRebind();
	}
}
