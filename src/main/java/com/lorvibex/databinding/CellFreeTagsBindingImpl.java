/*
 * Binds the free-tags cell: isWideScreen sets the root's start and end padding, and isHome decides
 * whether a plain View child is shown. Setters record a value, set bit 0x1 (wide) or 0x2 (home),
 * and request a rebind. executeBindings takes and clears the flags under lock and runs each block
 * only when its bit or the full-refresh bit 0x4 is set.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorvibex.R;

public class CellFreeTagsBindingImpl extends CellFreeTagsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id are found by that id and stored at the slots given here, 2 to 6.
        // Slot 0 is the root and slot 1 is the unnamed View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_header, 2);
        sViewsWithIds.put(R.id.tag_scroll, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.flow, 5);
        sViewsWithIds.put(R.id.group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public CellFreeTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the plain View, and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellFreeTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields in its parameter order, not in ascending order: 4
        // constraint, 5 flow, 6 group, 2 tagHeader, 3 tagScroll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass apply padding and visibility even while both variables are
        // null. That gives 16dp padding and a hidden View.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // Reading and zeroing under one lock means a setter called during this pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWideScreen = mIsWideScreen;
        java.lang.Boolean isHome = mIsHome;
        boolean isWideScreenBooleanUnbox = false;
        float isWideScreenPaddingDimension = 0f;
        boolean isHomeBooleanUnbox = false;
        // Starts as VISIBLE. The block below switches it to GONE unless isHome is true, so a null
        // isHome counts as not home.
        int isHomeVisibility = android.view.View.VISIBLE;

        // Mask 0x5 is the wide-screen bit plus full refresh. A null isWideScreen stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isWideScreen != null) {
                    // read isWideScreen.booleanValue()
                    isWideScreenBooleanUnbox = isWideScreen.booleanValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isWideScreenBooleanUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // horizontal padding depends on the screen width
                if(isWideScreenBooleanUnbox) {
                        // getDimension converts the dp resource to pixels for the current display
                        // as a float. Example: 36dp at density 2.0 gives 72.0, and 16dp gives
                        // 32.0.
                        isWideScreenPaddingDimension = this.mboundView0.getResources().getDimension(R.dimen.dimen_36dp);
                }
                else {
                        isWideScreenPaddingDimension = this.mboundView0.getResources().getDimension(R.dimen.dimen_16dp);
                }
        }
        // Mask 0x6 is the home bit plus full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                if (isHome != null) {
                    // read isHome.booleanValue()
                    isHomeBooleanUnbox = isHome.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isHomeBooleanUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (!isHomeBooleanUnbox) {
                    // read isHome.booleanValue() ? View.VISIBLE : View.GONE
                    isHomeVisibility = android.view.View.GONE;
                }
        }
        // Example: setIsHome(true) alone gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, the padding
        // is left as it was, and only the visibility block below runs and shows the View.
        if ((dirtyFlags & 0x5L) != 0) {
            // padding start
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, isWideScreenPaddingDimension);
            // padding end
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, isWideScreenPaddingDimension);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isHomeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
