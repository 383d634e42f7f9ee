/*
 * Binds a BaseFreeListViewModel to the refreshable list layout through two LiveData<Boolean>
 * values: showLoading toggles a ProgressBar, and showError chooses between the list and the
 * empty-text view. setViewModel and the LiveData callbacks set bits in mDirtyFlags (0x1 showError,
 * 0x2 showLoading, 0x4 view model, 0x8 full invalidation) and request a rebind. executeBindings
 * then consumes the bits and updates only the affected views.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.BR;

public class FragmentFreeRefreshableListBindingImpl extends FragmentFreeRefreshableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    // state
    private long mDirtyFlags = -1L;

    public FragmentFreeRefreshableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the swipe layout, 1 for the list, 2 for the progress bar and 3
        // for the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRefreshableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 and 1 for showError and showLoading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The progress bar has no public field and is driven only by this class.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textNoItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xd and 0xe, so this single bit forces every value to
                // be re-read.
                mDirtyFlags = 0x8L;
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
        // 32: id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.free.list.BaseFreeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.free.list.BaseFreeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next pass re-read and re-register both LiveData values of the new
        // model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 for showError and 1 for
        // showLoading. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // the update is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvibex.presentation.free.list.BaseFreeListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        boolean viewModelShowLoadingUnboxViewModelGetShowLoadingBoolean2 = false;
        boolean viewModelShowErrorUnboxViewModelGetShowErrorBoolean = false;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowErrorUnboxViewModelGetShowErrorBoolean1False = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is showError, view model and full; 0xe is showLoading, view model and full. For
            // example, setViewModel sets 0x4, which passes both masks, so both values are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Observes the LiveData through the lifecycle owner given to
                    // setLifecycleOwner, and drops the observer when there is no LiveData.
                    updateLiveDataRegistration(0, viewModelShowError);


                    // A null model, LiveData or value unboxes to false through safeUnbox, which
                    // shows the list and hides the empty text.
                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }


                    // read safeUnbox(!safeUnbox(viewModel.showError.value))
                    viewModelShowErrorUnboxViewModelGetShowErrorBoolean1False = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGetValue));
                    // read safeUnbox(viewModel.showError.value)
                    viewModelShowErrorUnboxViewModelGetShowErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    // By the same rule, an absent loading value hides the progress bar.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }


                    // read safeUnbox(viewModel.showLoading.value)
                    viewModelShowLoadingUnboxViewModelGetShowLoadingBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.mboundView2, viewModelShowLoadingUnboxViewModelGetShowLoadingBoolean2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is visible exactly when showError is false, and the empty text gets the
            // opposite.
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, viewModelShowErrorUnboxViewModelGetShowErrorBoolean1False);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.textNoItem, viewModelShowErrorUnboxViewModelGetShowErrorBoolean);
        }
    }
}
