/*
 * Writes a header string into the single TextView, which is also the layout root. setHeader stores
 * the text, sets dirty bit 0x1 and requests a rebind, and executeBindings then applies the current
 * header.
 */
package com.lorvibex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public class ListItemTodaysUpdatedHeaderBindingImpl extends ListItemTodaysUpdatedHeaderBinding {

        // Bit 0 (0x1L): header, bit 1 (0x2L): full rebind
        public long mDirtyFlags = -1L;
        @NonNull
        public final android.widget.TextView textView;

    public ListItemTodaysUpdatedHeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only one view is mapped: index 0 is the root itself, which is the TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ListItemTodaysUpdatedHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The abstract base declares no view fields, so this class keeps its own textView.
        super(view, bindingComponent);
        this.textView = (TextView) objects[0];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int __internal_index) {
        return false;
    }

    @Override
    public final void setHeader(@Nullable String header) {
        this.mHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This version's BR has no header id; TodaysUpdatedHeaderItem sets it through setHeader.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;

        // Either dirty bit applies the current header, for example 0x2 right after construction. A
        // null header is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, header);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so the row is pending until its first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces pending bits with the full-rebind bit, which the 0x3 mask in
            // executeBindings still covers.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
