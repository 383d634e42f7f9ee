/*
 * Concrete search-result binding that wires the toolbar's navigation button to close the bound
 * activity. One click listener, created in the constructor, forwards clicks to
 * _internalCallbackOnClick with source id 1, and executeBindings installs it only on a full
 * refresh. setActivity requests a rebind, but the click handler reads mActivity at click time, so
 * it always uses the current activity whether or not a pass has run.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements com.lorvibex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the three-slot array is the fragment container found by id; slot 1 is the
        // toolbar and slot 0 the root.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorvibex.view.SearchableToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchableToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvibex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one bit executeBindings tests, and discards the all-ones
                // initial value.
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
        // Id 1 maps to the activity and id 32 to the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.lorvibex.presentation.free.search.FreeSearchResultActivity) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.lorvibex.presentation.searchresult.BaseSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvibex.presentation.free.search.FreeSearchResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorvibex.presentation.searchresult.BaseSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone leaves the views untouched; only a full refresh reinstalls the navigation
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchableToolbar.setNavigationOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.lorvibex.presentation.free.search.FreeSearchResultActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Copying mActivity into a local first means a concurrent setActivity(null) cannot clear
        // it between the null check and finish(). With no activity bound, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
