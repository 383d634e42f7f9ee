/*
 * Concrete binding that copies one ranking model into nine views: author, announcement, title and
 * tags texts, the rank text, rank and type icons, the cover image and a webtoon badge. State is a
 * set of dirty bits. setUiModel sets 0x1 and invalidateAll sets 0x2, each under the object lock,
 * and then asks for a rebind. executeBindings takes and clears the bits; if either is set, it
 * reads every model getter once and writes all views. With a null model, every text and the image
 * URL are null, both icon resource ids and the rank are 0, and setVisible receives false.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ListItemRankingPageComicBindingImpl extends ListItemRankingPageComicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; all ten entries of the bindings array come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRankingPageComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root container at 0 and the nine bound views at 1 to 9, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemRankingPageComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvibex.presentation.free.rankings.ComicRankTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that inflation set for lookup, freeing each view's tag; setRootTag then
        // attaches this binding to the root.
        this.announcementText.setTag(null);
        this.authorText.setTag(null);
        this.comicTypeIconImage.setTag(null);
        this.image.setTag(null);
        this.imageWebtoon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankImage.setTag(null);
        this.rankText.setTag(null);
        this.tags.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views are written even if setUiModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 on its own already passes the 0x3 check
                // in executeBindings.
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
        // Only id 30 is accepted; any other id returns false and changes nothing.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.common.ranking.RankingComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.common.ranking.RankingComicUiModel UiModel) {
        // Storing first and marking dirty second means the next executeBindings reads the new
        // model. Several calls before that pass end in a single write of the latest model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A concurrent setUiModel either
        // lands before the snapshot and is handled now, or lands after it and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModelComicTypeIconResId = 0;
        java.lang.String uiModelAuthorName = null;
        java.lang.String uiModelImageUrl = null;
        boolean uiModelIsWebtoon = false;
        int uiModelRank = 0;
        java.lang.String uiModelTitle = null;
        int uiModelRankImageResId = 0;
        java.lang.String uiModelAnnouncement = null;
        java.lang.String uiModelTags = null;
        com.lorvibex.presentation.common.ranking.RankingComicUiModel uiModel = mUiModel;

        // Mask 0x3 is the model bit 0x1 plus the invalidate bit 0x2. For example, flags of 0x2
        // after construction take this branch and bind the null-model defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (uiModel != null) {
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.authorName
                    uiModelAuthorName = uiModel.getAuthorName();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.isWebtoon
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    // read uiModel.rank
                    uiModelRank = uiModel.getRank();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.rankImageResId
                    uiModelRankImageResId = uiModel.getRankImageResId();
                    // read uiModel.announcement
                    uiModelAnnouncement = uiModel.getAnnouncement();
                    // read uiModel.tags
                    uiModelTags = uiModel.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.announcementText, uiModelAnnouncement);
            TextViewBindingAdapter.setText(this.authorText, uiModelAuthorName);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.comicTypeIconImage, uiModelComicTypeIconResId);
            // Both drawable arguments are the shape_click_layout drawable, fetched through
            // AppCompatResources from the image's own context on every pass.
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.shape_click_layout), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.shape_click_layout), null, null, true);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.rankImage, uiModelRankImageResId);
            // The rank int is handed straight to ComicRankTextView.setRank, with no conversion to
            // text here.
            this.rankText.setRank(uiModelRank);
            TextViewBindingAdapter.setText(this.tags, uiModelTags);
            TextViewBindingAdapter.setText(this.titleText, uiModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
