/*
 * Declares the typed binding for the activity_free_ranking_list layout. It exposes the fragment
 * container and toolbar views, holds the activity and view-model variables, and offers static
 * factories that inflate or bind that layout through ViewDataBinding. The setters are abstract, so
 * a concrete subclass decides how setting a variable schedules a rebind. The getters only read the
 * protected fields that subclass writes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvibex.R;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;

public abstract class ActivityFreeRankingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for getActivity, written by the subclass setter and null until set.
   */
  protected FreeRankingListActivity mActivity;

  protected FreeRankingListViewModel mViewModel;

  /**
   * The views arrive already resolved, so these final fields stay fixed for the binding's
   * lifetime; _localFieldCount tells the superclass how many observables the subclass will watch.
   */
  public ActivityFreeRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable FreeRankingListActivity activity);

  @Nullable
  public FreeRankingListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable FreeRankingListViewModel viewModel);

  @Nullable
  public FreeRankingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    // A null component routes to the deprecated overload, so every inflate path ends in the same
    // call.
    return inflate(inflater, null);
  }

  /**
   * With no component this falls through to the four-argument overload, which hands root and
   * attachToRoot straight to inflateInternal; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityFreeRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to a binding of this type, since the binder mapper
    // chooses the concrete class from the id.
    return (ActivityFreeRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityFreeRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_ranking_list, null, false, component);
  }

  public static ActivityFreeRankingListBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFreeRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout; the layout id tells the mapper which binding
    // to build for the given root view.
    return (ActivityFreeRankingListBinding) ViewDataBinding.bind(component, view, R.layout.activity_free_ranking_list);
  }
}
