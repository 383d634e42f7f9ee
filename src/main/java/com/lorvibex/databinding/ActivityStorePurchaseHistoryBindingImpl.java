/*
 * Keeps the purchase-history screen's views in step with a StorePurchaseHistoryUiState and a
 * StorePurchaseHistoryViewModel. Each setter records which input changed as a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. The view model's refreshing ObservableBoolean is
 * watched through local field 0, so when it changes, bit 0x1 is marked and the spinner is rebound.
 * An included connection layout receives the view model as its state, and it is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.BR;
import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryUiState;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;

public class ActivityStorePurchaseHistoryBindingImpl extends ActivityStorePurchaseHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. Slot 0, the root, includes view_connection, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"view_connection"},
            new int[]{4},
            new int[]{R.layout.view_connection});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expression and is only looked up by id, into slot 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ViewConnectionBinding mboundView01;
    /**
     * Created once and reused on every rebind; setValue only swaps the view model it calls.
     */
    private OnRefreshListenerImpl mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityStorePurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the casts in the next constructor rely on those
        // slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStorePurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the refreshing observable, can be registered for change callbacks.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewConnectionBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        this.textEmptyMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time flag. It matches all four masks in executeBindings (0xa,
                // 0xd, 0xc, 0x8), so every block runs.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((StorePurchaseHistoryUiState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StorePurchaseHistoryViewModel) variable);
        }
        else {
            // Unknown ids return false so that the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable StorePurchaseHistoryUiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so a new state rebinds just the empty message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StorePurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd and 0xc, which rebuild the refresh listener, the included
            // layout's state and the refreshing value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // ObservableBoolean value changes arrive with BR._all. Any other field id returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateIsEmpty = false;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        StorePurchaseHistoryUiState state = mState;
        StorePurchaseHistoryViewModel viewModel = mViewModel;
        OnRefreshListenerImpl viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0xa is state (0x2) or the initial flag (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (state != null) {
                    // read state.isEmpty
                    stateIsEmpty = state.isEmpty();
                }
        }
        // 0xd is refreshing (0x1), viewModel (0x4) or initial (0x8). For example, if only
        // refreshing toggles, the dirty value is 0x1: the value is re-read, but the 0xc listener
        // step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // A null view model leaves the listener null, which clears it on the swipe
                    // layout.
                    if (viewModel != null) {
                        // read viewModel::refresh
                        viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
                }

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            // Moves the watch onto the current view model's observable; null drops it.
            updateRegistration(0, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included layout takes the whole view model as its state.
            this.mboundView01.setState(viewModel);
            this.swipeLayout.setOnRefreshListener(viewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup that runs only on full invalidation.
            this.recyclerView.setHasFixedSize(true);
            SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeLayout, getColorFromResource(this.swipeLayout, R.color.red));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Stays false when the view model or its refreshing field is null.
            this.swipeLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // stateIsEmpty stays false when state is null.
            ViewBindingAdapter.setVisible(this.textEmptyMessage, stateIsEmpty);
        }
        // Runs the included layout's pending bindings after this layout's own.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private StorePurchaseHistoryViewModel value;
        @Override
        public void onRefresh() {
            // value is non-null here, because setValue hands out no listener for a null view
            // model.
            this.value.refresh();
        }
        public OnRefreshListenerImpl setValue(StorePurchaseHistoryViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass that null straight to
            // setOnRefreshListener.
            return this.value == null ? null : this;
        }
    }
}
