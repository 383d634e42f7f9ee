/*
 * Binds the recommendation books section layout, whose root is a LinearLayout holding one
 * id-tagged compose view. There are no variables, so rebinding only clears a dirty flag that the
 * framework polls through hasPendingBindings. Construction maps the root into slot 0 and the
 * compose view into slot 1, passes the compose view to the base class, and schedules a first pass.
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
import com.lorvibex.presentation.store.top.section.StoreHomeRecommendationFeatureComposeView;

public class ListItemStoreSectionAigentRecommendationBooksBindingImpl extends ListItemStoreSectionAigentRecommendationBooksBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so work counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.storeHomeRecommendationFeatureComposeView, 1);
    }

    public ListItemStoreSectionAigentRecommendationBooksBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 sizes the array for the root and the one view found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any id as handled while storing nothing, because the layout has no variables.
        return true;
    }

    private ListItemStoreSectionAigentRecommendationBooksBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (StoreHomeRecommendationFeatureComposeView) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's tag before setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
