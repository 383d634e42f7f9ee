/*
 * Binds the remaining count to the image inside the login bonus button: a count of exactly 2 shows
 * one bubble drawable and any other value shows another. setRemainingCount stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags under the
 * lock. If bit 0x1 or 0x2 was set, it then reloads the drawable and applies it to the image.
 */
package com.lorvibex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public class LoginBonusFabBindingImpl extends LoginBonusFabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public LoginBonusFabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root frame at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginBonusFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Both tags are cleared once the views are captured, and the image stays private because
        // only this class updates it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the drawable is
                // applied on the first pass even if the count was never set. In that case the
                // default 0 picks login_bonus_fab_bubble_1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is recognised, and it is routed to setRemainingCount after unboxing
        // the value as an int. Any other id leaves variableSet false, so the caller learns the
        // value was not taken.
        if (24 == variableId) {
            setRemainingCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemainingCount(int RemainingCount) {
        this.mRemainingCount = RemainingCount;
        synchronized(this) {
            // Bit 0x1 is ORed in so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of change 24 before the rebind is requested.
        notifyPropertyChanged(24);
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
            // Copying and zeroing in one locked step means a count set while this runs raises a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int remainingCount = mRemainingCount;
        boolean remainingCountIsTwo = false;
        Drawable remainingCountDrawable = null;

        // For example, setRemainingCount(2) leaves the flags at 0x1, so remainingCountIsTwo is
        // true and bubble_2 is loaded; setRemainingCount(3) makes the test false and loads
        // bubble_1.
        if ((dirtyFlags & 0x3L) != 0) {



                // read remainingCount == 2
                remainingCountIsTwo = (remainingCount) == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(remainingCountIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a different drawable is shown when exactly two remain
                remainingCountDrawable = remainingCountIsTwo ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.login_bonus_fab_bubble_2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.login_bonus_fab_bubble_1);
        }
        // The image is touched only when one of the two bits was set, so a pass with no change
        // leaves it as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageDrawable(remainingCountDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
