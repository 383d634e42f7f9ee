/*
 * Fills a comic cell from a ComicUiModel. The setter stores the model and marks bit 0x1,
 * invalidateAll marks bit 0x2, and either bit makes executeBindings read the model and update the
 * cover image, type icon, webtoon badge, announcement and title. All six view slots belong to
 * superclass fields, so no private view references are kept. This object's lock guards the dirty
 * flags between the setters and the binding pass.
 */
package com.lorvibex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import androidx.appcompat.content.res.AppCompatResources;

public class CellComicBindingImpl extends CellComicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No slot is registered by id alone, so mapBindings fills all six from views that carry
        // binding expressions.
        sViewsWithIds = null;
    }

    public CellComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to textAnnouncement and slot 4 to textTitle, so array order differs from
        // parameter order. A change to the layout indexes has to be matched in these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are located, since they served only the mapping.
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.imageBookType.setTag(null);
        this.imageWebtoon.setTag(null);
        this.textAnnouncement.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes the 0x3 test, so the
                // next pass rebinds every view.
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
        // Only id 30, the uiModel variable, is accepted. Other ids return false and change no
        // state.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.common.item.ComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.common.item.ComicUiModel UiModel) {
        // Setting bit 0x1 and requesting a rebind puts off the view updates until executeBindings,
        // instead of applying them here.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count is 0, so no field change can require a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a concurrent setter start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.common.item.ComicUiModel uiModel = mUiModel;
        java.lang.String uiModelTitle = null;
        int uiModelComicTypeIconResId = 0;
        boolean uiModelIsWebtoon = false;
        java.lang.String uiModelImageUrl = null;
        android.text.TextUtils.TruncateAt textViewDrawableEllipsisExpression = null;
        boolean uiModelIsNewComic = false;
        boolean uiModelIsVisibleComicTypeIcon = false;
        boolean uiModelIsUpdatedToday = false;
        com.lorvibex.presentation.common.item.ComicUiModel.Announcement uiModelAnnouncement = null;
        boolean uiModelIsEllipsizedTitleEnd = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: title and image URL null, icon resource 0,
                // every flag false, and the ellipsize choice falls to MIDDLE.
                if (uiModel != null) {
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.isWebtoon
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.isNewComic
                    uiModelIsNewComic = uiModel.isNewComic();
                    // read uiModel.isVisibleComicTypeIcon
                    uiModelIsVisibleComicTypeIcon = uiModel.isVisibleComicTypeIcon();
                    // read uiModel.isUpdatedToday
                    uiModelIsUpdatedToday = uiModel.isUpdatedToday();
                    // read uiModel.announcement
                    uiModelAnnouncement = uiModel.getAnnouncement();
                    // read uiModel.isEllipsizedTitleEnd
                    uiModelIsEllipsizedTitleEnd = uiModel.isEllipsizedTitleEnd();
                }
            // Example: isEllipsizedTitleEnd true cuts a long title at its end. False cuts it in
            // the middle, keeping both its start and its end visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsEllipsizedTitleEnd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read uiModel.isEllipsizedTitleEnd ? TruncateAt.END : TruncateAt.MIDDLE
                textViewDrawableEllipsisExpression = uiModelIsEllipsizedTitleEnd ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MIDDLE;
        }

        // All seven view updates run together whenever bit 0x1 or 0x2 was set, even if only one
        // model value changed. The loading drawable is fetched twice per pass, once for each
        // drawable parameter of setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

                // read uiModel.imageUrl with R.drawable.img_loading_comic_2_1 as both fallback drawables
                com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.img_loading_comic_2_1), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.img_loading_comic_2_1), null, null, true);
                // read uiModel.comicTypeIconResId
                com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.imageBookType, uiModelComicTypeIconResId);
                // read uiModel.isVisibleComicTypeIcon
                com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageBookType, uiModelIsVisibleComicTypeIcon);
                // read uiModel.isWebtoon
                com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
                // read uiModel.announcement
                com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setAnnouncement(this.textAnnouncement, uiModelAnnouncement);
                // read uiModel.isEllipsizedTitleEnd ? TruncateAt.END : TruncateAt.MIDDLE
                this.textTitle.setEllipsize(textViewDrawableEllipsisExpression);
                // read uiModel.title
                com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.textTitle, uiModelTitle, uiModelIsNewComic, uiModelIsUpdatedToday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
