/*
 * Binds one favorite-comic cell. A cover image, a comic-type icon, a webtoon marker and a title
 * with new/updated icons come from the UI model, while a select-mode overlay and its
 * checked/unchecked icon come from two Boolean flags. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the views whose inputs changed. Bit 0x8 means "refresh
 * everything" and is part of every mask, so the first pass after construction fills every view.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import com.lorvibex.R;

public class CellFavoriteComicBindingImpl extends CellFavoriteComicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * These two views have no id in the layout. Slot 4, the FrameLayout, is the select-mode
     * overlay whose visibility follows isSelectMode. This image view, slot 5, shows the checked or
     * unchecked icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the root and returns a 7-slot array indexed by binding position. The
     * private constructor casts slots 0–3 and 6 into the base class fields and keeps slots 4 and 5
     * here.
     */
    public CellFavoriteComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellFavoriteComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is reset to null once mapBindings has located the views.
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.imageBookType.setTag(null);
        this.imageWebtoon.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8 and requests a rebind, so the cell is drawn once with null/false
        // defaults even before any variable is set. It also replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings. It reads under the same lock the setters
     * write under.
     */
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
     * Routes a variable id to its typed setter. A value of the wrong class fails with
     * ClassCastException at the cast, and an unknown id leaves all state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.bookshelf.userbooks.FavoriteComicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: write the field, set its bit under the lock, call
     * notifyPropertyChanged with the id setVariable uses, then requestRebind. The views therefore
     * change on the next binding pass, not during the call.
     */
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.bookshelf.userbooks.FavoriteComicUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and zeroing the flags in one locked step matters. A setter called during this
        // pass sets a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one set of values.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isSelectMode = mIsSelectMode;
        com.lorvibex.presentation.bookshelf.userbooks.FavoriteComicUiModel uiModel = mUiModel;
        java.lang.String uiModelImageUrl = null;
        boolean booleanIsSelected = false;
        java.lang.String uiModelTitle = null;
        java.lang.Integer uiModelComicTypeIconResId = null;
        int uiModelComicTypeIconResIdUnbox = 0;
        android.graphics.drawable.Drawable booleanIsSelectedDrawable = null;
        int booleanIsSelectedDrawableRes = 0;
        boolean isSelectModeBooleanUnbox = false;
        boolean uiModelIsWebtoon = false;
        boolean uiModelIsUpdatedComic = false;
        boolean uiModelIsNewComic = false;

        // Mask 0x9 is the isSelected bit plus the full-refresh bit. A null isSelected counts as
        // false, which picks the unchecked icon.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isSelected != null) {
                    // read isSelected.booleanValue()
                    booleanIsSelected = isSelected.booleanValue();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // selected / unselected indicator icon
                if(booleanIsSelected) {
                        booleanIsSelectedDrawableRes = R.drawable.ic_select_checked;
                }
                else {
                        booleanIsSelectedDrawableRes = R.drawable.ic_select_unchecked;
                }
                // The icon is resolved against mboundView5's own context.
                booleanIsSelectedDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), booleanIsSelectedDrawableRes);
        }
        // Mask 0xa is the isSelectMode bit plus full refresh. A null value counts as false, and
        // the overlay is then hidden by the adapter call below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isSelectMode != null) {
                    // read isSelectMode.booleanValue()
                    isSelectModeBooleanUnbox = isSelectMode.booleanValue();
                }
        }
        // Mask 0xc is the uiModel bit plus full refresh. With a null model, the URL and title stay
        // null and the three flags stay false. safeUnbox turns the missing icon id into 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (uiModel != null) {
                    uiModelImageUrl = uiModel.getImageUrl();
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    uiModelIsUpdatedComic = uiModel.isUpdatedComic();
                    uiModelTitle = uiModel.getTitle();
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    uiModelIsNewComic = uiModel.isNewComic();
                }
                uiModelComicTypeIconResIdUnbox = safeUnbox(uiModelComicTypeIconResId);
        }
        // Example: after only setUiModel, dirtyFlags is 0x4. Because 0x4 & 0x9 and 0x4 & 0xa are
        // both 0, only this block and the model read above run, and the selection views keep their
        // current state.
        if ((dirtyFlags & 0xcL) != 0) {
            // same drawable as placeholder and error image
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.imageBookType, uiModelComicTypeIconResIdUnbox);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.textTitle, uiModelTitle, uiModelIsNewComic, uiModelIsUpdatedComic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView4, isSelectModeBooleanUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setImageDrawable(booleanIsSelectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
