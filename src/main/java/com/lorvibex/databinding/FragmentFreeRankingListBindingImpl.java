/*
 * Binds a FreeRankingListViewModel to the ranking list layout. Its itemIsEmpty and refreshing
 * ObservableBooleans drive list and empty-text visibility and the swipe spinner, its refresh
 * method becomes the swipe listener, and the model itself is passed to an included view_connection
 * binding. setViewModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags
 * (0x1 itemIsEmpty, 0x2 refreshing, 0x4 view model, 0x8 full invalidation) and request a rebind.
 * executeBindings later consumes those bits, touches only the views whose inputs changed, and then
 * runs the included binding's pending work.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.BR;
import com.lorvibex.R;

public class FragmentFreeRankingListBindingImpl extends FragmentFreeRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and the FrameLayout in slot 1 hosts the included
        // view_connection layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_connection"},
            new int[] {4},
            new int[] {R.layout.view_connection});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.lorvibex.databinding.ViewConnectionBinding mboundView11;
    // listeners
    private com.lorvibex.databinding.FragmentFreeRankingListBindingImpl.OnRefreshListenerImpl mViewModelRefreshListener;

    // state
    private long mDirtyFlags = -1L;

    public FragmentFreeRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array, indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 and 1, which executeBindings uses for
        // itemIsEmpty and refreshing.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // mapBindings finds views by their layout tags, and once each view is captured its tag is
        // cleared.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvibex.databinding.ViewConnectionBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textNoItem.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value, including the one-time
        // setup guarded by bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 is part of every mask in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Forwards the invalidation so the included binding also rebinds fully.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next pass rebuild the refresh listener, re-read both observables and
        // hand the model to the included view.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemIsEmpty(androidx.databinding.ObservableBoolean ViewModelItemIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and requests a rebind; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // the views update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelItemIsEmpty = null;
        boolean viewModelItemIsEmptyGet = false;
        com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelItemEmpty = false;
        com.lorvibex.databinding.FragmentFreeRankingListBindingImpl.OnRefreshListenerImpl viewModelInvokeRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean viewModelRefreshingGet = false;

        // Each mask combines one input bit with 0x4 and 0x8: 0xc for the listener, 0xd for
        // itemIsEmpty and 0xe for refreshing. For example, if only refreshing fires, the flags are
        // 0x2, and only 0x2 & 0xe is nonzero, so only setRefreshing runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    // A single listener instance is reused and pointed at the current model. With
                    // no model the local stays null, and the swipe listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::refresh
                        viewModelInvokeRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelRefreshListener == null) ? (mViewModelRefreshListener = new com.lorvibex.databinding.FragmentFreeRankingListBindingImpl.OnRefreshListenerImpl()) : mViewModelRefreshListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemIsEmpty
                        viewModelItemIsEmpty = viewModel.getItemIsEmpty();
                    }
                    // Moves the observer in slot 0 onto the current ObservableBoolean, or drops it
                    // when there is none, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelItemIsEmpty);


                    // With no model or no field the value stays false, which shows the list and
                    // hides the empty text.
                    if (viewModelItemIsEmpty != null) {
                        // read viewModel.itemIsEmpty.get()
                        viewModelItemIsEmptyGet = viewModelItemIsEmpty.get();
                    }


                    // read !viewModel.itemIsEmpty.get()
                    viewModelItemEmpty = !viewModelItemIsEmptyGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Same slot handling for refreshing; with no model the spinner is turned off.
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole view model is handed to the included connection view as its state.
            this.mboundView11.setState(viewModel);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelInvokeRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // One-time setup that runs only after invalidateAll: the list keeps a fixed size and the
        // spinner uses the redPrimary color.
        if ((dirtyFlags & 0x8L) != 0) {

            this.recyclerView.setHasFixedSize(true);
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.redPrimary));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and the empty text always get opposite visibility.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, viewModelItemEmpty);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textNoItem, viewModelItemIsEmptyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnRefreshListener and
         * clear it.
         */
        public OnRefreshListenerImpl setValue(com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Delegates the swipe gesture to the model given by the last setValue call.
            this.value.refresh();
        }
    }
}
