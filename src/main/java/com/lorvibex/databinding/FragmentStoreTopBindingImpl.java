/*
 * Implements the store top binding with two dirty bits: 0x1 when setState runs and 0x2 for a full
 * refresh requested by invalidateAll, which the constructor calls. executeBindings takes and
 * clears the bits under the lock. It reads loading, error and refreshing from the state and pushes
 * them to the connection view and the swipe layout. On a full refresh it also sets the swipe
 * indicator colour. The bindings array holds the root at 0, the swipe layout at 1, the connection
 * view at 2, the toolbar at 3 and the list at 4.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout;
import com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.store.top.StoreViewModel;

public class FragmentStoreTopBindingImpl extends FragmentStoreTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the list are found by id at slots 3 and 4; the tagged views occupy slots
        // 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Pending-change bits, guarded by synchronized(this); invalidateAll in the constructor
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStoreTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConnectionStateView) bindings[2]
            , (RecyclerView) bindings[4]
            , (ScrollChildSwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[3]
        );
        // Clears the binding tags of the tagged views; the toolbar and the list, found by id, keep
        // theirs.
        this.connectionStateView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also falls inside the 0x3 mask, so a full refresh pushes the state values as
                // well as the colour.
                mDirtyFlags = 0x2L;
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
        // Only id 28, the id that setState notifies, is accepted; any other id returns false.
        if (28 == variableId) {
            setState((StoreViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable StoreViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Takes a snapshot and clears it under the lock, so a setState call made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreViewModel.State state = mState;
        boolean stateIsLoading = false;
        boolean stateIsError = false;
        boolean stateIsRefreshing = false;


        if ((dirtyFlags & 0x3L) != 0) {
                // With a null state, loading, error and refreshing stay false, and false is pushed
                // to all three views.
                if (state != null) {
                    // value for state.isLoading()
                    stateIsLoading = state.isLoading();
                    // value for state.isError()
                    stateIsError = state.isError();
                    // value for state.isRefreshing()
                    stateIsRefreshing = state.isRefreshing();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.connectionStateView.setShowLoading(stateIsLoading);
            this.connectionStateView.setShowError(stateIsError);
            this.swipeRefreshLayout.setRefreshing(stateIsRefreshing);
        }
        // The colour does not depend on the state, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            ScrollChildSwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(swipeRefreshLayout,
                    ViewDataBinding.getColorFromResource(swipeRefreshLayout, R.color.red));
        }
    }
}
