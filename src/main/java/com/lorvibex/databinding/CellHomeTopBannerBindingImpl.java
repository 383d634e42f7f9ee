/*
 * Loads the bound URL into the banner cell's image view when a rebind runs. Bit 0x1 marks a
 * changed URL and bit 0x2 a full invalidation. setImageUrl sets its bit and requests a rebind, and
 * executeBindings takes and clears the mask under the object lock. The image is set through
 * ImageViewBindingAdapter.setImageUrl with a banner placeholder drawable.
 */
package com.lorvibex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;

public class CellHomeTopBannerBindingImpl extends CellHomeTopBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // mboundView0
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Replaced by 0x2 in the constructor's invalidateAll before any rebind.
   */
  private long mDirtyFlags = -1L;

  public CellHomeTopBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at 0 and the image at 1, found by binding tags since there is no
    // id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellHomeTopBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first rebind to load the image even if setImageUrl is never called.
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
    // 8 is the id that setImageUrl also passes to notifyPropertyChanged; other ids return false.
    if (8 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        // Done under the lock so the bit cannot be lost to executeBindings clearing the mask at
        // the same time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
    java.lang.String imageUrl = mImageUrl;

    // 0x3 covers both bits, so either a new URL or invalidateAll rebinds the image; for example, a
    // mask of 0x2 gives 0x2 & 0x3 = 0x2.
    long dirtyFlagsOrDataBinderMapperImpl = dirtyFlags & 0x3L;
    if (dirtyFlagsOrDataBinderMapperImpl != 0) {
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_home_banner), null, null, null, true);
    }
  }
}
