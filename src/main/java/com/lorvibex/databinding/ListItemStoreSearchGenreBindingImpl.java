/*
 * Applies the search genre variables to a single MaterialButton that is the layout root. The name
 * becomes its text, and the margins become its start and end margins. Each setter ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock and touches only the properties whose bits are set. The setters use bit 1 for
 * end, 2 for name and 4 for start, and invalidateAll uses bit 8.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ListItemStoreSearchGenreBindingImpl extends ListItemStoreSearchGenreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the first pass applies all three variables, including nulls as 0
     * margins.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final MaterialButton mboundView0;

    public ListItemStoreSearchGenreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Only the root is mapped (count 1, no id table), so slot 0 is the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float marginStartValue;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass re-marks its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Float marginEnd = this.mMarginEnd;
        String name = this.mName;
        Float marginStart = this.mMarginStart;
        float marginEndValue = 0.0f;
        // Mask 13 is bits 1, 4 and 8, meaning either margin or invalidateAll. Both margins are
        // read together, so setting only the end margin also re-applies the start margin.
        if ((dirtyFlags & 13) != 0) {
            // safeUnbox turns a null Float into 0.0f.
            marginEndValue = ViewDataBinding.safeUnbox(marginEnd);
            marginStartValue = ViewDataBinding.safeUnbox(marginStart);
        } else {
            marginStartValue = 0.0f;
        }
        // Mask 10 is bits 2 and 8. For example, after only setName the flags are 2: 2 & 13 is 0,
        // so margins are skipped, while 2 & 10 is 2, so the text is set.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, name);
        }
        if ((dirtyFlags & 13) != 0) {
            // Margins apply only if the current params are MarginLayoutParams; otherwise the
            // values are dropped. Rounding turns 12.6f into 13 pixels and 12.4f into 12.
            android.view.ViewGroup.LayoutParams layoutParams = this.mboundView0.getLayoutParams();
            if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
                ((android.view.ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(Math.round(marginStartValue));
                ((android.view.ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(Math.round(marginEndValue));
                this.mboundView0.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so a full invalidation re-applies the text and both margins.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setMarginEnd(@Nullable Float f) {
        this.mMarginEnd = f;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 17 is also the id that setVariable routes to setMarginEnd, so observers and setVariable
        // share one numbering.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setMarginStart(@Nullable Float f) {
        this.mMarginStart = f;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String str) {
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps ids 17, 20 and 18 to end margin, name and start margin. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (17 == i) {
            setMarginEnd((Float) obj);
            return true;
        } else if (20 == i) {
            setName((String) obj);
            return true;
        } else if (18 != i) {
            return false;
        } else {
            setMarginStart((Float) obj);
            return true;
        }
    }

    private ListItemStoreSearchGenreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (MaterialButton) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first pass; the flags are already -1, and invalidateAll narrows them to 8.
        invalidateAll();
    }
}
