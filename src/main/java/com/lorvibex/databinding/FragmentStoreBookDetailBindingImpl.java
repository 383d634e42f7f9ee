/*
 * Switches the book detail screen between its content and a not-found message, and forwards the
 * view model to an included connection layout. The notFound ObservableBoolean is registered in two
 * slots, one driving the bottom bar and one the message, so each view refreshes only on its own
 * bit. Bit values are 1 and 2 for those slots, 4 for a new view model and 8 for invalidateAll.
 * executeBindings updates this layout first and then runs the included binding, so the included
 * layout sees the state just set.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.store.common.StoreFooterView;
import com.lorvibex.presentation.store.detail.StoreBookDetailViewModel;

public class FragmentStoreBookDetailBindingImpl extends FragmentStoreBookDetailBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// The root includes the view_connection layout, whose binding is stored in slot 3.
		sIncludes.setIncludes(0, new String[]{"view_connection"}, new int[]{3}, new int[]{R.layout.view_connection});
	}

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 4 and 5 are found by id. Slot 1 is the message text and slot 2 the bottom bar,
		// both located through binding tags.
		sViewsWithIds.put(R.id.recycler_view, 4);
		sViewsWithIds.put(R.id.store_footer, 5);
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout bottomBar;
	@Nullable
	public final ViewConnectionBinding viewConnection;

	public FragmentStoreBookDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	private FragmentStoreBookDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (RecyclerView) bindings[4], (StoreFooterView) bindings[5], (TextView) bindings[1]);

		((ConstraintLayout) bindings[0]).setTag(null);
		this.viewConnection = (ViewConnectionBinding) bindings[3];
		if (this.viewConnection != null) {
			// Making it a contained binding routes the included layout's rebind requests through
			// this binding.
			setContainedBinding(this.viewConnection);
		}
		this.bottomBar = (LinearLayout) bindings[2];
		this.bottomBar.setTag(null);
		this.messageText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			// Both slots watch the same notFound flag, so one change fires both handlers and sets
			// 1 and 2 together.
			case 0:
				return onChangeNotFoundForBottomBar((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeNotFoundForMessage((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeNotFoundForBottomBar(final ObservableBoolean ViewModelNotFound, final int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					// Field id 0 is a value change on the flag; returning true queues a rebind.
					this.mDirtyFlags |= 1L;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeNotFoundForMessage(final ObservableBoolean ViewModelNotFound, final int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					this.mDirtyFlags |= 2L;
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
		// Pending work in the included layout counts as pending work here.
		if (this.viewConnection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		// The included layout is fully invalidated too, so a full refresh reaches it.
		this.viewConnection.invalidateAll();
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		boolean notViewModelNotFound = false;

		boolean viewModelNotFoundValue = false;

		final StoreBookDetailViewModel viewModel = this.viewModel;

		// Example: notFound flips and the flags become 3. Both 3 & 13 and 3 & 14 are non-zero, so
		// both visibilities update, while 3 & 12 is zero and setState is skipped.
		if ((dirtyFlags & 15L) != 0) {
			// Mask 13 is 1, 4 and 8: the bottom bar's slot, a new view model or a full refresh.
			if ((dirtyFlags & 13L) != 0) {
				final ObservableBoolean viewModelNotFound = (viewModel != null) ? viewModel.getNotFound() : null;
				updateRegistration(0, viewModelNotFound);
				// With no view model or flag the value defaults to false, so the bottom bar is
				// shown and the message is hidden.
				notViewModelNotFound = !((viewModelNotFound != null) ? viewModelNotFound.get() : false);
			}
			// Mask 14 is 2, 4 and 8, the message's counterpart.
			if ((dirtyFlags & 14L) != 0) {
				final ObservableBoolean viewModelNotFoundForMessage = (viewModel != null) ? viewModel.getNotFound() : null;
				updateRegistration(1, viewModelNotFoundForMessage);
				if (viewModelNotFoundForMessage != null) {
					viewModelNotFoundValue = viewModelNotFoundForMessage.get();
				}
			}
		}

		// Mask 12 limits setState to a new view model or a full refresh. A flag change alone
		// leaves the included layout's state untouched.
		if ((dirtyFlags & 12L) != 0) {
			this.viewConnection.setState(viewModel);
		}

		if ((dirtyFlags & 13L) != 0) {
			ViewBindingAdapter.setVisible(this.bottomBar, notViewModelNotFound);
		}

		if ((dirtyFlags & 14L) != 0) {
			ViewBindingAdapter.setVisible(this.messageText, viewModelNotFoundValue);
		}

		// Runs after setState, so the included binding applies the new state in this same pass.
		executeBindingsOn(this.viewConnection);
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Only id 33 is routed to setViewModel.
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
			// Value 4 refreshes the bottom bar, the message and the included layout together,
			// since 4 & 13, 4 & 14 and 4 & 12 are all non-zero.
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}
}
