/*
 * Binds the activity_store_purchase_history layout: it exposes a RecyclerView, a
 * SwipeRefreshLayout, an empty-message TextView and a toolbar, and carries a UI-state variable
 * alongside a view-model variable. The static inflate and bind methods route into ViewDataBinding
 * with this layout id. A subclass implements the two setters, which is where the variables are
 * stored.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.R;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryUiState;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;

public abstract class ActivityStorePurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textEmptyMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the state last stored by a subclass's setState; getState returns it unchanged, and it is
   * null before any call.
   */
  protected StorePurchaseHistoryUiState mState;

  /**
   * Holds the view model stored by a subclass's setViewModel; null until set.
   */
  protected StorePurchaseHistoryViewModel mViewModel;

  /**
   * Keeps the four views handed in by the subclass, already cast from the inflated hierarchy; this
   * class does not look them up itself.
   */
  public ActivityStorePurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      TextView textEmptyMessage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textEmptyMessage = textEmptyMessage;
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable StorePurchaseHistoryUiState state);

  @Nullable
  public StorePurchaseHistoryUiState getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable StorePurchaseHistoryViewModel viewModel);

  @Nullable
  public StorePurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStorePurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStorePurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with a null component, so there is no parent view and
    // attachToRoot is false.
    return inflate(inflater, null);
  }

  public static ActivityStorePurchaseHistoryBinding bind(@NonNull View view) {
    // Passes a null component on to ViewDataBinding.bind for this layout id.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityStorePurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_store_purchase_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStorePurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_store_purchase_history, null, false, component);
  }

  @Deprecated
  public static ActivityStorePurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of activity_store_purchase_history, because
    // ViewDataBinding.bind chooses the binding by layout id.
    return (ActivityStorePurchaseHistoryBinding)bind(component, view, R.layout.activity_store_purchase_history);
  }
}
