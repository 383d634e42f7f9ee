/*
 * Concrete binding for the genre screen that maps the inflated views into slots and forwards the
 * remaining login bonus count into the included login bonus button binding. Setters and change
 * callbacks set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then takes and clears the bits, pushes the count when its bit or the full-invalidate bit is set,
 * and always runs the nested binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to the nested binding, so both behave as one unit.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentGenreGeneralBindingImpl extends FragmentGenreGeneralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; slot 1, the CoordinatorLayout, includes the login_bonus_fab layout,
        // and that layout's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"login_bonus_fab"},
            new int[] {2},
            new int[] {com.lorvibex.R.layout.login_bonus_fab});
        // Views found by id rather than by binding tag go to fixed slots 3 to 8, which the
        // constructor casts back into the typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvibex.R.id.toolbar, 3);
        sViewsWithIds.put(com.lorvibex.R.id.tab_layout, 4);
        sViewsWithIds.put(com.lorvibex.R.id.genre_pager, 5);
        sViewsWithIds.put(com.lorvibex.R.id.daily_bonus_fab, 6);
        sViewsWithIds.put(com.lorvibex.R.id.get_sp_medal_fab, 7);
        sViewsWithIds.put(com.lorvibex.R.id.composeView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentGenreGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGenreGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (com.lorvibex.databinding.LoginBonusFabBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers the nested binding as a child so its changes reach onFieldChange and its
        // rebinds run together with this one.
        setContainedBinding(this.loginBonusFab);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial count into the
        // nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already selects every binding
                // expression.
                mDirtyFlags = 0x8L;
        }
        loginBonusFab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginBonusFab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes, so a null or non-Integer argument for id 16 throws instead of
        // returning false.
        if (16 == variableId) {
            setLoginBonusRemainingCount((int) variable);
        }
        else if (13 == variableId) {
            setIsWideScreen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout.
            return variableSet;
    }

    @Override
    public void setLoginBonusRemainingCount(int LoginBonusRemainingCount) {
        this.mLoginBonusRemainingCount = LoginBonusRemainingCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Bit 0x2 is set first, so the scheduled rebind pushes the new value; for example, setting
        // 3 makes executeBindings call setRemainingCount(3).
        super.requestRebind();
    }
    @Override
    public void setIsWideScreen(boolean IsWideScreen) {
        this.mIsWideScreen = IsWideScreen;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginBonusFab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginBonusFab((com.lorvibex.databinding.LoginBonusFabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginBonusFab(com.lorvibex.databinding.LoginBonusFabBinding LoginBonusFab, int fieldId) {
        // Only field id 0, the whole-object change, marks the nested binding dirty.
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
            // Copies and clears under the lock, so changes made during binding set fresh bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loginBonusRemainingCount = mLoginBonusRemainingCount;
        // 0xa is bit 0x2 or bit 0x8; a change coming only from the nested binding (0x1) skips this
        // push but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0xaL) != 0) {
            // loginBonusFab.remainingCount = loginBonusRemainingCount
            loginBonusFab.setRemainingCount(loginBonusRemainingCount);
        }
        executeBindingsOn(loginBonusFab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBonusFab
        flag 1 (0x2L): loginBonusRemainingCount
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
