/*
 * Binds one list row showing a comic's cover, title, purchased-volume count and an add button to a
 * PurchasedStoreComicUiModel. setUiModel stores the model and sets a dirty bit, invalidateAll sets
 * a different bit, and both ask for a rebind. executeBindings later takes and clears the bits
 * under the object's lock and writes the model's values into the four views. mDirtyFlags is the
 * only state shared between the setters and the binding pass.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemAddToBookshelfBindingImpl extends ListItemAddToBookshelfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemAddToBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into the array: index 0 is the root layout and 1 to 4
        // are the child views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAddToBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, so bindings[4] becomes the button and
        // bindings[1] the image. The 0 means no observable fields are watched, which is why
        // onFieldChange handles nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.addButton.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchasedVolumesCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because executeBindings only tests whether any
                // bit in mask 0x3 is set.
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
        // 30: uiModel
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.add.PurchasedStoreComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.add.PurchasedStoreComicUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // ORed onto any pending bits, so a pending 0x2 from invalidateAll becomes 0x3, and
            // both still lead to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setUiModel call arriving mid-pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelImageUrl = null;
        java.lang.String uiModelTitle = null;
        boolean uiModelIsAddedToBookshelf = false;
        int uiModelPurchasedVolumesCount = 0;
        java.lang.String uiModelPurchasedVolumesCountTextViewAndroidStringListItemAddToBookshelfPurchasedVolumesCountLineAndUiModelPurchasedVolumesCount = null;
        com.lorvibex.presentation.store.bookshelf.add.PurchasedStoreComicUiModel uiModel = mUiModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: title and image URL stay null,
                // the button gets false and the count text is formatted with 0.
                if (uiModel != null) {
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.isAddedToBookshelf
                    uiModelIsAddedToBookshelf = uiModel.isAddedToBookshelf();
                    // read uiModel.purchasedVolumesCount
                    uiModelPurchasedVolumesCount = uiModel.getPurchasedVolumesCount();
                }


                androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell);
                // formatted purchased volumes count
                uiModelPurchasedVolumesCountTextViewAndroidStringListItemAddToBookshelfPurchasedVolumesCountLineAndUiModelPurchasedVolumesCount = purchasedVolumesCountText.getResources().getString(R.string.add_to_store_bookshelf_purchased_volumes_count, uiModelPurchasedVolumesCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIsAddedToBookshelf(this.addButton, uiModelIsAddedToBookshelf);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, null, androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasedVolumesCountText, uiModelPurchasedVolumesCountTextViewAndroidStringListItemAddToBookshelfPurchasedVolumesCountLineAndUiModelPurchasedVolumesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uiModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
