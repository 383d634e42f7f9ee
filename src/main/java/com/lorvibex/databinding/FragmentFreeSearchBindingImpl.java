/*
 * Connects the free-search layout to a nullable loading flag that drives the connection view's
 * loading indicator. The constructor captures the root, the toolbar, the list and the connection
 * view. Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. A full invalidate also resets the error indicator.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFreeSearchBindingImpl extends FragmentFreeSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the list are found by id, not by tag: they go to slots 2 and 3 of the
        // four-slot array that mapBindings fills. Slot 0 is the root and slot 1 the connection
        // view.
        sViewsWithIds.put(com.lorvibex.R.id.toolbar, 2);
        sViewsWithIds.put(com.lorvibex.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFreeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFreeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvibex.presentation.common.view.ConnectionStateView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvibex.view.SearchableToolbar) bindings[2]
            );
        // Clears the tag used to locate the view once it has been captured.
        this.connectionStateView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flags at 0x2, so the first pass writes both the loading state
        // and the error state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 15 is accepted, the same id setLoading reports; any other id returns
        // false and stores nothing.
        if (15 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        java.lang.Boolean loading = mLoading;
        boolean loadingGetValue = false;

        // Mask 0x3 covers a loading change or a full invalidate; a null loading value is read as
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loading != null) {
                    // read loading.booleanValue()
                    loadingGetValue = loading.booleanValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.connectionStateView.setShowLoading(loadingGetValue);
        }
        // This runs only on a full invalidate, so setLoading on its own leaves the error indicator
        // alone: its flag 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectionStateView.setShowError(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
