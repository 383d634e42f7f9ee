/*
 * Binds the bookshelf data-deletion screen to two inputs, a selected-volume count and a nullable
 * State, which arrive through the setters or setVariable. Each setter sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later takes those bits and updates only the views
 * whose inputs changed. The count sets whether the delete button is enabled and goes into its
 * label. The State supplies the label's downloaded total, the visibility of the button, list and
 * empty text, and the loading indicator. Bit 0x4 stands for bindings with no variable input and is
 * part of every mask, so a full invalidation refreshes every view.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataViewModel;

public class FragmentStoreBookshelfDeleteDataBindingImpl extends FragmentStoreBookshelfDeleteDataBinding  {

    /**
     * There are no included layouts and no views found only by id, so every view in this layout is
     * found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.lorvibex.presentation.common.view.ConnectionStateView mboundView4;

    public FragmentStoreBookshelfDeleteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills five slots, indices 0 to 4, one for each tagged view; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBookshelfDeleteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view has been found, so the tag does not stay
        // on the view.
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial value, so only bit 0x4 is pending after
        // construction. That bit still reaches every block of executeBindings, because 0x4 lies in
        // each of the masks 0x7, 0x5, 0x6 and 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x4, which is
                // enough because every mask in executeBindings contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setter call or invalidation, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 28 are the only variables this layout accepts; any other id leaves the
        // binding unchanged and returns false. For id 26 the value must be a non-null Integer,
        // because the unboxing cast to int throws on null.
        if (26 == variableId) {
            setSelectedVolumesCount((int) variable);
        }
        else if (28 == variableId) {
            setState((com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedVolumesCount(int SelectedVolumesCount) {
        this.mSelectedVolumesCount = SelectedVolumesCount;
        synchronized(this) {
            // Bit 0x1 marks the count as changed, which later recomputes the enabled flag and the
            // label but not the visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks the State as changed; it feeds the label and every visibility and
            // loading binding, but not the enabled flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields (the local field count is 0), so no change
        // callback ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while binding
            // runs sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateDownloadedVolumesCount = 0;
        boolean stateIsEmpty = false;
        boolean stateIsLoading = false;
        boolean stateSubListIsNotEmpty = false;
        int selectedVolumesCount = this.mSelectedVolumesCount;
        boolean buttonIsEnabled = false;
        DeleteDataViewModel.State state = this.mState;
        java.lang.String javaLangStringDeleteButtonAndroidStringDataDeleteButtonSelectedVolumesCountStateDownloadedVolumesCount = null;

        // Example: after setSelectedVolumesCount(3) alone, dirtyFlags is 0x1, so this block and
        // the 0x5 block run (the button is enabled and the label rebuilt), while the 0x6 and 0x4
        // blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // read selectedVolumesCount > 0
                    buttonIsEnabled = (selectedVolumesCount) > (0);
            }
            // A null State leaves the downloaded count at 0, so the label is formatted with the
            // selected count against 0.
            if (state != null) {
                // read state.downloadedVolumesCount
                stateDownloadedVolumesCount = state.getDownloadedVolumesCount();
            }


            // button label from the selected and downloaded volume counts
            javaLangStringDeleteButtonAndroidStringDataDeleteButtonSelectedVolumesCountStateDownloadedVolumesCount = deleteButton.getResources().getString(R.string.store_bookshelf_delete_data_selected_volumes_count, selectedVolumesCount, stateDownloadedVolumesCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null State, isEmpty and isLoading stay false, so the list and delete
                // button show and the empty text and loading indicator are hidden.
                if (state != null) {
                    // read state.isEmpty
                    stateIsEmpty = state.isEmpty();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                }


                // read !state.isEmpty
                stateSubListIsNotEmpty = !stateIsEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.deleteButton.setEnabled(buttonIsEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.deleteButton, javaLangStringDeleteButtonAndroidStringDataDeleteButtonSelectedVolumesCountStateDownloadedVolumesCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button and the list share one flag and the empty text takes its opposite, so for
            // a given State exactly one of those two groups is visible.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.deleteButton, stateSubListIsNotEmpty);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView3, stateIsEmpty);
            this.mboundView4.setShowLoading(stateIsLoading);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, stateSubListIsNotEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These fixed settings are applied only when bit 0x4 is set, which happens on
            // construction or after invalidateAll.
            this.mboundView4.setShowError(false);
            this.recyclerView.setHasFixedSize(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedVolumesCount
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
