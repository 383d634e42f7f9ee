/*
 * Declares the bookshelf-top row binding. It exposes final handles to the background container,
 * the cover image, the book-type icon and the title, and holds three bindable inputs: select mode,
 * selected state and ui model. A subclass implements the setters, while the getters here return
 * the stored fields, which stay null until set. The static inflate methods build
 * list_item_store_bookshelf_top through ViewDataBinding.inflateInternal, and the bind methods
 * attach to a view already inflated from that layout. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopUiModel;

public abstract class ListItemStoreBookshelfTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView imageBookType;

  @NonNull
  public final TextView textTitle;

  /**
   * The type is boxed Boolean, so null is a legal value. The subclass unboxes it with safeUnbox,
   * which turns null into false.
   */
  @Bindable
  protected Boolean mIsSelectMode;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Supplies the image URL and the title once the subclass runs its binding pass.
   */
  @Bindable
  protected StoreBookshelfTopUiModel mUiModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and each
   * view handle is stored once here.
   */
  public ListItemStoreBookshelfTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image, ShapeableImageView imageBookType,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
    this.imageBookType = imageBookType;
    this.textTitle = textTitle;
  }

  /**
   * The subclass has to store the value, mark it dirty and request a rebind, and the views change
   * only on the next pass.
   */
  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setUiModel(@Nullable StoreBookshelfTopUiModel uiModel);

  @Nullable
  public StoreBookshelfTopUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and whether the inflated row joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the result is always this row's binding type.
    return (ListItemStoreBookshelfTopBinding)ViewDataBinding.<ListItemStoreBookshelfTopBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemStoreBookshelfTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached and gets no layout params
    // from a parent.
    return (ListItemStoreBookshelfTopBinding)ViewDataBinding.<ListItemStoreBookshelfTopBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_top, null, false, component);
  }

  public static ListItemStoreBookshelfTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBookshelfTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_store_bookshelf_top, because the layout id is fixed
    // here.
    return (ListItemStoreBookshelfTopBinding)bind(component, view, R.layout.list_item_store_bookshelf_top);
  }
}
