/*
 * Fills a download-by-title row from a DownloadByTitleUiModel: the title, the downloaded-volumes
 * count text, the cover image from a URL, and the download button's state from
 * hasDownloadedAllVolumes. setUiModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under a lock and, when either bit is set, reads
 * all four values and pushes them to the views together. The constructor marks the row fully dirty
 * so the first pass fills it.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemStoreBookshelfDownloadByTitleBindingImpl extends ListItemStoreBookshelfDownloadByTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed, so every slot in the bindings array comes from a tagged
        // view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemStoreBookshelfDownloadByTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, image 1, title 2, count text 3, button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBookshelfDownloadByTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.downloadButton.setTag(null);
        this.downloadedVolumesCountText.setTag(null);
        this.image.setTag(null);
        // The root layout stays private; only the four public views go to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers both it and
                // the uiModel bit.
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
        // Accepts only id 30, the id that setUiModel reports; any other id returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // With only one input, this bit leads to a rebind of all four views.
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
            // Snapshotting and clearing under the lock keeps a bit set during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleUiModel uiModel = mUiModel;
        java.lang.String uiModelTitle = null;
        boolean uiModelHasDownloadedAllVolumes = false;
        java.lang.String uiModelDownloadedVolumesCountText = null;
        java.lang.String uiModelImageUrl = null;

        // Example: after setUiModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all four
        // values are reread. A null model leaves both strings and the URL null and the boolean
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            if(uiModel != null) {
                // read uiModel.hasDownloadedAllVolumes
                uiModelHasDownloadedAllVolumes = uiModel.getHasDownloadedAllVolumes();
                // read uiModel.getDownloadedVolumesCountText()
                uiModelDownloadedVolumesCountText = uiModel.getDownloadedVolumesCountText();
                // read uiModel.getTitle()
                uiModelTitle = uiModel.getTitle();
                // read uiModel.getImageUrl()
                uiModelImageUrl = uiModel.getImageUrl();
            }
        }
        // Both checks use the same mask, so all four views are updated together or not at all.
        // With a null model the button gets false, both texts are cleared and setImageUrl gets a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setHasDownloaded(this.downloadButton, uiModelHasDownloadedAllVolumes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedVolumesCountText, uiModelDownloadedVolumesCountText);
            // Unlike the deletion row, the first drawable argument here is null and only the
            // second is placeholder_book_cell.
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
