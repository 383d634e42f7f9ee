/*
 * Exposes the cell_home_banner layout's image and its two guidelines, holds the banner's image
 * url, and provides factories that inflate or bind that layout. Overloads without a component pass
 * the default binding component. Every path ends in inflateInternal or bind with this layout's id,
 * so each result is tied to cell_home_banner. The guidelines are handed out only as view
 * references. setImageUrl is abstract, and the subclass turns the url into an image.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

public abstract class CellHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The url last given to setImageUrl, returned as is by getImageUrl; it may be null.
   */
  protected String mImageUrl;

  public CellHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<CellHomeBannerBinding>inflateInternal(inflater, R.layout.cell_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellHomeBannerBinding>inflateInternal(inflater, R.layout.cell_home_banner, null, false, component);
  }

  public static CellHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellHomeBannerBinding)bind(component, view, R.layout.cell_home_banner);
  }
}
