/*
 * Binds a LinearLayout row holding four compose-based store sections to the typed fields of its
 * parent binding class. The layout has no variables, so binding work comes down to setting and
 * clearing a dirty flag. The constructor asks the data binding library's mapBindings to walk the
 * inflated tree into a five-slot array. Slot 0 is the root, and slots 1 to 4 follow the id table
 * built in the static block; those four slots are passed to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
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
import com.lorvibex.presentation.store.common.section.StoreContentCarouselContainerComposeView;
import com.lorvibex.presentation.store.common.section.StoreTitleCarouselContainerComposeView;
import com.lorvibex.presentation.store.detail.section.OtherByAuthorComposeView;
import com.lorvibex.presentation.store.detail.section.OtherVolumeComposeView;

public class ListItemStoreSectionBooksBindingImpl extends ListItemStoreSectionBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Indices 1 to 4 must match the casts
        // in the private constructor, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_content_carousel_container_compose_view, 1);
        sViewsWithIds.put(R.id.store_title_carousel_container_compose_view, 2);
        sViewsWithIds.put(R.id.other_by_author_compose_view, 3);
        sViewsWithIds.put(R.id.other_volume_compose_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemStoreSectionBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStoreSectionBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, and it agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (OtherByAuthorComposeView) bindings[3]
            , (OtherVolumeComposeView) bindings[4]
            , (StoreContentCarouselContainerComposeView) bindings[1]
            , (StoreTitleCarouselContainerComposeView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is reset once the views are captured, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x1 is the only bit this class sets.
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
            // There is nothing to apply, so executing only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
