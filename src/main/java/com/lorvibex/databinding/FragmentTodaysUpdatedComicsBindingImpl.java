/*
 * Shows loading and error indicators for the today's updated comics screen from a
 * TodaysUpdatedComicsViewModel.State. setState stores the state, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies isError and isLoading into the ConnectionStateView. The
 * state object is not observed, so changes inside a state that is already set reach the view only
 * when setState or invalidateAll is called again.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel;

public class FragmentTodaysUpdatedComicsBindingImpl extends FragmentTodaysUpdatedComicsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has no binding expressions, so it is registered by id at index 2 for
        // mapBindings to find.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
        // Bit 0 (0x1L): state, bit 1 (0x2L): full rebind
        public long mDirtyFlags = -1L;
        @NonNull
        public final FrameLayout rootLayout;

    public FragmentTodaysUpdatedComicsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root FrameLayout, 1 is the ConnectionStateView, and 2 is the
        // RecyclerView found through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentTodaysUpdatedComicsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ConnectionStateView) objects[1], (RecyclerView) objects[2]);
        this.connectionStateView.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int __internal_index) {
        // No local fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void setState(@Nullable TodaysUpdatedComicsViewModel.State state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorvibex.BR.state);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id except BR.state is rejected. A matching call with an object that is not a State
        // would fail the cast.
        if (com.lorvibex.BR.state != variableId) return false;
        setState((TodaysUpdatedComicsViewModel.State) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsViewModel.State state = mState;
        boolean stateShowError = false;
        boolean stateShowLoading = false;

        // A null state leaves both flags false, so before any state is set both indicators receive
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    stateShowError = state.isError();
                    stateShowLoading = state.isLoading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both indicators are set explicitly on every rebind, loading first and then error. A
            // state where both are true passes true to each.
            this.connectionStateView.setShowLoading(stateShowLoading);
            this.connectionStateView.setShowError(stateShowError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The 0x3 mask in executeBindings covers this bit, so a full rebind re-reads mState
            // even if setState was never called.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
