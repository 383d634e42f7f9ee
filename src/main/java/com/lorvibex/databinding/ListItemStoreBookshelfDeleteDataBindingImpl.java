/*
 * Binds one row of the bookshelf deletion list: a title text, a cover image loaded from a URL, and
 * a selection icon that switches between a checked and an unchecked drawable. setIsSelected and
 * setUiModel, or setVariable with their ids, store a value, set a dirty bit and request a rebind.
 * executeBindings later reads the bits under the same lock, clears them and updates only the views
 * whose inputs changed. The constructor maps the inflated views into a five-slot array and marks
 * everything dirty, so the first pass fills all three bound views.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemStoreBookshelfDeleteDataBindingImpl extends ListItemStoreBookshelfDeleteDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id rather than by a binding tag; image_book_type goes into
        // slot 4 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_book_type, 4);
    }
    @NonNull
    private final android.widget.ImageView selectionIcon;

    public ListItemStoreBookshelfDeleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the tagged views in slots 0 to 3 and the id-mapped view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBookshelfDeleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which matches onFieldChange returning false
        // for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings read are no longer needed once the views are in the array, so
        // they are cleared; the id-mapped view in slot 4 is not among these views.
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.selectionIcon = (android.widget.ImageView) bindings[2];
        this.selectionIcon.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass updates the image, title
        // and selection icon even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone is enough: both update masks
                // in executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for the two ids this layout declares, sending 12 to setIsSelected and 30
     * to setUiModel. Any other id returns false and changes nothing. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 reaches only the selection icon, through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Reports that the property with id 12 changed, then schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 reaches only the cover image and the title, through the 0x6 mask.
            mDirtyFlags |= 0x2L;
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
            // Snapshots and clears the bits under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectedBooleanValue = false;
        java.lang.String uiModelTitle = null;
        android.graphics.drawable.Drawable selectionIconAndroidDrawableDrawable = null;
        java.lang.String uiModelImageUrl = null;
        // Reads each field once into a local, so the whole pass uses one consistent pair of
        // values.
        java.lang.Boolean isSelected = mIsSelected;
        com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataUiModel uiModel = mUiModel;

        // Example: after setIsSelected alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so the
        // icon is rebuilt, while 0x1 & 0x6 is zero, so the image and title are left alone.
        // safeUnbox turns a null isSelected into false, so null shows the unchecked drawable.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isSelected.booleanValue()
                isSelectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected or unselected mark, depending on isSelected
                selectionIconAndroidDrawableDrawable = isSelectedBooleanValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectionIcon.getContext(), R.drawable.ic_select_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(selectionIcon.getContext(), R.drawable.ic_select_unchecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null uiModel both strings stay null and are still pushed to the views below,
            // so the title is cleared and setImageUrl receives a null URL.
            if(uiModel != null) {
                // read uiModel.getImageUrl()
                uiModelImageUrl = uiModel.getImageUrl();
                // read uiModel.getTitle()
                uiModelTitle = uiModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // placeholder_book_cell is passed in both drawable argument positions, and both Float
            // arguments are null.
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), (java.lang.Float) null, (java.lang.Float) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, uiModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask that built the drawable, so the null starting value of the
            // local is never applied.
            this.selectionIcon.setImageDrawable(selectionIconAndroidDrawableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected is false
        flag 4 (0x10L): isSelected is true
    flag mapping end*/
}
