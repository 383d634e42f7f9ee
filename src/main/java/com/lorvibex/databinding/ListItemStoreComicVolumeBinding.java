/*
 * Declares the store comic volume row binding. It exposes final handles to the author text, the
 * coin purchase button, the comic-type icon, the cover image and the title, and holds two bindable
 * inputs: the item and the purchase helper. A subclass implements both setters, while the getters
 * return the stored fields, which stay null until set. The static inflate methods build
 * list_item_store_comic_volume through ViewDataBinding.inflateInternal, and the bind methods
 * attach to a view already inflated from that layout. Each overload without a component uses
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvibex.R;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem;
import com.lorvibex.view.CoinButton;

public abstract class ListItemStoreComicVolumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final CoinButton buttonPurchase;

  @NonNull
  public final ShapeableImageView comicTypeIconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * Supplies the store book and its status that the subclass shows in the row.
   */
  @Bindable
  protected StoreBookVolumeBindableItem.Item mItem;

  /**
   * The subclass does not bind this helper to any view. It reads it at click time to handle the
   * purchase button.
   */
  @Bindable
  protected PurchaseStoreBookHelper mPurchaseStoreBookHelper;

  /**
   * Each handle is stored once and stays fixed for the life of the binding.
   */
  public ListItemStoreComicVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNameText, CoinButton buttonPurchase, ShapeableImageView comicTypeIconImage,
      ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameText = authorNameText;
    this.buttonPurchase = buttonPurchase;
    this.comicTypeIconImage = comicTypeIconImage;
    this.image = image;
    this.titleText = titleText;
  }

  /**
   * The subclass must mark the item dirty and schedule a rebind so the row's text, image and
   * button follow it.
   */
  public abstract void setItem(@Nullable StoreBookVolumeBindableItem.Item item);

  @Nullable
  public StoreBookVolumeBindableItem.Item getItem() {
    return mItem;
  }

  /**
   * Setting the helper changes no view, and it only affects what a later click does.
   */
  public abstract void setPurchaseStoreBookHelper(
      @Nullable PurchaseStoreBookHelper purchaseStoreBookHelper);

  @Nullable
  public PurchaseStoreBookHelper getPurchaseStoreBookHelper() {
    return mPurchaseStoreBookHelper;
  }

  @NonNull
  public static ListItemStoreComicVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and whether the inflated row joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoreComicVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoreComicVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemStoreComicVolumeBinding)ViewDataBinding.<ListItemStoreComicVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_comic_volume, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemStoreComicVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached.
    return (ListItemStoreComicVolumeBinding)ViewDataBinding.<ListItemStoreComicVolumeBinding>inflateInternal(inflater, R.layout.list_item_store_comic_volume, null, false, component);
  }

  public static ListItemStoreComicVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreComicVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_store_comic_volume, because the layout id is fixed here.
    return (ListItemStoreComicVolumeBinding)bind(component, view, R.layout.list_item_store_comic_volume);
  }
}
