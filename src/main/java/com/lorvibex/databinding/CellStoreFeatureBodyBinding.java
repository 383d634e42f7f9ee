/*
 * Declares the binding type for the cell_store_feature_body layout. It exposes the layout's single
 * compose-view child as a final field and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.cell_store_feature_body,
 * and both bind overloads end in ViewDataBinding.bind with the same id. That layout id is what
 * ties these factories to the concrete binding the library builds.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureContainerComposeView;

public abstract class CellStoreFeatureBodyBinding extends ViewDataBinding {
  @NonNull
  public final StoreFreeFeatureContainerComposeView recommendationStoreFeatureContainerCompose;

  /**
   * Subclasses pass in the compose view after it has been located in the inflated tree; the field
   * is final, so it stays fixed for the life of the binding.
   */
  public CellStoreFeatureBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreFreeFeatureContainerComposeView recommendationStoreFeatureContainerCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationStoreFeatureContainerCompose = recommendationStoreFeatureContainerCompose;
  }

  @NonNull
  public static CellStoreFeatureBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component routes to the two-argument overload below, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellStoreFeatureBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellStoreFeatureBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreFeatureBodyBinding>inflateInternal(inflater, R.layout.cell_store_feature_body, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellStoreFeatureBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStoreFeatureBodyBinding>inflateInternal(inflater, R.layout.cell_store_feature_body, null, false, component);
  }

  public static CellStoreFeatureBodyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellStoreFeatureBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_store_feature_body.
    return (CellStoreFeatureBodyBinding)bind(component, view, R.layout.cell_store_feature_body);
  }
}
