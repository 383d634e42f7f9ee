/*
 * Exposes the views of the cell_home_ad_book layout, an image and a title text, together with the
 * AdBook.Item they display. It also offers static factories that inflate that layout or attach to
 * it. Each inflate overload without a component fills in the default binding component and ends in
 * inflateInternal with this layout's id; bind does the same for a view that is already inflated.
 * setItem is abstract, so the concrete subclass decides how a new item reaches the views, and
 * getItem returns the field that subclass writes.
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
import com.lorvibex.presentation.home.AdBook;

public abstract class CellHomeAdBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the item last passed to setItem; getItem returns this reference as is, and it may be
   * null.
   */
  protected AdBook.Item mItem;

  public CellHomeAdBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable AdBook.Item item);

  @Nullable
  public AdBook.Item getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeAdBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeAdBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeAdBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeAdBookBinding>inflateInternal(inflater, R.layout.cell_home_ad_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeAdBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeAdBookBinding>inflateInternal(inflater, R.layout.cell_home_ad_book, null, false, component);
  }

  public static CellHomeAdBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeAdBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellHomeAdBookBinding)bind(component, view, R.layout.cell_home_ad_book);
  }
}
