/*
 * Binds an int remaining count onto a login bonus dialog, turning it into a button label and a
 * choice between two dialog backgrounds. setRemainingCount stores the value, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears the bits and
 * writes both views. mDirtyFlags is the only state shared between the setters and the binding
 * pass, and every read or write of it holds the lock on this. The constructor maps the inflated
 * views and then calls invalidateAll, which sets bit 0x2 so that the first pass runs whether or
 * not a count was ever set.
 */
package com.lorvibex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorvibex.R;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentLoginBonusDialogBindingImpl extends FragmentLoginBonusDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take fixed slots 3 and 4 in the bindings
        // array. Slots 0 to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
    }

    public FragmentLoginBonusDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views, one for each slot index that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBonusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags removes the layout markers that were used to find these views, now
        // that the views are held in fields.
        this.buttonReward.setTag(null);
        this.constraint.setTag(null);
        this.viewDialog.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the label and the background are set even if
        // setRemainingCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone already forces every expression
                // to be recomputed: executeBindings tests the bits against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setRemainingCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainingCount(int RemainingCount) {
        // The value is stored before the flag is set, so the pass that requestRebind triggers
        // reads the new count.
        this.mRemainingCount = RemainingCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared while the lock is held. A setter that runs during
            // this pass therefore marks a fresh change and schedules another rebind, and that
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int remainingCount = mRemainingCount;
        java.lang.String remainingCountViewbuttonRewardAndroidStringLoginBonusButtonDynamicAndroidStringRemainingCountRemainingCount = null;
        android.graphics.drawable.Drawable viewDialogAndroidDrawableBgLoginBonusReceivedTwiceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceView = null;

        // Runs when the count changed (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read remainingCount == 2
                boolean remainingCountInt2Value = false;
                // Formats the string resource with the count. For example, 3 gives the
                // login_bonus_reward_button_watch text with 3 substituted in.
                remainingCountViewbuttonRewardAndroidStringLoginBonusButtonDynamicAndroidStringRemainingCountRemainingCount = buttonReward.getResources().getString(R.string.login_bonus_reward_button_watch, remainingCount);
                remainingCountInt2Value = (remainingCount) == (2);

            if((dirtyFlags & 0x3L) != 0) {
                if(remainingCountInt2Value) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background depends on whether remainingCount == 2
                viewDialogAndroidDrawableBgLoginBonusReceivedTwiceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceView = ((remainingCountInt2Value) ? (AppCompatResources.getDrawable(viewDialog.getContext(), R.drawable.login_bonus_dialog_background_2)) : (AppCompatResources.getDrawable(viewDialog.getContext(), R.drawable.login_bonus_dialog_background_1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonReward, remainingCountViewbuttonRewardAndroidStringLoginBonusButtonDynamicAndroidStringRemainingCountRemainingCount);
            // For example, a remainingCount of 2 shows login_bonus_dialog_background_2 on
            // viewDialog, while 0, 1, 3 or any other value shows login_bonus_dialog_background_1.
            viewDialog.setBackground(viewDialogAndroidDrawableBgLoginBonusReceivedTwiceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceViewViewDialogAndroidDrawableBgLoginBonusReceivedOnceView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainingCount
        flag 1 (0x2L): null
        flag 2 (0x4L): remainingCount != 2
        flag 3 (0x8L): remainingCount == 2
    flag mapping end*/
}
