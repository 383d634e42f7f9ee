/*
 * Declares the typed binding for the free tag list layout. It holds public references to the
 * connection-state view, the list, the pull-to-refresh container and the empty-list text. It also
 * holds the state and view model variables, which a subclass fills through the abstract setters.
 * Every static inflate and bind method ends in a ViewDataBinding call for the
 * fragment_free_tag_list layout. The shorter overloads supply the default binding component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.free.list.FreeTagListViewModel;

public abstract class FragmentFreeTagListBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textNoItem;

  /**
   * Holds the last value passed to setState; it is null until one is set, and getState returns it
   * as is.
   */
  protected FreeTagListViewModel.State mState;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set.
   */
  protected FreeTagListViewModel mViewModel;

  public FragmentFreeTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionStateView connectionStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textNoItem) {
    // Stores the views that the subclass pulled from the inflated layout and cast to their types.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateView = connectionStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textNoItem = textNoItem;
  }

  public abstract void setState(@Nullable FreeTagListViewModel.State state);

  @Nullable
  public FreeTagListViewModel.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable FreeTagListViewModel viewModel);

  @Nullable
  public FreeTagListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so parent layout params and attachment
    // follow LayoutInflater's usual rules.
    return ViewDataBinding.<FragmentFreeTagListBinding>inflateInternal(inflater, R.layout.fragment_free_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFreeTagListBinding>inflateInternal(inflater, R.layout.fragment_free_tag_list, null, false, component);
  }

  public static FragmentFreeTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the same layout id; the cast assumes the view
    // came from fragment_free_tag_list.
    return (FragmentFreeTagListBinding)bind(component, view, R.layout.fragment_free_tag_list);
  }
}
