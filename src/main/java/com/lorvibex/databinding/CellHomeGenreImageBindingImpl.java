/*
 * Loads a Genre.Item's image URL into the cell's ImageView. setItem and property callbacks from
 * the observed item set dirty bits, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the bits, then calls ImageViewBindingAdapter.loadImage with the URL and two
 * placeholder drawables. Field-change callbacks pass through u, which takes its arguments in a
 * different order before dispatching to onChangeItem.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;
import com.lorvibex.presentation.home.Genre;

public class CellHomeGenreImageBindingImpl extends CellHomeGenreImageBinding {

        // Bit 0 (0x1L): item, bit 1 (0x2L): item.imageUrl, bit 2 (0x4L): full rebind
        public long mDirtyFlags = -1L;

    public CellHomeGenreImageBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the ImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CellHomeGenreImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[1]);
        this.imageView.setTag(null);
        ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);
        // Tagging the root with this binding lets the library reuse it for this view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (14 == variableId) {
            setItem((Genre.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library passes (localFieldId, object, fieldId), while u expects (localFieldId,
        // fieldId, object), so this argument order matters.
        return u(localFieldId, fieldId, object);
    }

    /**
     * Public dispatcher for observed-field changes. Callers must pass the property id second and
     * the changed object third.
     */
    public final boolean u(int localFieldId, int __internal_index, Object obj) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Genre.Item) obj, __internal_index);
        }
        return false;
    }

    // Field id 0 means any property changed, 11 is the imageUrl property
    private boolean onChangeItem(Genre.Item Item, int fieldId) {
        // Returning true tells ViewDataBinding a rebind is needed. Any other property id returns
        // false, and that change is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable Genre.Item Item) {
        // Swaps the observed item in slot 0, so only the current item's changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock, so bits set during the bind
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageViewAndroidAttrImageUrl = null;
        com.lorvibex.presentation.home.Genre.Item item = mItem;

        // With a null item the URL stays null, and loadImage is still called with a null URL.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    imageViewAndroidAttrImageUrl = item.imageUrl;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two drawables, placeholder_ad_cell and then placeholder_genre_cell, are resolved
            // from the ImageView's context through AppCompatResources on each bind. The remaining
            // null, null and false arguments are fixed.
            ImageViewBindingAdapter.loadImage(this.imageView, imageViewAndroidAttrImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_ad_cell), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_genre_cell), null, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so the binding is pending until it has bound once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This sets only the full-rebind bit, which the 0x7 mask in executeBindings still
            // catches.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
