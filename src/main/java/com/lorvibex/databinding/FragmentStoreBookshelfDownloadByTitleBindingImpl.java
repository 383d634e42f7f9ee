/*
 * Binds the download-by-title screen to a nullable State set through setState or setVariable id
 * 28. setState sets bit 0x1 and requests a rebind. executeBindings later clears the flags and uses
 * the State's empty, loading and keyword-result flags to show either the list and search box or
 * the empty text, and to toggle the keyword-empty message and the loading indicator. Bit 0x2
 * covers the bindings with no input; invalidateAll sets it and it lies in every mask, so a full
 * invalidation refreshes all views.
 */
package com.lorvibex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleViewModel;

public class FragmentStoreBookshelfDownloadByTitleBindingImpl extends FragmentStoreBookshelfDownloadByTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The search field has no bound expressions, so it is found by its view id and placed in
        // slot 6 instead of through a binding tag. It is also the only view whose tag is not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.searchEditText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.lorvibex.presentation.common.view.ConnectionStateView mboundView5;

    public FragmentStoreBookshelfDownloadByTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots, 0 to 6: the tagged views fill slots 0 to 5 and the search field fills slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBookshelfDownloadByTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.keywordResultEmptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // After construction only bit 0x2 is pending, and that bit still reaches both update
        // blocks of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than OR-ing them; 0x2 alone is enough because the
                // State-dependent mask 0x3 includes it.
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
            setState((com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 reruns only the State-dependent block; the fixed settings under 0x2 are not
            // reapplied.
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
        boolean stateVisibleKeywordResultEmptyText = false;
        boolean stateIsEmpty = false;
        boolean stateIsLoading = false;
        boolean stateSubListIsNotEmpty = false;
        DownloadByTitleViewModel.State state = this.mState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null State every flag stays false, so the list and search input show, and
                // the empty text, keyword-empty text and loading indicator are hidden.
                if (state != null) {
                    // read state.visibleKeywordResultEmptyText
                    stateVisibleKeywordResultEmptyText = state.getVisibleKeywordResultEmptyText();
                    // read state.isEmpty
                    stateIsEmpty = state.isEmpty();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                }


                // read !state.isEmpty
                stateSubListIsNotEmpty = !stateIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.keywordResultEmptyText, stateVisibleKeywordResultEmptyText);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView3, stateIsEmpty);
            this.mboundView5.setShowLoading(stateIsLoading);
            // Example: a State with isEmpty true hides both the list and the search input and
            // shows the empty text, while the keyword-empty text follows its own flag.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, stateSubListIsNotEmpty);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textInputLayout, stateSubListIsNotEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These fixed settings are applied only on construction or after invalidateAll.
            this.mboundView5.setShowError(false);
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
