/*
 * Binds the bookshelf purchase row, made of a cover image, a volume title and a CoinButton, to a
 * PurchaseComicUiModel. setUiModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object's lock, reads the model and writes
 * its status, image URL and volume title into the views.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemBookshelfPurchaseComicBindingImpl extends ListItemBookshelfPurchaseComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBookshelfPurchaseComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the root layout, 1 the image, 2 the title and 3 the
        // purchase button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBookshelfPurchaseComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, which is why bindings[3]
        // comes second as the CoinButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorvibex.view.CoinButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout is kept only to clear its tag; it is not exposed to callers.
        this.mboundView0.setTag(null);
        this.purchaseButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the first pending bit, so the views get filled on the first pass even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 30 maps to a setter; other ids are ignored and reported with false.
        boolean variableSet = true;
        // 30: uiModel
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // For example, flags 0x2 become 0x3 and flags 0 become 0x1; either way the mask test
            // in executeBindings passes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicUiModel uiModel = mUiModel;
        com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus uiModelPurchaseComicStatus = null;
        java.lang.String uiModelImageUrl = null;
        java.lang.String uiModelVolumeTitle = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves status, image URL and title as null, so the button receives
                // null and the title is set to null text.
                if (uiModel != null) {
                    // read uiModel.purchaseComicStatus
                    uiModelPurchaseComicStatus = uiModel.getPurchaseComicStatus();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.volumeTitle
                    uiModelVolumeTitle = uiModel.getVolumeTitle();
                }


                // Fetched through the image view's context on every pass and handed to setImageUrl
                // along with the URL.
                androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, null, androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne, null, null, true);
            // The status goes to the button's own setter rather than through a binding adapter.
            this.purchaseButton.setPurchaseComicStatus(uiModelPurchaseComicStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uiModelVolumeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
