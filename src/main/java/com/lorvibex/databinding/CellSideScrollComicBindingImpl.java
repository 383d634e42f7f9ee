package com.lorvibex.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.common.item.ComicUiModel;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a whole side-scroll comic cell from a single ComicUiModel. setUiModel marks bit 0x1, and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings reads every field of the
 * model in one block. It then pushes those values to the cover image, the book-type icon and its
 * visibility, the webtoon badge, the announcement text, the title's ellipsize mode and the title
 * with its new and updated-today markers.
 */
public class CellSideScrollComicBindingImpl extends CellSideScrollComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so all six views are found through their binding tags.
        sViewsWithIds = null;
    }

    public CellSideScrollComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 background, 1 image, 2 book-type icon, 3 webtoon badge, 4 title, 5
        // announcement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSideScrollComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the announcement parameter and slot 4 to the title, following the
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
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
                // Bit 0x2 makes the first pass bind every view even before a model is set.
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
        // Id 30 matches the id passed to notifyPropertyChanged. Other ids return false.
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
        this.mUiModel = UiModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        ComicUiModel uiModel = mUiModel;
        // These defaults stand when the model is null: resource id 0, every flag false, and null
        // title, URL and announcement.
        int uiModelComicTypeIconResId = 0;
        boolean uiModelIsWebtoon = false;
        java.lang.String uiModelTitle = null;
        ComicUiModel.Announcement uiModelAnnouncement = null;
        boolean uiModelIsVisibleComicTypeIcon = false;
        boolean uiModelIsEllipsizedTitleEnd = false;
        TextUtils.TruncateAt uiModelIsEllipsizedTitleEndTextUtilsTruncateAtENDTextUtilsTruncateAtMIDDLE = null;
        boolean uiModelIsNewComic = false;
        boolean uiModelIsUpdatedToday = false;
        java.lang.String uiModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the field reads are skipped and the defaults above are bound.
                if (uiModel != null) {
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.isWebtoon
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.announcement
                    uiModelAnnouncement = uiModel.getAnnouncement();
                    // read uiModel.isVisibleComicTypeIcon
                    uiModelIsVisibleComicTypeIcon = uiModel.isVisibleComicTypeIcon();
                    // read uiModel.isEllipsizedTitleEnd
                    uiModelIsEllipsizedTitleEnd = uiModel.isEllipsizedTitleEnd();
                    // read uiModel.isNewComic
                    uiModelIsNewComic = uiModel.isNewComic();
                    // read uiModel.isUpdatedToday
                    uiModelIsUpdatedToday = uiModel.isUpdatedToday();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(uiModelIsEllipsizedTitleEnd) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Example: isEllipsizedTitleEnd true cuts a long title at its end. False,
                    // including a null model, cuts it in the middle.
                    uiModelIsEllipsizedTitleEndTextUtilsTruncateAtENDTextUtilsTruncateAtMIDDLE = ((uiModelIsEllipsizedTitleEnd) ? (TextUtils.TruncateAt.END) : (TextUtils.TruncateAt.MIDDLE));
        }
        // Every view is rewritten together whenever the model is set or everything is invalidated.
        // There are no per-field dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover is loaded from the URL, and the same placeholder drawable fills both
            // drawable arguments.
            ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            ImageViewBindingAdapter.setSrcRes(this.imageBookType, uiModelComicTypeIconResId);
            // The icon's visibility comes from its own flag, separate from the icon resource set
            // above.
            ViewBindingAdapter.setVisible(this.imageBookType, uiModelIsVisibleComicTypeIcon);
            ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
            TextViewBindingAdapter.setAnnouncement(this.textAnnouncement, uiModelAnnouncement);
            this.textTitle.setEllipsize(uiModelIsEllipsizedTitleEndTextUtilsTruncateAtENDTextUtilsTruncateAtMIDDLE);
            // The title text and both markers go to the adapter in a single call.
            TextViewBindingAdapter.setIcons(this.textTitle, uiModelTitle, uiModelIsNewComic, uiModelIsUpdatedToday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
