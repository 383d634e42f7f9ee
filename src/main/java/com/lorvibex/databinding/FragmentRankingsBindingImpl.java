/*
 * Keeps the rankings screen's connection-state view in step with a RankingsViewModel.State. The
 * toolbar, tabs and pager are only exposed as fields and receive no values from here. setState
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it copies the state's error and loading
 * flags to the connection view.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class FragmentRankingsBindingImpl extends FragmentRankingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, tab layout and pager are found by view id and go into slots 2, 3 and 4 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Bit 0x1 means the state changed and 0x2 means a full refresh. All bits start set until the
     * constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRankingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: 0 is the root frame, 1 the connection view, and 2 to 4 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.connectionStateView.setTag(null);
        // The root frame has no public field and is kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial bind, so the connection view is set even if no state ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 28 is the state. Any other id is rejected and returns false.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.free.rankings.RankingsViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.free.rankings.RankingsViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 28 are notified after the bit is set, and the rebind then runs as
        // a separate pass.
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
            // Snapshot and clear happen under the lock, so a setter that runs mid-pass schedules a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.free.rankings.RankingsViewModel.State state = mState;
        boolean isError = false;
        boolean isLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state keeps both flags false, so neither the error nor the loading
                // display is shown.
                if (state != null) {
                    // read state.isError
                    isError = state.isError();
                    // read state.isLoading
                    isLoading = state.isLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.connectionStateView.setShowError(isError);
            this.connectionStateView.setShowLoading(isLoading);
        }
    }
}
