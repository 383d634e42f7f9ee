/*
 * Binds a recent-browsed store title row by loading the model's image URL into its single image
 * view. setUiModel stores the model, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings snapshots and clears the mask and, when the model bit or the full-invalidation
 * bit 0x2 is set, passes the URL to the image adapter with the recent-browsed placeholder.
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
import com.lorvibex.presentation.store.search.RecentBrowsedStoreBookTitleUiModel;

import androidx.appcompat.content.res.AppCompatResources;

public class ListItemRecentBrowsedStoreBookTitleBindingImpl extends ListItemRecentBrowsedStoreBookTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is located by id; slot 0 of the two-slot mapping array holds the root layout and
    // slot 1 holds the image.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemRecentBrowsedStoreBookTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemRecentBrowsedStoreBookTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full bit so the first pass calls the image adapter even if setUiModel is never
    // called, in which case it passes a null URL.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 30 is accepted; any other id returns false without changing state.
    if (30 == variableId) {
      setUiModel((com.lorvibex.presentation.store.search.RecentBrowsedStoreBookTitleUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiModel(@Nullable RecentBrowsedStoreBookTitleUiModel UiModel) {
    this.mUiModel = UiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setUiModel call during the pass lands
      // in the new mask and is applied on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvibex.presentation.store.search.RecentBrowsedStoreBookTitleUiModel uiModel = mUiModel;

    // Mask 0x3 covers the model bit and the full bit; for example, after invalidateAll the mask is
    // 0x2, 0x2 & 0x3 is nonzero, and the adapter runs.
    long dirtyFlagsAnduiModel = dirtyFlags & 0x3L;
    java.lang.String uiModelGetImageUrl = null;

    if (dirtyFlagsAnduiModel != 0) {
        // read uiModel == null ? null : uiModel.getImageUrl()
        uiModelGetImageUrl = uiModel == null ? null : uiModel.getImageUrl();
    }
    if (dirtyFlagsAnduiModel != 0) {
        // The same placeholder fills both drawable arguments, and false is passed as the last
        // flag, where the read-comic row passes true.
        com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelGetImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_recent_browsed_store_book_cell), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_recent_browsed_store_book_cell), null, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uiModel
      flag 1 (0x2L): null
    flag mapping end*/
}
