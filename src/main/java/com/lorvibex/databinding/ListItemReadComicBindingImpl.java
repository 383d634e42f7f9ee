/*
 * Implements the read-comic row binding by recording one bit per variable in a dirty mask and
 * applying only the affected view updates in executeBindings. Each setter stores its value, ORs
 * its bit in under the object's lock, notifies the property change and requests a rebind.
 * executeBindings snapshots and clears the mask, then pushes the check drawable and its
 * visibility, the cover image, type icon, webtoon badge, title and unread label, and the recovery
 * status through binding adapters. A full-invalidation bit makes every update group run once after
 * construction.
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
import com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel;

import java.util.Date;

import androidx.appcompat.content.res.AppCompatResources;

public class ListItemReadComicBindingImpl extends ListItemReadComicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the barrier is located by its id and placed in slot 8; the other bound views fill slots
    // 0 to 7 of the nine-slot mapping array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemReadComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated hierarchy once into a nine-element array, which the private
    // constructor then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListItemReadComicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.lorvibex.view.RecoveryStatusView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The tags served only to locate views during mapping and are reset to null here.
    this.checkImage.setTag(null);
    this.iconImage.setTag(null);
    this.image.setTag(null);
    this.imageWebtoon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recoveryStatusView.setTag(null);
    this.titleText.setTag(null);
    this.unreadEpisodeText.setTag(null);
    setRootTag(root);
    // Sets the full bit so the first executeBindings applies every view update, even for variables
    // that are never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; the full bit 0x10 is part of every mask tested in
        // executeBindings (0x11, 0x12, 0x14, 0x1c), so on its own it forces all groups.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so field-change callbacks never
    // mark anything dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is routed to the setter it calls; an unmatched id leaves all state untouched and
    // returns false.
    if (12 == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (11 == variableId) {
      setIsSelectMode((Boolean) variable);
    }
    else if (30 == variableId) {
      setUiModel((com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel.ReadComic) variable);
    }
    else if (21 == variableId) {
      setNow((java.util.Date) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelectMode(@Nullable Boolean IsSelectMode) {
    // The field is written first, then bit 0x2 is ORed in, so bits set by other setters since the
    // last pass are kept.
    this.mIsSelectMode = IsSelectMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    // requestRebind schedules executeBindings rather than running it, so several setters called
    // together are applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setUiModel(@Nullable ReadComicUiModel.ReadComic UiModel) {
    this.mUiModel = UiModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setNow(@Nullable Date Now) {
    this.mNow = Now;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter racing with this pass sets its bit in
      // the fresh mask and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    java.lang.Boolean isSelectMode = mIsSelectMode;
    com.lorvibex.presentation.bookshelf.userbooks.ReadComicUiModel.ReadComic uiModel = mUiModel;
    java.util.Date now = mNow;

    // Example: after setIsSelected(true) only bit 0x1 is set, 0x1 & 0x11 is nonzero, safeUnbox
    // gives true and ic_select_checked is chosen; a null value unboxes to false and gives
    // ic_select_unchecked_grey.
    long dirtyFlagsAndisSelected = dirtyFlags & 0x11L;
    android.graphics.drawable.Drawable androidXDatabindingViewDataBindingSafeUnboxIsSelectedCheckImageAndroidGraphicsDrawableDrawableFromResIntRSrcToEnabled = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxIsSelected = false;
    if (dirtyFlagsAndisSelected != 0) {
      androidXDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
      if((dirtyFlagsAndisSelected) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxIsSelected) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

        // pick the check drawable for the selection state
        androidXDatabindingViewDataBindingSafeUnboxIsSelectedCheckImageAndroidGraphicsDrawableDrawableFromResIntRSrcToEnabled = androidXDatabindingViewDataBindingSafeUnboxIsSelected
            ? AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.ic_select_checked)
            : AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.ic_select_unchecked_grey)
      ;
    }

    long dirtyFlagsAndisSelectMode = dirtyFlags & 0x12L;
    boolean androidXDatabindingViewDataBindingSafeUnboxIsSelectModeMBooleanInCheckImageViewGONEVISIBLE = false;
    // A null select mode unboxes to false, and that false is what setVisible receives for
    // checkImage.
    if (dirtyFlagsAndisSelectMode != 0) {
      androidXDatabindingViewDataBindingSafeUnboxIsSelectModeMBooleanInCheckImageViewGONEVISIBLE = ViewDataBinding.safeUnbox(isSelectMode);
    }
    

    // Mask 0x1c covers uiModel, now and the full bit because the recovery status depends on both
    // values; the narrower 0x14 below covers only values read from uiModel alone.
    long dirtyFlagsAnduiModel = dirtyFlags & 0x1cL;
    java.lang.String uiModelGetImageUrl = null;
    boolean uiModelIsWebtoon = false;
    java.lang.String uiModelGetTitle = null;
    int uiModelGetComicTypeIconResId = 0;
    boolean uiModelIsUpdatedComic = false;
    boolean uiModelIsNewComic = false;
    boolean uiModelGetHasUnreadEpisode = false;
    com.lorvibex.view.RecoveryViewStatus uiModelGetRecoveryViewStatusRecoveryStatusViewGetContextNow = null;

    if (dirtyFlagsAnduiModel != 0) {
      // When uiModel is null, each read falls back to null, false or 0, so the adapters receive
      // those defaults instead of a call on a null model.
      if ((dirtyFlags & 0x14L) != 0) {
        // read uiModel.getImageUrl()
        uiModelGetImageUrl = uiModel != null ? uiModel.getImageUrl() : null;
        // read uiModel.isWebtoon()
        uiModelIsWebtoon = uiModel != null ? uiModel.isWebtoon() : false;
        // read uiModel.getTitle()
        uiModelGetTitle = uiModel != null ? uiModel.getTitle() : null;
        // read uiModel.getComicTypeIconResId()
        uiModelGetComicTypeIconResId = uiModel != null ? uiModel.getComicTypeIconResId() : 0;
        // read uiModel.isNewComic()
        uiModelIsNewComic = uiModel != null ? uiModel.isNewComic() : false;
        // read uiModel.isUpdatedComic()
        uiModelIsUpdatedComic = uiModel != null ? uiModel.isUpdatedComic() : false;
        // read uiModel.getHasUnreadEpisode()
        uiModelGetHasUnreadEpisode = uiModel != null ? uiModel.getHasUnreadEpisode() : false;
      }

        // read uiModel.getRecoveryViewStatus(getRoot().getContext(), now)
        uiModelGetRecoveryViewStatusRecoveryStatusViewGetContextNow = uiModel != null ? uiModel.getRecoveryViewStatus(getRoot().getContext(), now) : null;
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.checkImage.setImageDrawable(androidXDatabindingViewDataBindingSafeUnboxIsSelectedCheckImageAndroidGraphicsDrawableDrawableFromResIntRSrcToEnabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setSrcRes(this.iconImage, uiModelGetComicTypeIconResId);
        // Loads the cover from the model's URL, with placeholder_book_cell supplied for both
        // drawable arguments and true as the final flag.
        com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, uiModelGetImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
        com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.imageWebtoon, uiModelIsWebtoon);
        // The title and its new and updated markers are applied together in one adapter call.
        com.lorvibex.presentation.common.binding.TextViewBindingAdapter.setIcons(this.titleText, uiModelGetTitle, uiModelIsNewComic, uiModelIsUpdatedComic);
        com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.unreadEpisodeText, uiModelGetHasUnreadEpisode);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // checkImage's visibility follows select mode while its drawable follows selection, so the
        // two are updated under separate masks.
        com.lorvibex.presentation.common.binding.ViewBindingAdapter.setVisible(this.checkImage, androidXDatabindingViewDataBindingSafeUnboxIsSelectModeMBooleanInCheckImageViewGONEVISIBLE);
    }
    // Example: setNow alone sets 0x8; 0x8 & 0x1c is nonzero, so the recovery status is recomputed
    // with the new time, while 0x8 & 0x14 is zero and the image, icon and texts are left as they
    // are.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.recoveryStatusView.setStatus(uiModelGetRecoveryViewStatusRecoveryStatusViewGetContextNow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): isSelectMode
      flag 2 (0x4L): uiModel
      flag 3 (0x8L): now
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected) is false
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isSelected) is true
    flag mapping end*/
}
