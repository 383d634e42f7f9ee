/*
 * Binds the activity_store_feature_books layout: it exposes a fragment container and a toolbar as
 * final fields, plus a StoreFeatureBooksViewModel variable. All static inflate and bind paths end
 * in ViewDataBinding with this layout id. The subclass's setViewModel stores the model and
 * triggers the rebind that feeds the toolbar title.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel;

public abstract class ActivityStoreFeatureBooksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel. While it is null, the toolbar title is bound to null.
   */
  protected StoreFeatureBooksViewModel mViewModel;

  /**
   * _localFieldCount is 1 for this layout's implementation, which reserves one observable slot for
   * the view model's book title.
   */
  public ActivityStoreFeatureBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StoreFeatureBooksViewModel viewModel);

  @Nullable
  public StoreFeatureBooksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreFeatureBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStoreFeatureBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with null, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, null);
  }

  public static ActivityStoreFeatureBooksBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreFeatureBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFeatureBooksBinding>inflateInternal(inflater, R.layout.activity_store_feature_books, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreFeatureBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFeatureBooksBinding>inflateInternal(inflater, R.layout.activity_store_feature_books, null, false, component);
  }

  @Deprecated
  public static ActivityStoreFeatureBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is valid only when view is the root of
    // activity_store_feature_books.
    return (ActivityStoreFeatureBooksBinding)bind(component, view, R.layout.activity_store_feature_books);
  }
}
