/*
 * Completes the purchase sheet binding by mapping the inflated tree into a five-slot array and
 * handing each slot to the matching typed field of the superclass. The static id table puts the
 * title at 1, the footer at 2, the purchase button at 3 and the cancel button at 4. Slot 0 is the
 * root, which becomes designBottomSheet. The layout has no variables, so rebinding only clears
 * mDirtyFlags.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.common.StoreFooterView;

public class StoreBookPurchaseBottomSheetBindingImpl extends StoreBookPurchaseBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index order here differs from the constructor's parameter order: cancel is index 4 but
        // passed third. Any added view needs its index and cast kept in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_title, 1);
        sViewsWithIds.put(R.id.bottom_sheet_coin_point_status, 2);
        sViewsWithIds.put(R.id.purchase_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public StoreBookPurchaseBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookPurchaseBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (StoreFooterView) bindings[2]
            , (Button) bindings[4]
            , (LinearLayout) bindings[0]
            , (Button) bindings[3]
            );
        // The root is the only view whose tag is reset here, and setRootTag then attaches this
        // binding to it.
        this.designBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so neither argument is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
