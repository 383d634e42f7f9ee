/*
 * Declares the binding type for the cell_top_ten_ranking_feature layout. It exposes the layout's
 * single ranking compose view as a final field and provides static inflate and bind factories. All
 * inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.cell_top_ten_ranking_feature. Both bind overloads reach ViewDataBinding.bind with that
 * id. That layout id is the only link between these factories and the concrete binding the library
 * returns.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.toptenranking.TopTenRankingContainerComposeView;

public abstract class CellTopTenRankingFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TopTenRankingContainerComposeView topTenRankingContainerComposeView;

  /**
   * The subclass supplies the already-located compose view; since the field is final it cannot be
   * swapped after construction.
   */
  public CellTopTenRankingFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TopTenRankingContainerComposeView topTenRankingContainerComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTenRankingContainerComposeView = topTenRankingContainerComposeView;
  }

  @NonNull
  public static CellTopTenRankingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null component lands in the two-argument overload below, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellTopTenRankingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellTopTenRankingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTopTenRankingFeatureBinding>inflateInternal(inflater, R.layout.cell_top_ten_ranking_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTopTenRankingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTopTenRankingFeatureBinding>inflateInternal(inflater, R.layout.cell_top_ten_ranking_feature, null, false, component);
  }

  public static CellTopTenRankingFeatureBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellTopTenRankingFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from cell_top_ten_ranking_feature.
    return (CellTopTenRankingFeatureBinding)bind(component, view, R.layout.cell_top_ten_ranking_feature);
  }
}
