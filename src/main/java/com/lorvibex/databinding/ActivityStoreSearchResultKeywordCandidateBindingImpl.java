/*
 * Sets the toolbar title from the view model's bookTitleName field and keeps it in step with that
 * field. setViewModel marks bit 0x2, a change in the observed title marks 0x1, and invalidation
 * marks 0x4. Any of the three makes executeBindings re-read the field, re-register the watch on it
 * and set the title. Only the toolbar is bound; fragmentContainer is just looked up by id.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.BR;
import com.lorvibex.R;
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateViewModel;

public class ActivityStoreSearchResultKeywordCandidateBindingImpl extends ActivityStoreSearchResultKeywordCandidateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fragmentContainer has no expression. The toolbar takes slot 1 from its binding, and the
        // root takes slot 0.
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreSearchResultKeywordCandidateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, toolbar, fragmentContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSearchResultKeywordCandidateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the bookTitleName observable.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial flag. It falls within mask 0x7, so the first pass sets the title.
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
        if (BR.viewModel == variableId) {
            setViewModel((StoreSearchResultKeywordCandidateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreSearchResultKeywordCandidateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls within 0x7, so a new view model re-reads the title and switches the
            // watch to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with the bookTitleName observable, so this cast
                // matches it.
                return onChangeViewModelBookTitleName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookTitleName(ObservableField<String> ViewModelBookTitleName, int fieldId) {
        // Only BR._all marks the title dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during the pass schedules another one.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelBookTitleName = null;
        String viewModelBookTitleNameGet = null;
        StoreSearchResultKeywordCandidateViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, with a title change alone (0x1), the title is
        // still re-read in full.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookTitleName
                    viewModelBookTitleName = viewModel.getBookTitleName();
                }
            // Moves the change watch onto the current observable, or drops it when null.
            updateRegistration(0, viewModelBookTitleName);

                if (viewModelBookTitleName != null) {
                    // read viewModel.bookTitleName.get()
                    viewModelBookTitleNameGet = viewModelBookTitleName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is set to null when the view model or its field is null.
            this.toolbar.setTitle(viewModelBookTitleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookTitleName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
