/*
 * Fills a single-volume download row from a DownloadVolumeUiModel: the title, the cover image from
 * a URL, and the download button's state from hasDownloaded. setUiModel stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under a lock, and on any
 * set bit rereads all three values and updates the three views together. The constructor sets the
 * full-refresh bit so the first pass fills the row.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemStoreBookshelfDownloadVolumeBindingImpl extends ListItemStoreBookshelfDownloadVolumeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so the bindings array holds only tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemStoreBookshelfDownloadVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, image 1, title 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBookshelfDownloadVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.downloadButton.setTag(null);
        this.image.setTag(null);
        // The root layout is kept here rather than passed to the superclass, which takes only the
        // three public views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh through the 0x3 mask in executeBindings.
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
        // Only id 30, the id setUiModel reports, is accepted; other ids return false with no
        // effect.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.download.DownloadVolumeUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.download.DownloadVolumeUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Any model change rebinds all three views, since this is the only input bit.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a bit set by a concurrent setter survives to the next
            // pass.
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.bookshelf.download.DownloadVolumeUiModel uiModel = mUiModel;
        java.lang.String uiModelImageUrl = null;
        boolean uiModelHasDownloaded = false;
        java.lang.String uiModelTitle = null;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the values
        // are reread. A null model leaves the strings null and hasDownloaded false.
        if ((dirtyFlags & 0x3L) != 0) {
            if(uiModel != null) {
                // read uiModel.getImageUrl()
                uiModelImageUrl = uiModel.getImageUrl();
                // read uiModel.getTitle()
                uiModelTitle = uiModel.getTitle();
                // read uiModel.hasDownloaded
                uiModelHasDownloaded = uiModel.getHasDownloaded();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the button receives false, the title is cleared and setImageUrl
            // gets a null URL with placeholder_book_cell as its only drawable.
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setHasDownloaded(this.downloadButton, uiModelHasDownloaded);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell), (java.lang.Float) null, (java.lang.Float) null, true);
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
