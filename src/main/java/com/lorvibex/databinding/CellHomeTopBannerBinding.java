/*
 * Exposes the banner image view of the cell_home_top_banner layout and the image URL bound into
 * it, plus static ways to get the binding. setImageUrl is abstract, so the concrete subclass
 * stores the value and moves it into the view. getImageUrl returns whatever was last stored. The
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvibex.R;

public abstract class CellHomeTopBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  /**
   * Written by the subclass setter; null until a URL is set.
   */
  protected String mImageUrl;

  public CellHomeTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CellHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; the default component fetched above is discarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeTopBannerBinding>inflateInternal(inflater, R.layout.cell_home_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the returned root view is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeTopBannerBinding>inflateInternal(inflater, R.layout.cell_home_top_banner, null, false, component);
  }

  public static CellHomeTopBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellHomeTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from cell_home_top_banner.
    return (CellHomeTopBannerBinding)bind(component, view, R.layout.cell_home_top_banner);
  }
}
