/*
 * Connects a BaseStoreBooksViewModel to the store books list and to its included connection view.
 * setViewModel sets bit 0x4. The view model's itemIsEmpty and refreshing observables sit in slots
 * 0 and 1 and set bits 0x1 and 0x2 when they change, and invalidateAll sets 0x8. executeBindings
 * recomputes only the groups the dirty bits reach and re-registers the observables. It rebinds
 * refresh and load-more through reusable stub listeners, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the included binding.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.presentation.common.binding.ViewBindingAdapter;

import com.lorvibex.R;

import kotlin.Unit;

public class FragmentBaseStoreBooksBindingImpl extends FragmentBaseStoreBooksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the view_connection include inside the view at index 1 is
        // placed at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_connection"},
            new int[] {5},
            new int[] {R.layout.view_connection});
        sViewsWithIds = new android.util.SparseIntArray();
        // The footer has no binding expression and is found by id at index 6.
        sViewsWithIds.put(R.id.store_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.lorvibex.databinding.ViewConnectionBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.Function0Impl onLoadMoreAction;
    /**
     * The stubs are created once and reused on every rebind; only the view model they forward to
     * changes.
     */
    private com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.OnRefreshListenerImpl refreshListener;

    public FragmentBaseStoreBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseStoreBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observable slot, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorvibex.presentation.store.common.StoreFooterView) bindings[6]
            , (com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvibex.databinding.ViewConnectionBinding) bindings[5];
        // Registers the include as a child binding so that it is driven from this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textNotFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so a
                // full invalidate recomputes everything.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its own bindings are not covered by this
        // binding's bits.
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
        // Work still owed by the include counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; other ids return false without touching any state.
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.store.common.BaseStoreBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.store.common.BaseStoreBooksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its observables follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemIsEmpty and slot 1 is refreshing; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemIsEmpty(androidx.databinding.ObservableBoolean ViewModelItemIsEmpty, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; other ids return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a change that arrives during the pass sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onLoadMore()
        com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.Function0Impl viewModelOnLoadMore = null;
        // !viewModel.getItemIsEmpty().get()
        boolean viewModelItemIsEmptyInverse = false;
        // viewModel.getRefreshing()
        androidx.databinding.ObservableBoolean viewModelRefreshing1 = null;
        // viewModel
        com.lorvibex.presentation.store.common.BaseStoreBooksViewModel viewModel = mViewModel;
        // viewModel.getItemIsEmpty().get()
        boolean viewModelItemIsEmptyGet1 = false;
        // viewModel.getItemIsEmpty()
        androidx.databinding.ObservableBoolean viewModelItemIsEmpty = null;
        com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.OnRefreshListenerImpl viewModelRefreshKotlinUnitVarViewModelRefresh = null;
        // viewModel.getRefreshing().get()
        boolean viewModelRefreshingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is itemIsEmpty (0x1), the view model (0x4) or a full invalidate (0x8).
                // Example: refreshing toggles, giving dirty = 0x2; 0x2 & 0xd = 0 skips this group,
                // while 0x2 & 0xe = 2 recomputes only the refreshing value.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getItemIsEmpty()
                            viewModelItemIsEmpty = viewModel.getItemIsEmpty();
                        }
                    // Swaps the object watched in slot 0. Passing null when there is no view model
                    // stops listening to the old observable.
                    updateRegistration(0, viewModelItemIsEmpty);


                    if (viewModelItemIsEmpty != null) {
                        // read viewModel.getItemIsEmpty().get()
                        viewModelItemIsEmptyGet1 = viewModelItemIsEmpty.get();
                    }

                        // read !viewModel.getItemIsEmpty().get()
                        viewModelItemIsEmptyInverse = !(viewModelItemIsEmptyGet1);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshing()
                            viewModelRefreshing1 = viewModel.getRefreshing();
                        }
                    updateRegistration(1, viewModelRefreshing1);


                    if (viewModelRefreshing1 != null) {
                        // read viewModel.getRefreshing().get()
                        viewModelRefreshingGet = viewModelRefreshing1.get();
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel
                        viewModelOnLoadMore = (((viewModel) != (null)) ? ((onLoadMoreAction == null) ? (onLoadMoreAction = new com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.Function0Impl()) : onLoadMoreAction).setValue(viewModel) : null);

                        if (viewModel != null) {
                            // read viewModel::refresh
                            viewModelRefreshKotlinUnitVarViewModelRefresh = (((refreshListener == null) ? (refreshListener = new com.lorvibex.databinding.FragmentBaseStoreBooksBindingImpl.OnRefreshListenerImpl()) : refreshListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView3, viewModelItemIsEmptyInverse);
            ViewBindingAdapter.setVisible(this.textNotFound, viewModelItemIsEmptyGet1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included connection binding receives the view model itself as its state.
            this.mboundView11.setState(viewModel);
            com.lorvibex.presentation.common.binding.RecyclerViewBindingAdapter.setOnLoadMore(this.recyclerView, viewModelOnLoadMore);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshKotlinUnitVarViewModelRefresh);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.recyclerView.setHasFixedSize(true);
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.red));
        }
        // The spinner changes only when refreshing, the view model or a full invalidate is dirty;
        // a change to itemIsEmpty alone leaves it untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        // Runs the include's pending bindings after this binding's, so the state set above takes
        // effect in the same pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.lorvibex.presentation.store.common.BaseStoreBooksViewModel value;
        public OnRefreshListenerImpl setValue(com.lorvibex.presentation.store.common.BaseStoreBooksViewModel value) {
            this.value = value;
            // Returning null for a null value lets callers install no listener rather than a stub
            // whose onRefresh would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh() {
            // value is non-null whenever this stub is installed, because setValue returns null
            // otherwise.
            value.refresh();
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private com.lorvibex.presentation.store.common.BaseStoreBooksViewModel value;
        public Function0Impl setValue(com.lorvibex.presentation.store.common.BaseStoreBooksViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  Unit invoke() {
            value.onLoadMore(); 
            // The Kotlin Unit result is returned as null; callers of this Function0 get nothing
            // from it.
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemIsEmpty
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
