/*
 * Keeps one RankingComicUiModel and copies its image URL and title into a cover image and a title
 * view. setUiModel stores the model, sets a bit under the object lock, reports the change with id
 * 30 and schedules a rebind. executeBindings takes the flags and clears them under the same lock,
 * then reads the model once. Any number of setUiModel calls before the bind runs end in one write
 * of each view.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;

/**
 * Binds uiModel into the cell's cover image (slot 1) and title (slot 2). Bit 0x1 marks uiModel as
 * changed and bit 0x2 asks for a full rebind.
 */
public class CellHomeRankingListItemBindingImpl extends CellHomeRankingListItemBinding {

    /**
     * With no includes and no id map, the three views are located only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellHomeRankingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the title at 2, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellHomeRankingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tag is cleared once the view has been taken, because it was only used during
        // mapping.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first bind is queued at once; until setUiModel is called it writes null to the image
        // and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bit with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
        // 30 is the uiModel variable id, the same id passed to notifyPropertyChanged. Other ids
        // are refused with false.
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
        // null is allowed and later clears both views.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that uiModel changed before the views do, since the
        // rebind only runs later.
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
            // The snapshot and the reset happen under one lock, so a concurrent setUiModel is
            // either part of this pass or raises a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.common.ranking.RankingComicUiModel uiModel = mUiModel;
        java.lang.String uiModelImageUrl = null;
        java.lang.String uiModelTitle = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the model is read. A
        // model of null leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (uiModel != null) {
                    uiModelImageUrl = uiModel.getImageUrl();
                    uiModelTitle = uiModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the text are always updated as a pair whenever any bit was set.
            ImageViewBindingAdapter.setImageUrl(this.mboundView1, uiModelImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.mboundView2, uiModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
