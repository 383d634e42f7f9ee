/*
 * Keeps a bit mask of which values changed and, when a rebind runs, pushes only those values into
 * the read-comic cell's views. Bit 0x1 marks the title, 0x2 the image URL and 0x4 a full
 * invalidation. Setters set their bit and request a rebind, and executeBindings takes and clears
 * the mask under the object lock before applying it. The image goes through
 * ImageViewBindingAdapter.setImageUrl with a placeholder drawable, and the title goes through
 * TextViewBindingAdapter.setText.
 */
package com.lorvibex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.common.binding.ImageViewBindingAdapter;

public class CellHomeReadComicBindingImpl extends CellHomeReadComicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
   * runs.
   */
  private long mDirtyFlags = -1L;

  public CellHomeReadComicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views from the root; with no id table they are found by their
    // binding tags, in the order background, image, title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellHomeReadComicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    // Clears the tags the views carried for mapping; setRootTag then links this binding to root.
    this.backgroundView.setTag(null);
    this.image.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills both the image and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks in executeBindings (0x6 and 0x5), so this one value forces
        // every view to refresh.
        mDirtyFlags = 0x4L;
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
    // 29 routes to setTitle and 8 to setImageUrl, the same ids the setters pass to
    // notifyPropertyChanged; any other id returns false, and a value of another type fails the
    // String cast.
    if (29 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (8 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Reading and clearing in one locked step means a setter that runs afterwards sets a fresh
      // bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String imageUrl = mImageUrl;

    // Example: after invalidateAll and then setTitle the mask is 0x5, and 0x5 & 0x6 = 0x4 is
    // nonzero, so the image is bound too. If setTitle alone runs later, the mask is 0x1, 0x1 & 0x6
    // = 0 and the image call is skipped.
    long dirtyFlagsOrDataBinderMapperImpl = dirtyFlags & 0x6L;
    if (dirtyFlagsOrDataBinderMapperImpl != 0) {
            com.lorvibex.presentation.common.binding.ImageViewBindingAdapter.setImageUrl(this.image, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell), androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_book_cell), null, null, true);
    }
    long dirtyFlagsOrR1BindingUtilsSet = dirtyFlags & 0x5L;
    if (dirtyFlagsOrR1BindingUtilsSet != 0) {
            TextViewBindingAdapter.setText(this.textTitle, title);
    }
  }
}
