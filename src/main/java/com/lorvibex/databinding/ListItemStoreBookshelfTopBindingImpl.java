/*
 * Binds the bookshelf-top row. The ui model gives the cover image and the title, select mode sets
 * whether a FrameLayout is visible, and the selected flag picks a checked or unchecked icon for an
 * ImageView. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings takes the bits under the lock, works out plain values only
 * for the groups that changed, then writes those groups to the views. The constructor maps six
 * slots, finding imageBookType by id alone, and calls invalidateAll so the first pass fills every
 * group.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;

public class ListItemStoreBookshelfTopBindingImpl extends ListItemStoreBookshelfTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageBookType has no binding tag, so it is found by R.id and placed in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBookType, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListItemStoreBookshelfTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5. Slot 0 is the root ConstraintLayout, exposed as backgroundView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBookshelfTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the tagged views only, and imageBookType is left alone.
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules reads mboundView2 and
        // mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside all three masks, 0x9, 0xa and 0xc,
                // so every group is recomputed.
                mDirtyFlags = 0x8L;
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
        // 12 is selected, 11 is select mode and 30 is the ui model. Any other id is refused with
        // false.
        if (12 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0xa, so changing the select mode touches just the
            // FrameLayout's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x9, the check icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0xc, the image and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            // Copying and clearing under the lock means a setter that runs mid-pass starts a new
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isSelectMode = mIsSelectMode;
        java.lang.String uiModelImageUrl = null;
        android.graphics.drawable.Drawable isSelectedBooleanMboundView3AndroidDrawableIcPurchasedBookListCheckedGetDrawableMboundView3ContextMboundView3AndroidDrawableIcPurchasedBookListUnchecked = null;
        boolean isSelectedBoolean = false;
        boolean isSelectModeBoolean = false;
        com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopUiModel uiModel = mUiModel;
        java.lang.String uiModelTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {

                    // read ViewDataBinding.safeUnbox(isSelected)
                    isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // This check repeats the outer one and always holds here. It records the branch taken
            // as 0x20 for checked or 0x10 for unchecked in the local copy only, and mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, after setIsSelected(true) the flags are 0x1. Then 0x1 & 0x9 is
                // nonzero and ic_select_checked is loaded, while 0xa and 0xc give 0, so nothing
                // else is rebound.
                if (isSelectedBoolean) {
                    isSelectedBooleanMboundView3AndroidDrawableIcPurchasedBookListCheckedGetDrawableMboundView3ContextMboundView3AndroidDrawableIcPurchasedBookListUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_select_checked);
                }
                else {
                    isSelectedBooleanMboundView3AndroidDrawableIcPurchasedBookListCheckedGetDrawableMboundView3ContextMboundView3AndroidDrawableIcPurchasedBookListUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_select_unchecked);
                }
        }
        // A null select mode becomes false and is passed to setVisible as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read ViewDataBinding.safeUnbox(isSelectMode)
                    isSelectModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves the URL and the title null for the adapters below.
                if (uiModel != null) {
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            // Binds the title with both icon arguments null.
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.textTitle, uiModelTitle, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView2, isSelectModeBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs under the same 0x9 mask that chose the drawable, so the icon set here is
            // the one just picked.
            this.mboundView3.setImageDrawable(isSelectedBooleanMboundView3AndroidDrawableIcPurchasedBookListCheckedGetDrawableMboundView3ContextMboundView3AndroidDrawableIcPurchasedBookListUnchecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isSelectMode
        flag 2 (0x4L): uiModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? checked drawable : unchecked drawable
        flag 5 (0x20L): isSelected ? checked drawable : unchecked drawable
    flag mapping end*/
}
