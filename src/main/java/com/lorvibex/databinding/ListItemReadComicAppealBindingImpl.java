/*
 * Concrete binding that writes an AppealComic model into the type icon, cover image, webtoon badge
 * and title. It keeps three dirty bits in mDirtyFlags: 0x1 for select mode, 0x2 for the model and
 * 0x4 for invalidate-all. setUiModel and invalidateAll set their bit under the lock and request a
 * rebind, and executeBindings takes and clears the bits. When the model bit or the invalidate bit
 * is present, it reads the four model getters once and writes all four views, using null, 0 and
 * false defaults if the model is null.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ListItemReadComicAppealBindingImpl extends ListItemReadComicAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no binding expression, so mapBindings finds it by id and
        // places it in slot 5.
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemReadComicAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the four bound views at 1 to 4, and the barrier at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReadComicAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that inflation set for lookup on the bound views; setRootTag then links
        // this binding to the root.
        this.iconImage.setTag(null);
        this.image.setTag(null);
        this.imageWebtoon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A full first pass writes the views even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assigning it replaces any pending bits, which is
                // enough because 0x4 alone passes the 0x6 check.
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
        // Two ids are recognised, 11 for select mode and 30 for the model; any other id returns
        // false.
        if (11 == variableId) {
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel.AppealComic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean isSelectMode) {
        this.mIsSelectMode = isSelectMode;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel.AppealComic UiModel) {
        // Sets the model bit 0x2 after storing the field, then notifies observers and requests a
        // rebind, so the next executeBindings reads this model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running concurrently is
        // either handled in this pass or left pending for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModelComicTypeIconResId = 0;
        java.lang.String uiModelImageUrl = null;
        boolean uiModelIsWebtoon = false;
        java.lang.String uiModelTitle = null;
        com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel.AppealComic uiModel = mUiModel;

        // 0x6 combines the model bit 0x2 and the invalidate bit 0x4. For example, a setUiModel on
        // a freshly built binding before its first pass leaves flags at 0x4 | 0x2 = 0x6, and this
        // branch reads the model.
        if ((dirtyFlags & 0x6L) != 0)



                if (uiModel != null) {
                    // read uiModel.comicTypeIconResId
                    uiModelComicTypeIconResId = uiModel.getComicTypeIconResId();
                    // read uiModel.imageUrl
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.isWebtoon
                    uiModelIsWebtoon = uiModel.isWebtoon();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.iconImage, uiModelComicTypeIconResId);
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.shape_click_layout), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.shape_click_layout), null, null, true);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
            // The title goes through the app's own TextViewBindingAdapter.setIcons, with both
            // trailing arguments null, not through the androidx text adapter.
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.titleText, uiModelTitle, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectMode
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
    flag mapping end*/
}
