/*
 * Draws the favorite-free-books header, list padding, filter buttons and delete button from four
 * plain variables: selected count, maximum selectable count, screen state and editing flag. Each
 * setter sets one dirty bit and requests a rebind. executeBindings then derives texts, enabled
 * states, visibility and padding only for the groups whose bits are set. No observable fields are
 * watched, so the views change only through the setters or invalidateAll.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.BR;
import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;

public class FragmentFavoriteFreeBooksBindingImpl extends FragmentFavoriteFreeBooksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 9 slots. Slot 0 is the root ConstraintLayout and slots 1 to 8 are the
     * bound views, passed to the constructor in parameter order.
     */
    public FragmentFavoriteFreeBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteFreeBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 0 matches onFieldChange, which always returns false.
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
        invalidateAll();
    }

    /**
     * Dirty-bit layout: 0x1 selected count, 0x2 state, 0x4 maximum count, 0x8 editing flag, 0x10
     * full refresh. Setting 0x10 alone satisfies every mask in executeBindings.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All four variables are boxed types, so a null value is accepted here. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.currentSelectedCount == variableId) {
            setCurrentSelectedCount((java.lang.Integer) variable);
        }
        else if (BR.state == variableId) {
            setState((com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel.State) variable);
        }
        else if (BR.maxSelectableCount == variableId) {
            setMaxSelectableCount((java.lang.Integer) variable);
        }
        else if (BR.isEditing == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentSelectedCount(@Nullable java.lang.Integer CurrentSelectedCount) {
        this.mCurrentSelectedCount = CurrentSelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentSelectedCount);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setMaxSelectableCount(@Nullable java.lang.Integer MaxSelectableCount) {
        this.mMaxSelectableCount = MaxSelectableCount;
        synchronized(this) {
            // The maximum count only feeds the delete-button text. Its bit 0x4 is in mask 0x15 but
            // not in 0x11, so it never changes the button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxSelectableCount);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEditing);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses consistent values.
        java.lang.Integer currentSelectedCount = mCurrentSelectedCount;
        com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel.State state = mState;
        java.lang.Integer maxSelectableCount = mMaxSelectableCount;
        java.lang.Boolean isEditing = mIsEditing;
        com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel.State.Order stateOrder = null;
        java.lang.String filterReadableComicsButtonText = null;
        boolean editing = false;
        boolean deleteButtonEnabled;
        java.lang.String deleteButtonText;

        // Mask 0x15 covers selected count, maximum count and full refresh, because both numbers
        // appear in the delete-button text. Example: selected 3 and maximum 20 format
        // bookshelf_selected_items_count with 3 and 20, and the button is enabled because 3 > 0. A
        // null selected count unboxes to 0, which keeps the button disabled.
        if ((dirtyFlags & 0x15L) != 0) {
            // the delete button is enabled only while at least one comic is selected
            deleteButtonEnabled = (dirtyFlags & 0x11L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(currentSelectedCount) > 0;
            deleteButtonText = this.deleteButton.getResources().getString(R.string.bookshelf_selected_items_count, currentSelectedCount, maxSelectableCount);
        }
        else {
            deleteButtonText = null;
            deleteButtonEnabled = false;
        }
        boolean stateShowOnlyReadableComics;
        java.lang.String filterAllComicsButtonText;
        boolean filterReadableComicsButtonEnabled;
        int stateOrderTextResId;
        int stateEmptyMessageResId;
        boolean stateVisibleErrorView;
        boolean stateVisibleLoadingView;
        // Mask 0x12 covers the state and full refresh. With a null state every count is 0, every
        // flag is false, and stateOrder stays null, so the order text id falls to 0.
        if ((dirtyFlags & 0x12L) != 0) {
                int stateReadableComicsCount;
                int stateTotalComicsCount;
                if (state != null) {
                    // read state.getReadableComicsCount()
                    stateReadableComicsCount = state.getReadableComicsCount();
                    // read state.getOrder()
                    stateOrder = state.getOrder();
                    // read state.getEmptyMessageResId()
                    stateEmptyMessageResId = state.getEmptyMessageResId();
                    // read state.getVisibleErrorView()
                    stateVisibleErrorView = state.getVisibleErrorView();
                    // read state.getTotalComicsCount()
                    stateTotalComicsCount = state.getTotalComicsCount();
                    // read state.getVisibleLoadingView()
                    stateVisibleLoadingView = state.getVisibleLoadingView();
                    // read state.getShowOnlyReadableComics()
                    stateShowOnlyReadableComics = state.getShowOnlyReadableComics();
                }
                else {
                    stateShowOnlyReadableComics = false;
                    stateReadableComicsCount = 0;
                    stateEmptyMessageResId = 0;
                    stateVisibleErrorView = false;
                    stateTotalComicsCount = 0;
                    stateVisibleLoadingView = false;
                }
                // Example: a state with 5 readable comics out of 12 formats bookshelf_now_readable
                // with 5 and bookshelf_all_comics with 12.
                filterReadableComicsButtonText = this.filterReadableComicsButton.getResources().getString(R.string.bookshelf_now_readable, stateReadableComicsCount);
                filterAllComicsButtonText = this.filterAllComicsButton.getResources().getString(R.string.bookshelf_all_comics, stateTotalComicsCount);
                // read !state.getShowOnlyReadableComics()
                filterReadableComicsButtonEnabled = !stateShowOnlyReadableComics;
                if (stateOrder != null) {
                    // read state.getOrder().getTextResId()
                    stateOrderTextResId = stateOrder.getTextResId();
                }
                else {
                    stateOrderTextResId = 0;
                }
        }
        else {
            filterAllComicsButtonText = null;
            stateEmptyMessageResId = 0;
            stateShowOnlyReadableComics = false;
            filterReadableComicsButtonEnabled = false;
            stateOrderTextResId = 0;
            stateVisibleErrorView = false;
            stateVisibleLoadingView = false;
        }
        float recyclerViewPaddingBottom;
        boolean headerLayoutVisible;
        // Mask 0x18 covers the editing flag and full refresh. safeUnbox turns a null isEditing
        // into false, which means not editing.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isEditing)
                editing = androidx.databinding.ViewDataBinding.safeUnbox(isEditing);

            if ((dirtyFlags & 0x18L) != 0) {
                    if(editing) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
                // read !safeUnbox(isEditing)
                boolean notEditing = !editing;
                // While editing, the list gets bottom padding from dimen_44dp. Otherwise it gets
                // dimen_0dp.
                if (editing) {
                    recyclerViewPaddingBottom = this.recyclerView.getResources().getDimension(R.dimen.dimen_44dp);
                }
                else {
                    recyclerViewPaddingBottom = this.recyclerView.getResources().getDimension(R.dimen.dimen_0dp);
                }
                // The header is visible exactly when not editing.
                headerLayoutVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notEditing));
        }
        else {
            recyclerViewPaddingBottom = 0.0F;
            headerLayoutVisible = false;
        }

        // The enabled state is applied only when the selected count or a full refresh is dirty,
        // the same mask 0x11 used to compute it.
        if ((dirtyFlags & 0x11L) != 0) {

                this.deleteButton.setEnabled(deleteButtonEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.connectionStateView.setShowError(stateVisibleErrorView);
                this.connectionStateView.setShowLoading(stateVisibleLoadingView);
                // Exactly one filter button is enabled at a time. The all-comics button is enabled
                // while only readable comics are shown, and the readable button is enabled
                // otherwise, so the active filter cannot be picked again.
                this.filterAllComicsButton.setEnabled(stateShowOnlyReadableComics);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAllComicsButton, filterAllComicsButtonText);
                this.filterReadableComicsButton.setEnabled(filterReadableComicsButtonEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterReadableComicsButton, filterReadableComicsButtonText);
                // The order label and empty-list message are set through this project's adapter
                // from resource ids, which are 0 when state is null.
                TextViewBindingAdapter.setTextResId(this.orderButton, stateOrderTextResId);
                TextViewBindingAdapter.setTextResId(this.textEmpty, stateEmptyMessageResId);
        }
        // The text is applied under the same 0x15 mask that computed it, so a change to either
        // count refreshes the label.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, deleteButtonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The delete button shows only while editing, and the header only while not editing,
            // so each mode shows its own controls.
            ViewBindingAdapter.setVisible(this.deleteButton, editing);
            ViewBindingAdapter.setVisible(this.headerLayout, headerLayoutVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
