/*
 * Base binding for the point-back event banner row. It holds only the bannerUrl variable and
 * exposes no views, so callers can set the URL but cannot reach the image directly. The static
 * factories inflate list_item_coin_purchase_point_back_event_banner or bind to an inflated view.
 * Those without a component argument forward to deprecated overloads using DataBindingUtil's
 * default component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class ListItemCoinPurchasePointBackEventBannerBinding extends ViewDataBinding {
  /**
   * Stored by setBannerUrl in the subclass and returned by getBannerUrl; null until set.
   */
  protected String mBannerUrl;

  public ListItemCoinPurchasePointBackEventBannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // No view arguments are taken, since the layout's views stay private to the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass this stores the URL and requests a rebind that loads it into the banner image.
   */
  public abstract void setBannerUrl(@Nullable String bannerUrl);

  @Nullable
  public String getBannerUrl() {
    return mBannerUrl;
  }

  @NonNull
  public static ListItemCoinPurchasePointBackEventBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCoinPurchasePointBackEventBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemCoinPurchasePointBackEventBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemCoinPurchasePointBackEventBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCoinPurchasePointBackEventBannerBinding>inflateInternal(inflater, R.layout.list_item_coin_purchase_point_back_event_banner, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemCoinPurchasePointBackEventBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the caller attaches the returned root.
    return ViewDataBinding.<ListItemCoinPurchasePointBackEventBannerBinding>inflateInternal(inflater, R.layout.list_item_coin_purchase_point_back_event_banner, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemCoinPurchasePointBackEventBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from the banner layout.
    return (ListItemCoinPurchasePointBackEventBannerBinding)bind(component, view, R.layout.list_item_coin_purchase_point_back_event_banner);
  }
}
