/*
 * Declares the typed view handle for the recent-browsed store title row in
 * list_item_recent_browsed_store_book_title: one image view and one bound UI model. Static inflate
 * and bind methods create or attach the binding through ViewDataBinding, and the non-deprecated
 * entry points delegate with a null binding component. The concrete subclass implements
 * setUiModel, which stores the model and schedules a rebind.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.search.RecentBrowsedStoreBookTitleUiModel;

public abstract class ListItemRecentBrowsedStoreBookTitleBinding extends ViewDataBinding {

  /**
   * The last model passed to setUiModel; getUiModel returns it as is, so it may be null.
   */
  protected RecentBrowsedStoreBookTitleUiModel mUiModel;

  @NonNull
  public final ImageView image;

  /**
   * Stores the image view the subclass located; no other views are exposed.
   */
  public ListItemRecentBrowsedStoreBookTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setUiModel(@Nullable RecentBrowsedStoreBookTitleUiModel uiModel);

  @Nullable
  public RecentBrowsedStoreBookTitleUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * Passing attachToRoot false with a non-null root lets the parent's layout params apply without
   * adding the row to it.
   */
  @NonNull
  public static ListItemRecentBrowsedStoreBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the binding utility class
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemRecentBrowsedStoreBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent_browsed_store_book_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ListItemRecentBrowsedStoreBookTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // initializes the binding utility class
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemRecentBrowsedStoreBookTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent_browsed_store_book_title, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, with no binding component.
   */
  public static ListItemRecentBrowsedStoreBookTitleBinding bind(@NonNull View view) {
    // initializes the binding utility class
    return bind(view, null);
  }

  @Deprecated
  public static ListItemRecentBrowsedStoreBookTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemRecentBrowsedStoreBookTitleBinding)ViewDataBinding.bind(component, view, R.layout.list_item_recent_browsed_store_book_title);
  }
}
