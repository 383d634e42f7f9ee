/*
 * Implements the bookshelf top binding. Each setter stores its value, sets a bit in mDirtyFlags,
 * notifies the property change and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks the selected
 * count, 0x2 the state, 0x4 the editing flag and 0x8 a full refresh. Every mask tested in
 * executeBindings contains 0x8, so invalidateAll, which the constructor calls, pushes all views.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter;
import com.lorvibex.presentation.common.binding.ViewBindingAdapter;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopViewModel;

public class FragmentStoreBookshelfTopBindingImpl extends FragmentStoreBookshelfTopBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are found by id and placed at indexes 10 to 12 of the bindings
        // array; the tagged views use 0 to 9, with 0 as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_download_button, 10);
        sViewsWithIds.put(R.id.header_add_button, 11);
        sViewsWithIds.put(R.id.search_edit_text, 12);
    }
    /**
     * Pending-change bits, guarded by synchronized(this); the constructor's invalidateAll replaces
     * the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStoreBookshelfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBookshelfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (ConnectionStateView) bindings[9]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[3]
        );
        // Views placed in the array by binding tag have that tag cleared; the three found by id
        // (10, 11, 12) keep theirs.
        this.addButton.setTag(null);
        this.connectionStateView.setTag(null);
        this.deleteButton.setTag(null);
        this.emptyText.setTag(null);
        this.headerLayout.setTag(null);
        this.keywordResultEmptyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.recyclerView.setTag(null);
        this.textInputLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full refresh so the views reflect the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask that executeBindings tests includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, where each id matches the one its setter passes to
        // notifyPropertyChanged; an unknown id returns false and changes nothing.
        if (25 == variableId) {
            setSelectedBookTitlesCount((Integer) variable);
        }
        else if (28 == variableId) {
            setState((StoreBookshelfTopViewModel.State) variable);
        }
        else if (9 == variableId) {
            setIsEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedBookTitlesCount(@Nullable Integer SelectedBookTitlesCount) {
        // Stores the value first, then marks bit 0x1 so the delete button's enabled state and
        // label are recomputed.
        this.mSelectedBookTitlesCount = SelectedBookTitlesCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable StoreBookshelfTopViewModel.State State) {
        // Bit 0x2 covers every view driven by the state, including the delete button label, which
        // also needs the state's maximum count.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable Boolean IsEditing) {
        // Bit 0x4 affects only the delete button's visibility and the header layout.
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass got zero local fields), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedBookTitlesCount = mSelectedBookTitlesCount;
        StoreBookshelfTopViewModel.State state = mState;
        java.lang.Boolean isEditing = mIsEditing;
        // Mask 0xb: a change to the count, the state or a full refresh requires a new delete
        // button label.
        long deleteButtonTextFlags = dirtyFlags & 0xbL;
        // True only when the count or a full refresh is dirty and the count unboxes to more than
        // zero; a null count unboxes to 0, so 3 gives true and null gives false.
        boolean selectedBookTitlesCountSafeUnboxGt0 = deleteButtonTextFlags != 0
                && (dirtyFlags & 0x9L) != 0
                && ViewDataBinding.safeUnbox(selectedBookTitlesCount) > 0;
        java.lang.String deleteButtonText = null;
        boolean stateIsEmpty;
        boolean stateIsNotEmpty;
        int stateOrderTextResId;
        boolean stateIsLoading;
        boolean stateVisibleKeywordResultEmptyText;

        // Mask 0xf: any input changed, so the state-derived values are computed; otherwise they
        // all fall back to false, 0 or null.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                StoreBookshelfTopViewModel.State.Order stateOrder;
                // A null state yields not loading, no keyword-empty text and no order, so the
                // order button receives resource id 0.
                if (state != null) {
                    // read state.order
                    stateOrder = state.getOrder();
                    // read state.isLoading()
                    stateIsLoading = state.isLoading();
                    // read state.visibleKeywordResultEmptyText
                    stateVisibleKeywordResultEmptyText = state.getVisibleKeywordResultEmptyText();
                } else {
                    stateIsLoading = false;
                    stateVisibleKeywordResultEmptyText = false;
                    stateOrder = null;
                }
                // read state.order.textResId
                stateOrderTextResId = stateOrder != null ? stateOrder.getTextResId() : 0;
            } else {
                stateOrderTextResId = 0;
                stateIsLoading = false;
                stateVisibleKeywordResultEmptyText = false;
            }
            if (deleteButtonTextFlags != 0) {
                // The label is formatted from the string resource with the selected count and the
                // state's maximum, for example 3 and 10; a null state supplies 0 as the maximum.
                int stateMaxBookTitlesCount = state != null ? state.getMaxBookTitlesCount() : 0;
                deleteButtonText = deleteButton.getResources().getString(R.string.store_bookshelf_top_delete_button_title, selectedBookTitlesCount,
                        Integer.valueOf(stateMaxBookTitlesCount));
            }
            // Mask 0xe: the state, the editing flag or a full refresh each need the empty check,
            // because the header depends on both inputs.
            long stateIsEmptyFlags = dirtyFlags & 0xeL;
            if (stateIsEmptyFlags != 0) {
                if (state != null) {
                    // read state.isEmpty()
                    stateIsEmpty = state.isEmpty();
                } else {
                    stateIsEmpty = false;
                }
                // A null state leaves stateIsEmpty false, so stateIsNotEmpty becomes true and the
                // list and search field are set visible.
                stateIsNotEmpty = !stateIsEmpty;
                if (stateIsEmptyFlags != 0) {
                    // 0x20: state is not empty, 0x10: state is empty
                    if (!stateIsEmpty) {
                        // Bit 0x20 exists only in the local copy; it carries the not-empty result
                        // down to the header computation.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                stateIsEmpty = false;
                stateIsNotEmpty = false;
            }
        } else {
            stateOrderTextResId = 0;
            stateIsEmpty = false;
            stateIsNotEmpty = false;
            stateIsLoading = false;
            deleteButtonText = null;
            stateVisibleKeywordResultEmptyText = false;
        }
        long isEditingFlags = dirtyFlags & 0xcL;
        boolean isEditingSafeUnbox;
        // Unboxes the editing flag only when it or a full refresh is dirty; null counts as false.
        if (isEditingFlags != 0) {
            isEditingSafeUnbox = ViewDataBinding.safeUnbox(isEditing);
        } else {
            isEditingSafeUnbox = false;
        }
        boolean headerLayoutVisible;
        // Example: with a non-empty state and editing true, 0x20 is set and headerLayoutVisible
        // becomes false; with editing false it becomes true.
        if ((dirtyFlags & 0x20L) != 0) {
            isEditingSafeUnbox = ViewDataBinding.safeUnbox(isEditing);
            headerLayoutVisible = !isEditingSafeUnbox;
        } else {
            headerLayoutVisible = false;
        }
        // This is the same 0xe mask as the empty check, so the header is written only when one of
        // its inputs changed.
        long headerLayoutFlags = dirtyFlags & 0xeL;
        // the header is shown only while the list is not empty and not being edited
        if (headerLayoutFlags == 0 || !stateIsNotEmpty) {
            headerLayoutVisible = false;
        }

        // These views depend only on the state and are written when bit 0x2 or 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setVisible(this.addButton, stateIsEmpty);
            this.connectionStateView.setShowLoading(stateIsLoading);
            ViewBindingAdapter.setVisible(this.emptyText, stateIsEmpty);
            ViewBindingAdapter.setVisible(this.keywordResultEmptyText, stateVisibleKeywordResultEmptyText);
            TextViewBindingAdapter.setTextResId(this.orderButton, stateOrderTextResId);
            ViewBindingAdapter.setVisible(this.recyclerView, stateIsNotEmpty);
            ViewBindingAdapter.setVisible(this.textInputLayout, stateIsNotEmpty);
        }
        // These settings depend on no input, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.connectionStateView.setShowError(false);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.deleteButton.setEnabled(selectedBookTitlesCountSafeUnboxGt0);
        }
        // The label computed above is written whenever the count, the state or a full refresh is
        // dirty.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, deleteButtonText);
        }
        // The delete button is visible only while editing; it is written when bit 0x4 or 0x8 is
        // set.
        if (isEditingFlags != 0) {
            ViewBindingAdapter.setVisible(this.deleteButton, isEditingSafeUnbox);
        }
        if (headerLayoutFlags != 0) {
            ViewBindingAdapter.setVisible(this.headerLayout, headerLayoutVisible);
        }
    }
}
