/*
 * Concrete binding that shows the view model's observable book title in the toolbar.
 * executeBindings reads viewModel.getBookTitle(), registers a listener on that ObservableField in
 * slot 0, and copies its current value to the toolbar. Later changes to the field arrive through
 * onFieldChange, set bit 0x1 and cause another pass. Replacing the view model sets 0x2 and
 * re-reads the field, so the listener moves to the new model's field.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class ActivityStoreFeatureBooksBindingImpl extends ActivityStoreFeatureBooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is the only view found by id, at slot 2; slot 1 is the toolbar and slot 0
        // the root LinearLayout.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreFeatureBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFeatureBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, used for viewModel.bookTitle.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other index is ignored and returns
                // false.
                return onChangeViewModelBookTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBookTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true tells ViewDataBinding to schedule a
        // rebind; returning false does not.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel viewModel = mViewModel;

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBookTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBookTitle = null;
        // Mask 0x7 spans all three bits, so any change re-reads the field. For example,
        // setViewModel leaves the flags at 0x2, 0x2 & 0x7 is nonzero, and the title is fetched
        // from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookTitle
                    viewModelBookTitle = viewModel.getBookTitle();
                }
                // Runs even when viewModelBookTitle is null, which drops the listener from a
                // previous model's field; a non-null field gets the listener in slot 0.
                updateRegistration(0, viewModelBookTitle);


                if (viewModelBookTitle != null) {
                    // read viewModel.bookTitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBookTitleGet = viewModelBookTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null field, the title set here is null.
            this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelBookTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
