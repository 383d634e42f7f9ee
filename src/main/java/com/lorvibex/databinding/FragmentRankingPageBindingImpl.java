/*
 * Keeps the views of a ranking page in step with a RankingPageViewModel.State: a connection-state
 * view, a recycler list, a swipe-to-refresh container and an empty-message text. setState stores
 * the state, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock. It then pushes the
 * state's error, loading, empty-message and refreshing flags onto the views, and on a full refresh
 * (0x2) it also applies one-time list and colour setup.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public class FragmentRankingPageBindingImpl extends FragmentRankingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 means the state changed and 0x2 means everything is invalid. All
     * bits start set, but the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the layout's bound views. There is no id table and
        // no included layout, so every slot comes from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRankingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the swipe layout (the root), 1 the list, 2 the empty text and 3 the connection
        // view. The local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the bound views now that they have been mapped into fields.
        this.connectionStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textNoItem.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules a first full bind, so the views get initial values even if no state is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full refresh already covers the single
                // state bit.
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
        // Only variable id 28 is accepted, and it is routed to setState. Any other id leaves the
        // binding untouched and returns false.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.free.rankings.RankingPageViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.free.rankings.RankingPageViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // The bit is marked under the lock before listeners for property 28 are notified and a
            // rebind is scheduled. Several calls made before the rebind runs are handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during this pass
        // therefore marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.free.rankings.RankingPageViewModel.State state = mState;

        boolean stateIsError = false;
        boolean stateIsLoading = false;
        boolean notStateVisibleEmptyMessage = false;
        boolean stateVisibleEmptyMessage = false;
        boolean stateIsRefreshing = false;
        // 0x3 means the state changed, a full refresh is pending, or both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves every flag false: no error or loading is shown, nothing is
                // refreshing, the empty text is hidden and the list is visible.
                if (state != null) {
                    // read state.isError
                    stateIsError = state.isError();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                    // read state.visibleEmptyMessage
                    stateVisibleEmptyMessage = state.getVisibleEmptyMessage();
                    // read state.isRefreshing
                    stateIsRefreshing = state.isRefreshing();
                }
            // read !state.visibleEmptyMessage
            notStateVisibleEmptyMessage = !stateVisibleEmptyMessage;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.connectionStateView.setShowError(stateIsError);
            this.connectionStateView.setShowLoading(stateIsLoading);
            // The list and the empty message get opposite flags, so for any state exactly one of
            // them is visible.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, notStateVisibleEmptyMessage);
            this.swipeRefreshLayout.setRefreshing(stateIsRefreshing);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textNoItem, stateVisibleEmptyMessage);
        }
        // Runs only on a full refresh (construction or invalidateAll), never on an ordinary state
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.recyclerView.setHasFixedSize(true);
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.red));
        }
    }
}
