/*
 * Binds the comic list row to a ComicForListUiModel: cover image, webtoon badge, comic-type icon,
 * title with new and updated markers, author, tags and announcement. setUiModel and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under
 * the object's lock, reads every model field at once, then writes seven of the views. The root
 * backgroundView only has its tag cleared.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemComicBindingImpl extends ListItemComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per public view. Unlike the other rows, the root in slot 0 is exposed
        // as backgroundView rather than kept private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order mirrors the base constructor: announcement is slot 2, author 4, root 0, type
        // icon 6, cover 1, webtoon badge 7, tags 5 and title 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.announcementText.setTag(null);
        this.authorNameText.setTag(null);
        this.backgroundView.setTag(null);
        this.comicTypeIconImage.setTag(null);
        this.image.setTag(null);
        this.imageWebtoon.setTag(null);
        this.tags.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass fills all views even with no model.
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
        // Only id 30 sets the model; other ids leave it unchanged and return false.
        boolean variableSet = true;
        // 30: uiModel
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.common.item.ComicForListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.lorvibex.presentation.common.item.ComicForListUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Adds bit 0x1 to whatever is pending; with 0x2 already set, the flags become 0x3.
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
            // Zeroed inside the lock, so a model set during the pass schedules a new pass.
            mDirtyFlags = 0;
        }
        int uiModelComicTypeIconResId = 0;
        java.lang.String uiModelAuthorName = null;
        java.lang.String uiModelImageUrl = null;
        boolean uiModelIsWebtoon = false;
        boolean uiModelIsNewComic = false;
        boolean uiModelIsUpdatedComic = false;
        com.lorvibex.presentation.common.item.ComicForListUiModel uiModel = mUiModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = null;
        java.lang.String uiModelAnnouncement = null;
        java.lang.String uiModelTags = null;
        java.lang.String uiModelTitle = null;

        // Mask 0x3 covers both the model bit and the refresh bit, so either one runs the whole
        // read-and-write sequence.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the icon resource id stays 0, every flag stays false and every
                // string stays null, and these defaults are still written to the views.
                if (uiModel != null) {
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.authorName
                    uiModelAuthorName = uiModel.getAuthorName();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.isWebtoon
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    // read uiModel.isNewComic
                    uiModelIsNewComic = uiModel.isNewComic();
                    // read uiModel.isUpdatedComic
                    uiModelIsUpdatedComic = uiModel.isUpdatedComic();
                    // read uiModel.announcement
                    uiModelAnnouncement = uiModel.getAnnouncement();
                    // read uiModel.tags
                    uiModelTags = uiModel.getTags();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                }


                // Loaded from the cover view's context on each pass.
                androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementText, uiModelAnnouncement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, uiModelAuthorName);
            // A resource id of 0 from a null model is handed to setSrcRes as is.
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.comicTypeIconImage, uiModelComicTypeIconResId);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, androidxDatabindingViewDataBindingSafeUnboxImageViewUiModelImageViewAndroidDrawableDrawablePlaceholderImageComicLargeOne, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            // Webtoon badge visibility follows isWebtoon; false, including the null-model case,
            // goes to setVisible.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, uiModelTags);
            // Title, new flag and updated flag go to setIcons together, so all three must be read
            // before this call.
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.titleText, uiModelTitle, uiModelIsNewComic, uiModelIsUpdatedComic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
