/*
 * Renders a PurchaseComicsViewModel.State onto the purchase comics layout. The error and loading
 * flags go to the ConnectionStateView, and the total volume becomes a formatted caption in the
 * TextView at slot 1. setState stores the state, sets bit 0x1 under the lock and requests a
 * rebind. The constructor's invalidateAll sets 0x2, so the first pass runs even before any state
 * arrives. executeBindings reads and clears the bits, and whenever either bit is set it refreshes
 * all three outputs together.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorvibex.R;

public class FragmentPurchaseComicsBindingImpl extends FragmentPurchaseComicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view and store_footer have ids but no expressions, so they take slots 3 and 4,
        // after the root in 0, the caption in 1 and the connection view in 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.store_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPurchaseComicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, matching the indexes that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseComicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange returns false. Only setState and
        // invalidateAll trigger a pass.
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvibex.presentation.store.common.StoreFooterView) bindings[4]
            );
        this.connectionStateView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the bits against 0x3.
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
        // Only variable id 28 is accepted. Any other id returns false and leaves the state
        // untouched.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsViewModel.State State) {
        // The state is stored before the flag is set, so the scheduled pass reads the new value.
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
            // The flags are copied and cleared while the lock is held, so a setState call during
            // this pass schedules another rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsViewModel.State state = mState;
        java.lang.String mboundView1AndroidStringPurchaseComicsTotalAndroidStringCountPrefixStructiveStateTotalVolumeStructiveStateTotalVolume = null;
        int structiveStateTotalVolume = 0;
        boolean structiveStateIsError = false;
        boolean structiveStateIsLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null state keeps the defaults: volume 0, no error and not loading. The view then
            // shows neither indicator, and the caption is formatted with 0.
            if (state != null) {
                // read state.totalVolume
                structiveStateTotalVolume = state.getTotalVolume();
                // read state.isError
                structiveStateIsError = state.isError();
                // read state.isLoading
                structiveStateIsLoading = state.isLoading();
            }


                // For example, a state with totalVolume 12 gives the
                // store_bookshelf_purchase_comics_total_volume string formatted with 12.
                mboundView1AndroidStringPurchaseComicsTotalAndroidStringCountPrefixStructiveStateTotalVolumeStructiveStateTotalVolume = mboundView1.getResources().getString(R.string.store_bookshelf_purchase_comics_total_volume, structiveStateTotalVolume);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three outputs are set in one block because they all come from the same state.
            this.connectionStateView.setShowError(structiveStateIsError);
            this.connectionStateView.setShowLoading(structiveStateIsLoading);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPurchaseComicsTotalAndroidStringCountPrefixStructiveStateTotalVolumeStructiveStateTotalVolume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
