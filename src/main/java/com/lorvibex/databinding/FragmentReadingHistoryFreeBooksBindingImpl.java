/*
 * Drives a reading-history list screen from four inputs: a state object, the selected count, the
 * maximum selectable count and an edit flag. Each setter stores its input, sets its own dirty bit
 * (0x1 selected count, 0x2 state, 0x4 max count, 0x8 edit flag), and invalidateAll sets 0x10 for a
 * full refresh. executeBindings snapshots and clears the bits, then derives values only for the
 * groups whose inputs changed and writes them to the views. A change to one input therefore
 * touches only the views that depend on it. Edit mode swaps the filter header for the delete
 * button and pads the bottom of the list.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;

public class FragmentReadingHistoryFreeBooksBindingImpl extends FragmentReadingHistoryFreeBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReadingHistoryFreeBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: 0 root, 1 header, 2 all-comics filter, 3 readable filter, 4 order button,
        // 5 list, 6 delete button, 7 empty text, 8 connection view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReadingHistoryFreeBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.connectionStateView.setTag(null);
        this.deleteButton.setTag(null);
        this.filterAllComicsButton.setTag(null);
        this.filterReadableComicsButton.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.recyclerView.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // Runs an initial full bind so every view gets a value even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids map to setters: 7 selected count, 28 state, 19 max count and 9 edit flag.
        // Any other id returns false.
        if (7 == variableId) {
            setCurrentSelectedCount((Integer) variable);
        }
        else if (28 == variableId) {
            setState((com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.State) variable);
        }
        else if (19 == variableId) {
            setMaxSelectableCount((Integer) variable);
        }
        else if (9 == variableId) {
            setIsEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow one pattern: store the value, OR in the variable's bit under the
     * lock, notify its property id, then request a rebind. Calls made before the rebind runs are
     * merged into one pass.
     */
    @Override
    public void setCurrentSelectedCount(@Nullable Integer CurrentSelectedCount) {
        this.mCurrentSelectedCount = CurrentSelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMaxSelectableCount(@Nullable Integer MaxSelectableCount) {
        this.mMaxSelectableCount = MaxSelectableCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear happen under the lock, so setters that run during this pass mark
            // new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer currentSelectedCount = mCurrentSelectedCount;
        com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.State state = mState;
        java.lang.Integer maxSelectableCount = mMaxSelectableCount;
        java.lang.Boolean isEditing = mIsEditing;
        com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.State.Order stateOrder = null;
        java.lang.String filterReadableComicsButtonText = null;
        boolean isEditingValue = false;
        boolean deleteButtonEnabled = false;
        java.lang.String deleteButtonText = null;
        boolean stateShowOnlyReadableComics = false;
        java.lang.String filterAllComicsButtonText = null;
        boolean notStateShowOnlyReadableComics = false;
        int stateOrderTextResId = 0;
        int stateEmptyMessageResId = 0;
        boolean stateVisibleErrorView = false;
        boolean stateIsLoading = false;
        float recyclerViewPaddingBottom = 0;
        boolean headerLayoutVisible = false;

        // 0x15 covers the selected count, the max count or a full refresh, which are the inputs of
        // the delete label.
        if ((dirtyFlags & 0x15L) != 0) {

            // Stays false unless the selected count or a full refresh is dirty. safeUnbox turns a
            // null count into 0. For example, a count of 3 enables the button, while 0 or null
            // disables it.
            deleteButtonEnabled = (dirtyFlags & 0x11L) != 0 && ViewDataBinding.safeUnbox(currentSelectedCount) > 0;
            // Both boxed counts go to the string resource's format, selected count first. For
            // example, 2 selected with a maximum of 10 supplies the arguments (2, 10).
            deleteButtonText = deleteButton.getResources().getString(R.string.bookshelf_selected_items_count, currentSelectedCount, maxSelectableCount);
        }
        // 0x12 covers the state or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            int stateReadableComicsCount = 0;
            int stateTotalComicsCount = 0;

                // A null state leaves both counts at 0, the order null, the message and order text
                // ids at 0, and every flag false.
                if (state != null) {
                    // read state.readableComicsCount
                    stateReadableComicsCount = state.getReadableComicsCount();
                    // read state.order
                    stateOrder = state.getOrder();
                    // read state.emptyMessageResId
                    stateEmptyMessageResId = state.getEmptyMessageResId();
                    // read state.visibleErrorView
                    stateVisibleErrorView = state.getVisibleErrorView();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                    // read state.totalComicsCount
                    stateTotalComicsCount = state.getTotalComicsCount();
                    // read state.showOnlyReadableComics
                    stateShowOnlyReadableComics = state.getShowOnlyReadableComics();
                }
                // For example, 5 readable comics out of 12 in total formats 5 into the readable
                // filter's label and 12 into the all-comics label.
                filterReadableComicsButtonText = filterReadableComicsButton.getResources().getString(R.string.bookshelf_now_readable, java.lang.Integer.valueOf(stateReadableComicsCount));
                filterAllComicsButtonText = filterAllComicsButton.getResources().getString(R.string.bookshelf_all_comics, java.lang.Integer.valueOf(stateTotalComicsCount));
                // read !state.showOnlyReadableComics
                notStateShowOnlyReadableComics = !stateShowOnlyReadableComics;
                // The order text id stays 0 when the state has no order.
                if (stateOrder != null) {
                    // read state.order.textResId
                    stateOrderTextResId = stateOrder.getTextResId();
                }
        }
        // 0x18 covers the edit flag or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null edit flag unboxes to false, which means not editing.
            isEditingValue = ViewDataBinding.safeUnbox(isEditing);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isEditingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // footer space grows while the delete button is shown
                recyclerViewPaddingBottom = ((isEditingValue) ? (recyclerView.getResources().getDimension(R.dimen.dimen_44dp)) : (recyclerView.getResources().getDimension(R.dimen.dimen_0dp)));
                // read !isEditing
                headerLayoutVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isEditingValue));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The error and loading flags come straight from the state, or are false when the
            // state is null.
            this.connectionStateView.setShowError(stateVisibleErrorView);
            this.connectionStateView.setShowLoading(stateIsLoading);
            // Each filter button is enabled only while its own filter is inactive. For example,
            // when showOnlyReadableComics is true, the all-comics button is enabled and the
            // readable button is disabled; when it is false, the reverse holds.
            this.filterAllComicsButton.setEnabled(stateShowOnlyReadableComics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAllComicsButton, filterAllComicsButtonText);
            this.filterReadableComicsButton.setEnabled(notStateShowOnlyReadableComics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterReadableComicsButton, filterReadableComicsButtonText);
            // The text ids go through the project's TextViewBindingAdapter. They are 0 when the
            // state, or its order, is null.
            TextViewBindingAdapter.setTextResId(this.orderButton, stateOrderTextResId);
            TextViewBindingAdapter.setTextResId(this.textEmpty, stateEmptyMessageResId);
        }
        // The enabled flag is written only under the same bits that computed it, so a change to
        // the max count alone does not push its false default.
        if ((dirtyFlags & 0x11L) != 0) {

            this.deleteButton.setEnabled(deleteButtonEnabled);
        }
        // The label is refreshed whenever either count changes.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, deleteButtonText);
        }
        // The header's visibility is always the inverse of the delete button's, so exactly one of
        // them shows at a time.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setVisible(this.deleteButton, isEditingValue);
            ViewBindingAdapter.setVisible(this.headerLayout, headerLayoutVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }
}
