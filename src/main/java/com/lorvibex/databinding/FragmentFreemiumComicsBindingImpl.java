/*
 * Drives the freemium comics screen from a nullable state object and view model. The state sets
 * the loading and error indicators and the refresh spinner, and the view model supplies the list's
 * load-more callback. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the object lock, then updates only the views
 * tied to the set bits. Here bit 0x1 stands for the view model and 0x2 for state.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFreemiumComicsBindingImpl extends FragmentFreemiumComicsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFreemiumComicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFreemiumComicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.connectionStateView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts from flags 0x4, so the first pass writes all views, the refresh colour included.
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
        // Ids 32 and 28 match the ids the view model and state setters report; other ids return
        // false.
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel) variable);
        }
        else if (28 == variableId) {
            setState((com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new view model rewrites the load-more callback but not the
            // indicators.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
        com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel viewModel = mViewModel;
        com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel.State state = mState;
        Function0Impl viewModelLoadMore = null;
        boolean stateInitialFetchError = false;
        boolean stateInitialLoading = false;
        boolean stateIsRefreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 is a view model change or a full invalidate; mask 0x6 is a state change or
            // a full invalidate.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::loadMore
                        viewModelLoadMore = (((viewModelLoadMoreKotlinJvmFunctionsFunction0 == null) ? (viewModelLoadMoreKotlinJvmFunctionsFunction0 = new Function0Impl()) : viewModelLoadMoreKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null state leaves loading, error and refreshing at false, and all three
                    // views receive false.
                    if (state != null) {
                        // read state.getInitialFetchError()
                        stateInitialFetchError = state.getInitialFetchError();
                        // read state.getInitialLoading()
                        stateInitialLoading = state.getInitialLoading();
                        // read state.isRefreshing()
                        stateIsRefreshing = state.isRefreshing();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.connectionStateView.setShowLoading(stateInitialLoading);
            this.connectionStateView.setShowError(stateInitialFetchError);
            this.swipeRefreshLayout.setRefreshing(stateIsRefreshing);
        }
        // Example: setViewModel alone gives flags 0x1. Since 0x1 & 0x6 is 0, the indicators keep
        // their values, and 0x1 & 0x5 installs the callback again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorvibex.presentation.common.binding.RecyclerViewBindingAdapter.setOnLoadMore(this.recyclerView, viewModelLoadMore);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The colour is applied only on a full invalidate and is resolved through the refresh
            // container.
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, com.lorvibex.R.color.mbWhite));
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel value;
        public Function0Impl setValue(com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel value) {
            this.value = value;
            // A null target gives a null callback, not one that would call loadMore on null.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // There is no null check: value is non-null whenever executeBindings hands this object
            // to the list.
            value.loadMore();
            return null;
        }
    }
    /**
     * Kept across rebinds; the same instance is reused and only its target view model changes.
     */
    private Function0Impl viewModelLoadMoreKotlinJvmFunctionsFunction0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
