package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;

/**
 * Binding for cell_home_nav_banners (written from NavBannersItem and DataBinderMapperImpl). It
 * declares no variables and exposes the two banner images.
 */
public abstract class CellHomeNavBannersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final ImageView rewardImage;

  public CellHomeNavBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankingImage, ImageView rewardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingImage = rankingImage;
    this.rewardImage = rewardImage;
  }

  @NonNull
  public static CellHomeNavBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeNavBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeNavBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CellHomeNavBannersBinding>inflateInternal(inflater, R.layout.cell_home_nav_banners, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellHomeNavBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add the root view.
    return ViewDataBinding.<CellHomeNavBannersBinding>inflateInternal(inflater, R.layout.cell_home_nav_banners, null, false, component);
  }

  public static CellHomeNavBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeNavBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.cell_home_nav_banners.
    return (CellHomeNavBannersBinding)bind(component, view, R.layout.cell_home_nav_banners);
  }
}
