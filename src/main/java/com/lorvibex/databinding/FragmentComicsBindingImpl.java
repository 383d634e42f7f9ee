/*
 * Updates the comics fragment's views from a ComicsViewModel.State: an empty-state text view, a
 * ConnectionStateView loading indicator, the swipe-refresh spinner, and the visibility of the
 * swipe-refresh container. It uses the same dirty-bit scheme as the other bindings, with setState
 * setting 0x1 and invalidateAll setting 0x2. executeBindings applies the state-derived values when
 * either bit is set. It applies fixed settings (error hidden, fixed-size list, red refresh colour)
 * only when bit 0x2 is set.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.common.view.ConnectionStateView;

public class FragmentComicsBindingImpl extends FragmentComicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5–8 are mapped by id; the constructor takes slots 0–4 from the array and
        // clears their tags.
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.download_button, 6);
        sViewsWithIds.put(R.id.purchase_button, 7);
        sViewsWithIds.put(R.id.delete_data_button, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConnectionStateView mboundView4;

    public FragmentComicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 holds slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentComicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass parameter order (8, 6, 5, 7, 2, 1), so delete,
        // download, header, purchase, recycler and swipe-refresh each land in the matching field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs both the state block and the one-time
        // settings block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value; both the 0x3 and 0x2 checks
                // in executeBindings accept it.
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
            // Id 28 is the only variable this binding handles; any other id returns false.
            if (28 == variableId) {
                setState((com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel.State) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Uses OR so a pending full refresh survives a state change.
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
            // Taking the snapshot and clearing the flags under the lock ensures a concurrent
            // setState leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel.State state = mState;
        // These false defaults apply when the state is null: the empty text is hidden, loading and
        // refreshing are off, and the list container is visible because stateEmptyBoolean2 becomes
        // true.
        boolean stateEmpty = false;
        boolean stateEmptyBoolean2 = false;
        boolean stateSyncingPurchasedStoreBooks = false;
        boolean stateLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (state != null) {
                // read state.syncingPurchasedStoreBooks
                stateSyncingPurchasedStoreBooks = state.isSyncingPurchasedStoreBooks();
                // read state.empty
                stateEmpty = state.isEmpty();
                // read state.loading
                stateLoading = state.isLoading();
            }

                    // read !state.empty
                    stateEmptyBoolean2 = !stateEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView3, stateEmpty);
            this.mboundView4.setShowLoading(stateLoading);
            this.swipeRefreshLayout.setRefreshing(stateSyncingPurchasedStoreBooks);
            ViewBindingAdapter.setVisible(this.swipeRefreshLayout, stateEmptyBoolean2);
        }
        // Bit 0x2 is set only by invalidateAll, so setState alone (0x1) skips this block and these
        // fixed settings are not reapplied on every state change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setShowError(false);
            this.recyclerView.setHasFixedSize(true);
            // Resolves the red colour through the swipe-refresh layout's own resources before
            // passing it to the adapter.
            SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, R.color.red));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
