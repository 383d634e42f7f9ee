/*
 * Declares the public view fields and the uiModel holder for the bookshelf purchase row, plus
 * static factories that inflate list_item_bookshelf_purchase_comic or attach to an already
 * inflated view. Each factory without a component argument forwards to its deprecated overload
 * with DataBindingUtil's default component, which calls into ViewDataBinding. A subclass supplies
 * setUiModel and the work of pushing values into the views.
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
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicUiModel;
import com.lorvibex.view.CoinButton;

public abstract class ListItemBookshelfPurchaseComicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CoinButton purchaseButton;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setUiModel and returned by getUiModel; null until a model is set.
   */
  protected PurchaseComicUiModel mUiModel;

  /**
   * Receives views the subclass has already found, so these final fields stay fixed for the life
   * of the binding.
   */
  public ListItemBookshelfPurchaseComicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CoinButton purchaseButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.purchaseButton = purchaseButton;
    this.titleText = titleText;
  }

  /**
   * An implementation must store the model in mUiModel, or getUiModel will not return it.
   */
  public abstract void setUiModel(@Nullable PurchaseComicUiModel uiModel);

  @Nullable
  public PurchaseComicUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ListItemBookshelfPurchaseComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBookshelfPurchaseComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemBookshelfPurchaseComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemBookshelfPurchaseComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookshelfPurchaseComicBinding>inflateInternal(inflater, R.layout.list_item_bookshelf_purchase_comic, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemBookshelfPurchaseComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ListItemBookshelfPurchaseComicBinding>inflateInternal(inflater, R.layout.list_item_bookshelf_purchase_comic, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemBookshelfPurchaseComicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this row's layout, since bind looks up a binding for that layout id
    // before the cast.
    return (ListItemBookshelfPurchaseComicBinding)bind(component, view, R.layout.list_item_bookshelf_purchase_comic);
  }
}
