/*
 * Drives the free tag list screen from a nullable state object and view model. The state controls
 * the loading and error indicators, the refresh spinner and the empty-list text, and the view
 * model supplies the list's load-more callback. Each setter stores its value, sets its dirty bit
 * and requests a rebind. executeBindings copies and clears the bits under the object lock, reads
 * only what the set bits need and writes only the affected views. A full invalidate also applies
 * the refresh colour.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFreeTagListBindingImpl extends FragmentFreeTagListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFreeTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFreeTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.connectionStateView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textNoItem.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass writes every view, including the refresh
        // colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 32 match the ids the state and view model setters report; any other id
        // returns false.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.free.list.FreeTagListViewModel.State) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.free.list.FreeTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.free.list.FreeTagListViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.free.list.FreeTagListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.free.list.FreeTagListViewModel.State state = mState;
        boolean stateIsEmpty = false;
        com.lorvibex.presentation.free.list.FreeTagListViewModel viewModel = mViewModel;
        boolean stateInitialLoading = false;
        boolean stateIsRefreshing = false;
        Function0Impl viewModelLoadMore = null;
        boolean stateInitialFetchError = false;

        // Mask 0x7 is any change. Mask 0x5 is a state change or a full invalidate, and 0x6 is a
        // view model change or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null state leaves every value false, so loading, error, refreshing and the
                    // empty text all receive false.
                    if (state != null) {
                        // read state.isEmpty()
                        stateIsEmpty = state.isEmpty();
                        // read state.getInitialLoading()
                        stateInitialLoading = state.getInitialLoading();
                        // read state.getInitialFetchError()
                        stateInitialFetchError = state.getInitialFetchError();
                        // read state.isRefreshing()
                        stateIsRefreshing = state.isRefreshing();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null view model leaves the callback null, and the list is given a null
                    // load-more callback.
                    if (viewModel != null) {
                        // read viewModel::loadMore
                        viewModelLoadMore = (((viewModelLoadMoreKotlinJvmFunctionsFunction0 == null) ? (viewModelLoadMoreKotlinJvmFunctionsFunction0 = new Function0Impl()) : viewModelLoadMoreKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
        }
        // Example: setState alone gives flags 0x1. Then 0x1 & 0x5 runs this block, while 0x1 & 0x6
        // and 0x1 & 0x4 skip the load-more and colour writes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.connectionStateView.setShowLoading(stateInitialLoading);
            this.connectionStateView.setShowError(stateInitialFetchError);
            this.swipeRefreshLayout.setRefreshing(stateIsRefreshing);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textNoItem, stateIsEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvibex.presentation.common.binding.RecyclerViewBindingAdapter.setOnLoadMore(this.recyclerView, viewModelLoadMore);
        }
        // Only a full invalidate sets the colour, which is read from resources through the refresh
        // container.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, com.lorvibex.R.color.mbWhite));
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Only executeBindings sets this, and only with a non-null view model; invoke calls
         * loadMore on it directly.
         */
        private com.lorvibex.presentation.free.list.FreeTagListViewModel value;
        public Function0Impl setValue(com.lorvibex.presentation.free.list.FreeTagListViewModel value) {
            this.value = value;
            // Returns null for a null target, so the result can go straight to the list as no
            // callback.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.loadMore();
            return null;
        }
    }
    /**
     * Created on the first rebind that has a view model and reused after that. The list keeps
     * getting the same object, and only its target changes.
     */
    private Function0Impl viewModelLoadMoreKotlinJvmFunctionsFunction0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
