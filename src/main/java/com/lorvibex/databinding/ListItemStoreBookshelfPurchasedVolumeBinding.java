/*
 * Declares the binding type for a purchased-volume row. It has two inputs, a BookStatus and a
 * PurchasedStoreVolumeUiModel, and four views: a cover image, a limit-date text, a title text and
 * a StoreBookStatusView. inflate creates a row from list_item_store_bookshelf_purchased_volume,
 * and bind attaches to an existing view of that layout; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Subclasses must implement both
 * setBookStatus and setUiModel, and each getter returns the matching stored field.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.bookshelf.BookStatus;
import com.lorvibex.presentation.store.bookshelf.StoreBookStatusView;
import com.lorvibex.presentation.store.bookshelf.comics.PurchasedStoreVolumeUiModel;

public abstract class ListItemStoreBookshelfPurchasedVolumeBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setBookStatus; null until then, independently of the model.
   */
  protected BookStatus mBookStatus;

  /**
   * Set by the subclass's setUiModel; the two inputs can be set in either order.
   */
  protected PurchasedStoreVolumeUiModel mUiModel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textLimitDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final StoreBookStatusView viewStoreBookStatus;

  /**
   * The four views come from the subclass's mapped array and are exposed as public final fields.
   */
  public ListItemStoreBookshelfPurchasedVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView textLimitDate, TextView textTitle,
      StoreBookStatusView viewStoreBookStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textLimitDate = textLimitDate;
    this.textTitle = textTitle;
    this.viewStoreBookStatus = viewStoreBookStatus;
  }

  public abstract void setBookStatus(@Nullable BookStatus bookStatus);

  @Nullable
  public BookStatus getBookStatus() {
    return mBookStatus;
  }

  public abstract void setUiModel(@Nullable PurchasedStoreVolumeUiModel uiModel);

  @Nullable
  public PurchasedStoreVolumeUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemStoreBookshelfPurchasedVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoreBookshelfPurchasedVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfPurchasedVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStoreBookshelfPurchasedVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_purchased_volume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBookshelfPurchasedVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ListItemStoreBookshelfPurchasedVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_bookshelf_purchased_volume, null, false, component);
  }

  public static ListItemStoreBookshelfPurchasedVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBookshelfPurchasedVolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this type.
    return (ListItemStoreBookshelfPurchasedVolumeBinding)bind(component, view, R.layout.list_item_store_bookshelf_purchased_volume);
  }
}
