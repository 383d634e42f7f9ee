package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

/**
 * Binds the wide-screen and home flags of the many-people search cell. The wide-screen flag sets
 * the header's start padding and the recycler view's start and end padding. The home flag switches
 * the visibility of a divider-like View and an ImageView. Dirty bits: 0x1 for isWideScreen, 0x2
 * for isHome, 0x4 for a full invalidate. executeBindings first computes values for the dirty
 * groups and then applies only those groups.
 */
public class CellManyPeopleSearchBindingImpl extends CellManyPeopleSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so all five views are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The root layout, the plain View and the ImageView are only updated inside executeBindings,
     * so they are private here rather than exposed on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public CellManyPeopleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 root, 1 View, 2 header text, 3 recycler view, 4
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellManyPeopleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.headerText.setTag(null);
        this.manyPeopleSearchItemsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks 0x5 and 0x6, so a full invalidate recomputes
                // both the padding group and the visibility group.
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
        // Ids 13 and 10 match the ids that the setters pass to notifyPropertyChanged. Unknown ids
        // return false.
        if (13 == variableId) {
            setIsWideScreen((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIsHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWideScreen(@Nullable java.lang.Boolean IsWideScreen) {
        this.mIsWideScreen = IsWideScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsHome(@Nullable java.lang.Boolean IsHome) {
        this.mIsHome = IsHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        java.lang.Boolean isWideScreen = mIsWideScreen;
        java.lang.Boolean isHome = mIsHome;
        float recyclerViewPaddingEnd = 0;
        float recyclerViewPaddingStart = 0;
        float headerTextPaddingStart = 0;
        int mboundView1Visibility = 0;
        int mboundView4Visibility = 0;

        // Example: after only setIsHome(true), dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the
        // paddings are neither recomputed nor reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null isWideScreen unboxes to false and gets the narrow paddings.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsWideScreen = androidx.databinding.ViewDataBinding.safeUnbox(isWideScreen);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsWideScreen) {
                        dirtyFlags |= 0x1500L;
                }
                else {
                        dirtyFlags |= 0xa80L;
                }
            }

            // the end padding is only applied on wide screens
            if (androidxDatabindingViewDataBindingSafeUnboxIsWideScreen) {
                // getDimension returns the dimension in pixels as a float. When not wide, the end
                // padding keeps its default of 0 and is still applied as 0.
                recyclerViewPaddingEnd = this.manyPeopleSearchItemsRecyclerView.getResources().getDimension(R.dimen.dimen_36dp);
            }
            // Wide screen: start padding is 36dp for both the recycler and the header. Otherwise
            // it is 16dp for both.
            recyclerViewPaddingStart = (androidxDatabindingViewDataBindingSafeUnboxIsWideScreen) ? this.manyPeopleSearchItemsRecyclerView.getResources().getDimension(R.dimen.dimen_36dp) : this.manyPeopleSearchItemsRecyclerView.getResources().getDimension(R.dimen.dimen_16dp);
            headerTextPaddingStart = (androidxDatabindingViewDataBindingSafeUnboxIsWideScreen) ? this.headerText.getResources().getDimension(R.dimen.dimen_36dp) : this.headerText.getResources().getDimension(R.dimen.dimen_16dp);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isHome unboxes to false.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsHome = androidx.databinding.ViewDataBinding.safeUnbox(isHome);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHome) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // On home, the ImageView becomes INVISIBLE and keeps its space, while the View is
            // shown. Off home, the ImageView is shown and the View becomes GONE and takes no
            // space.
            mboundView4Visibility = (androidxDatabindingViewDataBindingSafeUnboxIsHome) ? View.INVISIBLE : View.VISIBLE;
            mboundView1Visibility = (androidxDatabindingViewDataBindingSafeUnboxIsHome) ? View.VISIBLE : View.GONE;
        }
        // The values are applied only after both groups are computed. Each group is written only
        // when its own bits are dirty, so views that were not touched keep their current padding
        // and visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.headerText, headerTextPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.manyPeopleSearchItemsRecyclerView, recyclerViewPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.manyPeopleSearchItemsRecyclerView, recyclerViewPaddingEnd);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
