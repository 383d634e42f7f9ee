/*
 * Binds a store comic volume row and sends purchase clicks to a helper. The item's store book
 * gives the author name, the cover image and the title, and the item's status goes to the coin
 * button. setItem and invalidateAll set bits that the view masks read. setPurchaseStoreBookHelper
 * sets only bit 0x2, which no mask reads, because the helper is read when a click happens instead.
 * A click listener built with source id 1 calls _internalCallbackOnClick, which reads the current
 * item and helper fields.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;

public class ListItemStoreComicVolumeBindingImpl extends ListItemStoreComicVolumeBinding implements com.lorvibex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // comicTypeIconImage has no binding tag, so it is found by R.id and placed in slot 5.
        sViewsWithIds.put(R.id.comicTypeIconImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ListItemStoreComicVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 4 from tags plus slot 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemStoreComicVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.lorvibex.view.CoinButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.authorNameText.setTag(null);
        this.buttonPurchase.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorvibex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5 and is the whole of mask 0x4, so only a full refresh
                // attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the item and 23 is the helper. Any other id returns false.
        if (14 == variableId) {
            setItem((com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem.Item) variable);
        }
        else if (23 == variableId) {
            setPurchaseStoreBookHelper((com.lorvibex.presentation.store.common.PurchaseStoreBookHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so a new item rewrites the text, the image and the
            // button state but does not set the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPurchaseStoreBookHelper(@Nullable com.lorvibex.presentation.store.common.PurchaseStoreBookHelper PurchaseStoreBookHelper) {
        this.mPurchaseStoreBookHelper = PurchaseStoreBookHelper;
        synchronized(this) {
            // 0x2 & 0x5 and 0x2 & 0x4 are both 0, so this setter's rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem call that runs mid-pass leads to
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStoreBookAuthorName = null;
        com.lorvibex.presentation.store.common.StoreBookStatus itemStoreBookStatus = null;
        java.lang.String itemStoreBookImageUrl = null;
        com.lorvibex.presentation.store.common.StoreBookForList itemStoreBook = null;
        com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem.Item item = mItem;
        java.lang.String itemStoreBookContentName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // The item's storeBook and status are read separately. The status can be set even
                // when storeBook is null, in which case the three strings stay null.
                if (item != null) {
                    // read item.storeBook
                    itemStoreBook = item.getStoreBook();
                    // read item.storeBookStatus
                    itemStoreBookStatus = item.getStoreBookStatus();
                }

                if (itemStoreBook != null) {
                    // read item.storeBook.contentName
                    itemStoreBookContentName = itemStoreBook.getContentName();
                    // read item.storeBook.authorName
                    itemStoreBookAuthorName = itemStoreBook.getAuthorName();
                    // read item.storeBook.imageUrl
                    itemStoreBookImageUrl = itemStoreBook.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, itemStoreBookAuthorName);
            // The status goes to the button as read, including when it is null.
            this.buttonPurchase.setStoreBookStatus(itemStoreBookStatus);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, itemStoreBookImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.titleText, itemStoreBookContentName, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonPurchase.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem.Item item = mItem;
        // purchaseStoreBookHelper != null
        boolean purchaseStoreBookHelperJavaLangObjectNull = false;
        // purchaseStoreBookHelper
        com.lorvibex.presentation.store.common.PurchaseStoreBookHelper purchaseStoreBookHelper = mPurchaseStoreBookHelper;

        // With no helper set, the click does nothing.
        purchaseStoreBookHelperJavaLangObjectNull = (purchaseStoreBookHelper) != (null);
        if (purchaseStoreBookHelperJavaLangObjectNull) {

            // item != null
            boolean itemJavaLangObjectNull = false;

            // With no item set, the click does nothing.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // The store book and status are read from the item at click time, so they match
                // the latest setItem even before its rebind has run. A null storeBook is passed
                // along as it is.
                purchaseStoreBookHelper.onPurchaseButtonClicked(item.getStoreBook(), item.getStoreBookStatus());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): purchaseStoreBookHelper
        flag 2 (0x4L): null
    flag mapping end*/
}
