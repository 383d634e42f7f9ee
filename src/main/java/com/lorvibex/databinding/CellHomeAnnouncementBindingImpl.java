/*
 * Binds an Announcement.Item's title into the cell's TextView. setItem and change callbacks from
 * the observed item set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if any bit is set, pushes the title into the view,
 * or null when there is no item. invalidateAll forces a full rebind, and the constructor calls it
 * so the cell is filled on its first pass.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.BR;
import com.lorvibex.R;
import com.lorvibex.presentation.home.Announcement;

public class CellHomeAnnouncementBindingImpl extends CellHomeAnnouncementBinding {

        // Bit 0 (0x1L): item, bit 1 (0x2L): item.title, bit 2 (0x4L): full rebind
        public long mDirtyFlags = -1L;

    public CellHomeAnnouncementBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings resolves 2 views: index 0 is the root ConstraintLayout and index 1 is the
        // TextView, which is the order the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CellHomeAnnouncementBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (TextView) objects[1]);
        ConstraintLayout root = (ConstraintLayout) objects[0];
        // The root and the TextView are already resolved at this point, so their lookup tags are
        // cleared.
        root.setTag(null);
        this.textView.setTag(null);
        // Storing this binding under R.id.dataBinding lets the library find the existing binding
        // for this root view instead of creating another one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (variableId == BR.item) {
            setItem((Announcement.Item) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int __internal_index) {
        switch (localFieldId) {
            case 0 :
                // setItem only registers local field 0, so any other id is ignored.
                return onChangeItem((Announcement.Item) obj, __internal_index);
        }
        return false;
    }

    // Field id 0 means any property changed, 31 is the title property
    private boolean onChangeItem(Announcement.Item Item, int fieldId) {
        // Both cases trigger the same full re-read in executeBindings, because its mask 0x7 covers
        // all three bits. Returning true asks the library for a rebind, and any other property id
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 31: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable Announcement.Item Item) {
        // Registering in slot 0 makes the binding observe the new item in place of the previous
        // one, so the item's property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared inside one lock, so a change flagged while the
            // bindings run is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.lorvibex.presentation.home.Announcement.Item item = mItem;

        // Any dirty bit triggers the update. For example, after setItem the flags are 0x1, and 0x1
        // & 0x7 is nonzero, so the title is read and set. With a null item, itemTitle stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 (all bits set), so the binding counts as pending until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, replaces any pending bits with the full-rebind bit.
            // executeBindings still acts on it because of its 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
