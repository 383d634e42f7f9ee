/*
 * Binds one purchased-volume row from two inputs: a ui model fills the cover image, the title and
 * the limit-date text, and a book status goes to the status view. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and rewrites only the views whose mask matches. The constructor maps
 * the five views, clears their tags and ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class ListItemStoreBookshelfPurchasedVolumeBindingImpl extends ListItemStoreBookshelfPurchasedVolumeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view here is reached through a binding tag, so none has to be found by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemStoreBookshelfPurchasedVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, indexes 0 to 4, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBookshelfPurchasedVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lorvibex.presentation.store.bookshelf.StoreBookStatusView) bindings[3]
            );
        // Clears the binding tag on each bound view once it has been mapped into a field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLimitDate.setTag(null);
        this.textTitle.setTag(null);
        this.viewStoreBookStatus.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Must come last, because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and sits inside both masks, 0x5 and 0x6, so the next
                // pass rewrites every view. Plain assignment is enough, since every other bit is
                // covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the ui model's id and 4 is the book status's id. Any other id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type fails at
        // the cast.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.store.bookshelf.comics.PurchasedStoreVolumeUiModel) variable);
        }
        else if (4 == variableId) {
            setBookStatus((com.lorvibex.presentation.store.bookshelf.BookStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.store.bookshelf.comics.PurchasedStoreVolumeUiModel UiModel) {
        // The field is written outside the lock, and only the bit update is guarded.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 30 first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBookStatus(@Nullable com.lorvibex.presentation.store.bookshelf.BookStatus BookStatus) {
        // The status is stored as given, and null is passed straight to the status view on the
        // next pass.
        this.mBookStatus = BookStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelImageUrl = null;
        java.lang.String uiModelLimitDateText = null;
        com.lorvibex.presentation.store.bookshelf.comics.PurchasedStoreVolumeUiModel uiModel = mUiModel;
        com.lorvibex.presentation.store.bookshelf.BookStatus bookStatus = mBookStatus;
        java.lang.String uiModelTitle = null;

        // 0x5 is the ui-model bit or the full-refresh bit. For example, after only setBookStatus
        // the flags are 0x2, and 0x2 & 0x5 = 0, so the image and the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves all three strings null, and the views are then bound with those
            // nulls.
            if (uiModel != null) {
                // read uiModel.imageUrl
                uiModelImageUrl = uiModel.getImageUrl();
                // read uiModel.getLimitDateText(context)
                uiModelLimitDateText = uiModel.getLimitDateText(getRoot().getContext());
                // read uiModel.title
                uiModelTitle = uiModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable is loaded again from the image's context on every pass that
            // touches the ui model.
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
            com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setTextOrGoneIfEmpty(this.textLimitDate, uiModelLimitDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, uiModelTitle);
        }
        // 0x6 is the status bit or the full-refresh bit. Flags of 0x2 give 0x2 & 0x6 = 2, so this
        // is the only update that runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewStoreBookStatus.setBookStatus(bookStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): bookStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
