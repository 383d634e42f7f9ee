/*
 * Concrete binding for the home screen that drives a connection state view, a list and a
 * swipe-to-refresh layout from a HomeViewModel. It watches three view model values as local fields
 * 0 to 2: two LiveData booleans for error and loading, and an ObservableBoolean for refreshing.
 * Their change callbacks and setViewModel set bits in mDirtyFlags. executeBindings later reads
 * only the values whose own bit, or the view model or full-invalidate bit, is set. Each read also
 * re-registers its observer, so swapping view models moves observation to the new object, and a
 * reusable listener forwards pull-to-refresh gestures to the current view model.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvibex.R;
import com.lorvibex.presentation.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only composeView is found by id, into slot 4, while slots 0 to 3
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvibex.R.id.composeView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private OnRefreshListenerImpl refreshListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: showError, showLoading and refreshing.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorvibex.library.widget.ScrollChildSwipeRefreshLayout) bindings[1]
            );
        this.connectionStateView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 selects every expression, including the refresh color, which no other
                // bit triggers.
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
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes every view model read in executeBindings run again, since each of them
            // goes through the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the ids passed to updateLiveDataRegistration and
                // updateRegistration in executeBindings.
                return onChangeViewModelShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowError, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1, which refreshes the error display
        // and list visibility but nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowError = null;
        boolean viewModelShowErrorGetValue = false;
        boolean viewModelShowLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        com.lorvibex.presentation.home.HomeViewModel viewModel = mViewModel;
        boolean viewModelShowErrorGetValueNot = false;
        boolean viewModelRefreshingBoolean_1 = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        OnRefreshListenerImpl viewModelRefreshListener = null;

        // 0x1f covers all five bits, so every read is skipped when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Registers the observer on the current LiveData, or drops the registration
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewModelShowError);


                    // safeUnbox turns a null value into false, so a LiveData with no value hides
                    // the error and shows the list.
                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = safeUnbox(viewModelShowError.getValue());
                    }

                    // read !viewModel.showError.getValue()
                    viewModelShowErrorGetValueNot = !viewModelShowErrorGetValue;
            }
            // 0x1a combines showLoading, the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(1, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValueBoolean = safeUnbox(viewModelShowLoading.getValue());
                }
            }
            // The listener depends on the view model alone, so only bits 0x8 and 0x10 lead here.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel::refresh
                    viewModelRefreshListener = ((refreshListener == null) ? (refreshListener = new OnRefreshListenerImpl()) : refreshListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        // Observable fields use updateRegistration instead of the LiveData
                        // variant; id 2 routes their changes to onChangeViewModelRefreshing.
                        updateRegistration(2, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.get()
                            viewModelRefreshingBoolean_1 = viewModelRefreshing.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Worked case: showError emits true and sets bit 0x1; 0x1 & 0x19 is nonzero, so the
            // error shows and the list is hidden, while 0x1 & 0x1a is zero and loading is
            // untouched.
            this.connectionStateView.setShowError(viewModelShowErrorGetValue);
            com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.recyclerView, viewModelShowErrorGetValueNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.connectionStateView.setShowLoading(viewModelShowLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, because the color comes from a resource rather than
            // the view model.
            com.lorvibex.presentation.common.binding.SwipeRefreshLayoutBindingAdapter.setColorSchemeColor(this.swipeRefreshLayout, getColorFromResource(this.swipeRefreshLayout, R.color.red));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Null when there is no view model, which removes any earlier listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingBoolean_1);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.lorvibex.presentation.home.HomeViewModel value;
        public OnRefreshListenerImpl setValue(com.lorvibex.presentation.home.HomeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Dispatches to whichever view model setValue last stored.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
