/*
 * Concrete binding for cell_top_ten_ranking_feature. Its constructor maps the inflated tree into a
 * two-slot array, with the root LinearLayout at slot 0 and the compose view found by id at slot 1,
 * and passes the compose view up to the parent. With no variables in the layout, the lone dirty
 * word is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without updating any view.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.toptenranking.TopTenRankingContainerComposeView;

public class CellTopTenRankingFeatureBindingImpl extends CellTopTenRankingFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table puts the compose view at slot 1 of a 2-entry array; slot 0 is the root.
        sViewsWithIds.put(R.id.top_ten_ranking_container_compose_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CellTopTenRankingFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellTopTenRankingFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopTenRankingContainerComposeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be fetched back from that view.
        setRootTag(root);
        // Leaves a dirty bit set so the first rebind pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set although nothing is stored, as there is no variable to
            // hold.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
