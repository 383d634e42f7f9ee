/*
 * Binds the shortcut cell, which has no bound values, so its rebind only clears a one-bit dirty
 * flag. The constructor maps two views, the root layout at index 0 and the shortcut view at index
 * 1 through the id table, then marks everything dirty and requests a rebind.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.shortcut.ShortcutSectionComposeView;

public class CellHomeShortcutBindingImpl extends CellHomeShortcutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the shortcut view's id to slot 1 in the array mapBindings returns; slot 0 is the root.
    sViewsWithIds.put(R.id.shortcutSectionComposeView, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CellHomeShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the array size: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellHomeShortcutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ShortcutSectionComposeView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables exist here; the method stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into views, so a rebind just clears the flag and hasPendingBindings
    // turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
