/*
 * Declares the typed binding for the freemium comics layout. It holds public references to the
 * connection-state view, the list and the pull-to-refresh container. It also holds the state and
 * view model variables, which a subclass sets through the abstract setters. Every static inflate
 * and bind method ends in a ViewDataBinding call for the fragment_freemium_comics layout. The
 * shorter overloads supply the default binding component.
 */
package com.lorvibex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvibex.R;
import com.lorvibex.presentation.common.view.ConnectionStateView;
import com.lorvibex.presentation.freemium.comic.FreemiumComicsViewModel;

public abstract class FragmentFreemiumComicsBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionStateView connectionStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds whatever setState last stored; it is null before the first call, and getState returns it
   * unchanged.
   */
  protected FreemiumComicsViewModel.State mState;

  /**
   * Holds whatever setViewModel last stored; it is null before the first call.
   */
  protected FreemiumComicsViewModel mViewModel;

  public FragmentFreemiumComicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectionStateView connectionStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStateView = connectionStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setState(@Nullable FreemiumComicsViewModel.State state);

  @Nullable
  public FreemiumComicsViewModel.State getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable FreemiumComicsViewModel viewModel);

  @Nullable
  public FreemiumComicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreemiumComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreemiumComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflation.
    return ViewDataBinding.<FragmentFreemiumComicsBinding>inflateInternal(inflater, R.layout.fragment_freemium_comics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreemiumComicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreemiumComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to its
    // own hierarchy.
    return ViewDataBinding.<FragmentFreemiumComicsBinding>inflateInternal(inflater, R.layout.fragment_freemium_comics, null, false, component);
  }

  public static FragmentFreemiumComicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreemiumComicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_freemium_comics
    // layout.
    return (FragmentFreemiumComicsBinding)bind(component, view, R.layout.fragment_freemium_comics);
  }
}
