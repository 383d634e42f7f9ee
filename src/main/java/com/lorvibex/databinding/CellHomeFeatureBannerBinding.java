/*
 * Exposes the cell_home_feature_banner layout's background ConstraintLayout and its image, keeps
 * the banner's image url, and provides factories that inflate or bind that layout. Overloads
 * without a component fill in the default binding component before reaching inflateInternal or
 * bind with this layout's id. The subclass implements setImageUrl and loads the image. getImageUrl
 * returns the stored field.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public abstract class CellHomeFeatureBannerBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, the layout's root, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView image;

  protected String mImageUrl;

  public CellHomeFeatureBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CellHomeFeatureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeFeatureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeFeatureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellHomeFeatureBannerBinding>inflateInternal(inflater, R.layout.cell_home_feature_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeFeatureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeFeatureBannerBinding>inflateInternal(inflater, R.layout.cell_home_feature_banner, null, false, component);
  }

  public static CellHomeFeatureBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeFeatureBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind to this type; view must be the root of a cell_home_feature_banner
    // layout.
    return (CellHomeFeatureBannerBinding)bind(component, view, R.layout.cell_home_feature_banner);
  }
}
