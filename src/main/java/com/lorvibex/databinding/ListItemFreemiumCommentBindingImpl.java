/*
 * Concrete binding that pushes a comment model into the like button and three text views. Calls to
 * setUiModel or invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits in one locked step. If the model bit
 * or the invalidate-all bit is set, it reads the model once and writes every view. A null model
 * writes null text, a like count of "0", and an enabled, unselected like button.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class ListItemFreemiumCommentBindingImpl extends ListItemFreemiumCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the menu button is listed because it has an id but no bound expression, so
        // mapBindings finds it by id and puts it in slot 5. The bound views are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_menu, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFreemiumCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root at 0, the four bound views at 1 to 4, and the
        // menu button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFreemiumCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that inflation set for lookup, so each view's tag is free again.
        // setRootTag then links this binding to the root view.
        this.buttonLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        this.textLikeCount.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings writes every view
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 check in
                // executeBindings, so a pending model bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the invalidate bit, counts as pending until executeBindings
        // clears it.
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
        // Only id 30 is handled. Any other id returns false and leaves the binding unchanged.
        if (30 == variableId) {
            setUiModel((com.lorvibex.presentation.freemium.comments.CommentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.lorvibex.presentation.freemium.comments.CommentUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a setUiModel racing with this pass leaves
        // its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModelLikeCount = 0;
        com.lorvibex.presentation.freemium.comments.CommentUiModel uiModel = mUiModel;
        java.lang.String stringValueOfUiModelLikeCount = null;
        boolean uiModelHasLiked = false;
        boolean bindingUtilIsEnabled = false;
        java.lang.String uiModelMessage = null;
        java.lang.String uiModelCreatedAt = null;

        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, flags are 0x2
        // right after construction and 0x3 after a setUiModel before the first pass, and both take
        // this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (uiModel != null) {
                    // read uiModel.likeCount
                    uiModelLikeCount = uiModel.getLikeCount();
                    // read uiModel.message
                    uiModelMessage = uiModel.getMessage();
                    // read uiModel.hasLiked
                    uiModelHasLiked = uiModel.getHasLiked();
                    // read uiModel.createdAt
                    uiModelCreatedAt = uiModel.getCreatedAt();
                }


                // read String.valueOf(uiModel.likeCount)
                stringValueOfUiModelLikeCount = java.lang.String.valueOf(uiModelLikeCount);
                // read !uiModel.hasLiked
                bindingUtilIsEnabled = !uiModelHasLiked;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonLike.setEnabled(bindingUtilIsEnabled);
            this.buttonLike.setSelected(uiModelHasLiked);
            TextViewBindingAdapter.setText(this.textComment, uiModelMessage);
            TextViewBindingAdapter.setText(this.textDate, uiModelCreatedAt);
            TextViewBindingAdapter.setText(this.textLikeCount, stringValueOfUiModelLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
