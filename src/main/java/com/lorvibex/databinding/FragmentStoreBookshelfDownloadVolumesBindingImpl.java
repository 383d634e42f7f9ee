/*
 * Binds the download-volumes screen to a nullable State passed in through setState or setVariable
 * id 28. setState sets bit 0x1 and requests a rebind. executeBindings then clears the flags and
 * sets the download-all button's label from the undownloaded count, its visibility from the
 * State's flag, and the loading indicator. Bit 0x2 stands for the fixed settings; invalidateAll
 * sets it and it also lies in the 0x3 mask, so a full invalidation reapplies everything.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class FragmentStoreBookshelfDownloadVolumesBindingImpl extends FragmentStoreBookshelfDownloadVolumesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views found only by id, so every view is found through
     * its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvibex.presentation.common.view.ConnectionStateView mboundView3;

    public FragmentStoreBookshelfDownloadVolumesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, 0 to 3: the root in 0, the list in 1, the button in 2 and the connection
        // view in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBookshelfDownloadVolumesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.downloadAllButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // After construction only bit 0x2 is pending, and that bit still reaches both update
        // blocks of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than OR-ing them; 0x2 is enough because the mask
                // 0x3 includes it.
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
        // 28 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setState((com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 refreshes the label, the button's visibility and the loading indicator, but
            // not the fixed settings under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setState call made during binding leaves
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDownloadAllButtonAndroidStringDataDownloadAllButtonStateUndownloadedVolumesCount = null;
        int stateUndownloadedVolumesCount = 0;
        boolean stateVisibleDownloadAllButton = false;
        boolean stateIsLoading = false;
        com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesViewModel.State state = this.mState;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null State leaves the count at 0 and both flags false, so the button is hidden
                // and its label is formatted with 0.
                if (state != null) {
                    // read state.undownloadedVolumesCount
                    stateUndownloadedVolumesCount = state.getUndownloadedVolumesCount();
                    // read state.visibleDownloadAllButton
                    stateVisibleDownloadAllButton = state.getVisibleDownloadAllButton();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                }


                // button label from the undownloaded volume count
                javaLangStringDownloadAllButtonAndroidStringDataDownloadAllButtonStateUndownloadedVolumesCount = downloadAllButton.getResources().getString(R.string.store_bookshelf_download_volumes_download_all_button_title, stateUndownloadedVolumesCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.downloadAllButton, javaLangStringDownloadAllButtonAndroidStringDataDownloadAllButtonStateUndownloadedVolumesCount);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.downloadAllButton, stateVisibleDownloadAllButton);
            this.mboundView3.setShowLoading(stateIsLoading);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These fixed settings are applied only when bit 0x2 is set, which happens on
            // construction or after invalidateAll.
            this.mboundView3.setShowError(false);
            this.recyclerView.setHasFixedSize(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
