/*
 * Keeps the toolbar title in step with the view model's toolbar-title LiveData. Changes are
 * recorded as bit values in mDirtyFlags: 1 for a new LiveData value, 2 for a new view model and 4
 * for a full invalidation. executeBindings consumes them later, on the rebind that requestRebind
 * schedules. Each pass re-registers the LiveData, so a replaced view model's title stops reaching
 * the toolbar.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorvibex.R;
import com.lorvibex.presentation.store.detail.StoreBookDetailViewModel;

public class ActivityStoreBookDetailBindingImpl extends ActivityStoreBookDetailBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the fragment container needs an id lookup, and it lands in binding slot 2. Slot 0
		// is the root and slot 1 the toolbar.
		sViewsWithIds.put(R.id.fragment_container, 2);
	}

	/**
	 * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
	 * narrows the flags to the full-refresh value 4.
	 */
	public long mDirtyFlags = -1L;

	public ActivityStoreBookDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
	}

	private ActivityStoreBookDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (FrameLayout) bindings[2], (Toolbar) bindings[1]);

		((LinearLayout) bindings[0]).setTag(null);
		// The binding tags used to locate the views are cleared once the views are mapped, here
		// and on the root just above.
		this.toolbar.setTag(null);
		setRootTag(view);
		// Forces the first executeBindings to set the title, even before a view model is given.
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is the toolbar-title LiveData registered in executeBindings.
				return onChangeViewModelToolbarTitle((LiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelToolbarTitle(final LiveData<String> ViewModelToolbarTitle, final int fieldId) {
		switch (fieldId) {
			// LiveData reports field id 0 for a new value. Marking 1 and returning true makes the
			// base class schedule a rebind.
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
			// Flags are copied and cleared under the lock. A change that arrives during binding
			// therefore sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final LiveData<String> viewModelToolbarTitle;

		final String toolbarTitle;

		final StoreBookDetailViewModel viewModel = this.viewModel;

		// Mask 7 covers all three bits, so any change re-reads the title. For example,
		// setViewModel leaves flags at 2, and 2 & 7 is non-zero.
		if ((dirtyFlags & 7L) != 0) {
			viewModelToolbarTitle = (viewModel != null) ? viewModel.getToolbarTitle() : null;

			// Re-registering on each pass moves the observer to the current view model's LiveData;
			// a null LiveData unregisters slot 0.
			updateLiveDataRegistration(0, viewModelToolbarTitle);

			// A missing view model or LiveData yields a null title, and that null is still pushed
			// to the toolbar.
			toolbarTitle = (viewModelToolbarTitle != null) ? viewModelToolbarTitle.getValue() : null;
		} else {
			toolbarTitle = null;
		}

		if ((dirtyFlags & 7L) != 0) {
			this.toolbar.setTitle(toolbarTitle);
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Only id 33 is accepted. Any other id returns false, telling the caller the variable
		// belongs to no expression in this layout.
		if (33 == variableId) {
			setViewModel((com.lorvibex.presentation.store.detail.StoreBookDetailViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(@Nullable StoreBookDetailViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		// Listeners of this binding's bindable view model hear about the change first, then
		// executeBindings is scheduled.
		notifyPropertyChanged(33);
		super.requestRebind();
	}
}
